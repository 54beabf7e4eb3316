/*
 * Starts the app. On creation it installs the app metadata and asset handling and lets the
 * inherited Titanium startup run. It then builds a V8 runtime, registers fifteen native modules
 * with it by loading each bootstrap class by name, and initializes the Kroll runtime with it.
 * After the runtime is up it calls postAppInfo and postOnCreate, calls a static onAppCreate hook
 * by reflection for seven modules, and records info for all fifteen with
 * KrollModule.addCustomModuleInfo. Every load or hook failure is logged under TAG and rethrown as
 * an unchecked exception, so one broken module stops onCreate.
 */
package com.ixrenia.malahideschool;

import android.util.Log;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetCache;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

public final class MalahideCommunitySchoolApplication extends TiApplication {
  /**
   * Log tag shared by every error message in onCreate; each message names the exact bootstrap
   * class or hook that failed.
   */
  private static final String TAG = "MalahideCommunitySchoolApplication";

  /**
   * Keeps three stages in order: setup before super.onCreate, module registration before
   * KrollRuntime.init, then hooks and module info after it, so no hook runs before the runtime
   * exists.
   */
  @Override
  public void onCreate() {
    // Assigned before super.onCreate, so if the inherited startup reads appInfo it already finds
    // this instance rather than an unset field.
    appInfo = new MalahideCommunitySchoolAppInfo(this);
    // The crypt object is set before KrollAssetCache.init, and both come before super.onCreate, so
    // both are configured by the time the cache is initialized and the inherited startup runs.
    KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
    KrollAssetCache.init(this);
    super.onCreate();

    // Collects the external modules below; it becomes the app's runtime only when passed to
    // KrollRuntime.init, so every addExternalModule call has to come before that call.
    V8Runtime rt = new V8Runtime();
    
    // Add external modules
    try {
      // Each block pairs a module id with its bootstrap class, loaded by name with Class.forName,
      // which also initializes the class. The raw Class cast lets the Class<?> result be passed to
      // addExternalModule. The id given here reappears as the second argument of the matching
      // KrollModuleInfo further down.
      rt.addExternalModule("firebase.core", (Class) Class.forName("firebase.core.TiModuleBootstrap"));
    } catch (Throwable e) {
      // Logged before rethrowing, so the failing class name is in the log even when the exception
      // gets wrapped.
      Log.e(TAG, "Failed to add external module: firebase.core.TiModuleBootstrap");
      // A missing class gives ClassNotFoundException, which is checked and so is wrapped by the
      // next line. Unchecked exceptions are rethrown as they are, and Errors such as
      // ExceptionInInitializerError from the class's static setup are also wrapped. Either way
      // onCreate stops and no later module is added.
      if (e instanceof RuntimeException) throw (RuntimeException) e;
      throw new RuntimeException(e);
    }
    try {
      rt.addExternalModule("firebase.analytics", (Class) Class.forName("firebase.analytics.TiModuleBootstrap"));
    } catch (Throwable e) {
      Log.e(TAG, "Failed to add external module: firebase.analytics.TiModuleBootstrap");
      if (e instanceof RuntimeException) throw (RuntimeException) e;
      throw new RuntimeException(e);
    }
    try {
      rt.addExternalModule("firebase.cloudmessaging", (Class) Class.forName("firebase.cloudmessaging.TiModuleBootstrap"));
    } catch (Throwable e) {
      Log.e(TAG, "Failed to add external module: firebase.cloudmessaging.TiModuleBootstrap");
      if (e instanceof RuntimeException) throw (RuntimeException) e;
      throw new RuntimeException(e);
    }
    try {
      rt.addExternalModule("com.ravindra.tifirebase", (Class) Class.forName("com.ravindra.tifirebase.TiModuleBootstrap"));
    } catch (Throwable e) {
      Log.e(TAG, "Failed to add external module: com.ravindra.tifirebase.TiModuleBootstrap");
      if (e instanceof RuntimeException) throw (RuntimeException) e;
      throw new RuntimeException(e);
    }
    try {
      rt.addExternalModule("ti.playservices", (Class) Class.forName("ti.playservices.TiModuleBootstrap"));
    } catch (Throwable e) {
      Log.e(TAG, "Failed to add external module: ti.playservices.TiModuleBootstrap");
      if (e instanceof RuntimeException) throw (RuntimeException) e;
      throw new RuntimeException(e);
    }
    try {
      // Bootstrap class names differ per module (SecurelyBootstrap here, TiModuleBootstrap
      // elsewhere), so each is spelled out by hand, and a wrong name fails at this load and stops
      // startup.
      rt.addExternalModule("bencoding.securely", (Class) Class.forName("bencoding.securely.SecurelyBootstrap"));
    } catch (Throwable e) {
      Log.e(TAG, "Failed to add external module: bencoding.securely.SecurelyBootstrap");
      if (e instanceof RuntimeException) throw (RuntimeException) e;
      throw new RuntimeException(e);
    }
    try {
      rt.addExternalModule("com.alcoapps.actionbarextras", (Class) Class.forName("com.alcoapps.actionbarextras.ActionbarextrasBootstrap"));
    } catch (Throwable e) {
      Log.e(TAG, "Failed to add external module: com.alcoapps.actionbarextras.ActionbarextrasBootstrap");
      if (e instanceof RuntimeException) throw (RuntimeException) e;
      throw new RuntimeException(e);
    }
    try {
      rt.addExternalModule("com.ravindra.tistripe", (Class) Class.forName("com.ravindra.tistripe.TiModuleBootstrap"));
    } catch (Throwable e) {
      Log.e(TAG, "Failed to add external module: com.ravindra.tistripe.TiModuleBootstrap");
      if (e instanceof RuntimeException) throw (RuntimeException) e;
      throw new RuntimeException(e);
    }
    try {
      rt.addExternalModule("com.ravindra.titaniumeventkit", (Class) Class.forName("com.ravindra.titaniumeventkit.TitaniumeventkitBootstrap"));
    } catch (Throwable e) {
      Log.e(TAG, "Failed to add external module: com.ravindra.titaniumeventkit.TitaniumeventkitBootstrap");
      if (e instanceof RuntimeException) throw (RuntimeException) e;
      throw new RuntimeException(e);
    }
    try {
      rt.addExternalModule("ti.bottomsheet", (Class) Class.forName("ti.bottomsheet.TiModuleBootstrap"));
    } catch (Throwable e) {
      Log.e(TAG, "Failed to add external module: ti.bottomsheet.TiModuleBootstrap");
      if (e instanceof RuntimeException) throw (RuntimeException) e;
      throw new RuntimeException(e);
    }
    try {
      rt.addExternalModule("ti.paint", (Class) Class.forName("ti.paint.TiModuleBootstrap"));
    } catch (Throwable e) {
      Log.e(TAG, "Failed to add external module: ti.paint.TiModuleBootstrap");
      if (e instanceof RuntimeException) throw (RuntimeException) e;
      throw new RuntimeException(e);
    }
    try {
      rt.addExternalModule("av.imageview", (Class) Class.forName("av.imageview.TiModuleBootstrap"));
    } catch (Throwable e) {
      Log.e(TAG, "Failed to add external module: av.imageview.TiModuleBootstrap");
      if (e instanceof RuntimeException) throw (RuntimeException) e;
      throw new RuntimeException(e);
    }
    try {
      rt.addExternalModule("ti.webdialog", (Class) Class.forName("ti.webdialog.TiModuleBootstrap"));
    } catch (Throwable e) {
      Log.e(TAG, "Failed to add external module: ti.webdialog.TiModuleBootstrap");
      if (e instanceof RuntimeException) throw (RuntimeException) e;
      throw new RuntimeException(e);
    }
    try {
      rt.addExternalModule("ti.barcode", (Class) Class.forName("ti.barcode.TiModuleBootstrap"));
    } catch (Throwable e) {
      Log.e(TAG, "Failed to add external module: ti.barcode.TiModuleBootstrap");
      if (e instanceof RuntimeException) throw (RuntimeException) e;
      throw new RuntimeException(e);
    }
    try {
      // Fifteenth and last external module; the same id list appears again in the module info
      // calls below, so adding a module takes a block here and a record there.
      rt.addExternalModule("ti.imagefactory", (Class) Class.forName("ti.imagefactory.ImageFactoryBootstrap"));
    } catch (Throwable e) {
      Log.e(TAG, "Failed to add external module: ti.imagefactory.ImageFactoryBootstrap");
      if (e instanceof RuntimeException) throw (RuntimeException) e;
      throw new RuntimeException(e);
    }

    // Hands the populated V8 runtime to KrollRuntime; everything after this line runs against an
    // initialized runtime.
    KrollRuntime.init(this, rt);
    // postAppInfo and postOnCreate are inherited TiApplication steps, called after the runtime is
    // initialized and before any module hook runs.
    postAppInfo();
    postOnCreate();
    
    // Module info is recorded once per external module, in the same order as the addExternalModule
    // calls, and the second string of each record is the module id used above, e.g. firebase.core.
    KrollModule.addCustomModuleInfo(new KrollModuleInfo(
      "titanium-firebase-core",
      "firebase.core",
      "ab3474fc-9923-4cda-a651-0dfc2ba3ad4c",
      "6.1.2",
      "titanium-firebase-core",
      "Hans Knoechel",
      "Apache 2",
      "Copyright (c) 2017-present by Hans Knoechel"
    ));
    KrollModule.addCustomModuleInfo(new KrollModuleInfo(
      "titanium-firebase-analytics",
      "firebase.analytics",
      "a1f48874-bd3a-4378-b623-79012aad1d20",
      "5.0.0",
      "titanium-firebase-analytics",
      "Hans Knoechel",
      "Apache 2",
      "Copyright (c) 2017-present by Hans Knöchel"
    ));
    // Register modules' lifecycle callbacks
    try {
      // The hook is found by name at run time: getMethod finds a public
      // onAppCreate(TiApplication), and invoke with a null receiver works only if that method is
      // static. An instance method would throw NullPointerException, which is a RuntimeException
      // and so is rethrown unchanged.
      Class<?> cls = Class.forName("firebase.cloudmessaging.CloudMessagingModule");
      cls.getMethod("onAppCreate", TiApplication.class).invoke(null, this);
    } catch (Throwable t) {
      Log.e(TAG, "Error invoking: firebase.cloudmessaging.CloudMessagingModule.onAppCreate()");
      // Exceptions thrown inside onAppCreate arrive wrapped in InvocationTargetException, and
      // unwrapping lets the hook's own exception surface. For example, if the hook throws
      // IllegalStateException, t becomes that exception and is rethrown as it is. If the method is
      // missing, NoSuchMethodException is not unwrapped and gets wrapped in RuntimeException
      // below.
      if (t instanceof java.lang.reflect.InvocationTargetException && t.getCause() != null) {
        t = t.getCause();
      }
      if (t instanceof RuntimeException) throw (RuntimeException) t;
      throw new RuntimeException(t);
    }
    // Info for this module is added only after its hook has run, so a failing hook leaves it
    // unrecorded.
    KrollModule.addCustomModuleInfo(new KrollModuleInfo(
      "titanium-firebase-cloud-messaging",
      "firebase.cloudmessaging",
      "61e63a26-50eb-4ec9-9199-aff987a96a67",
      "3.2.2",
      "titanium-firebase-cloud-messaging",
      "Michael Gangolf",
      "Apache 2",
      "Copyright (c) 2018-present by Michael Gangolf"
    ));
    try {
      // Same hook pattern, but the hook lives on FiredbModule, not on the bootstrap class loaded
      // earlier for this module id.
      Class<?> cls = Class.forName("com.ravindra.tifirebase.FiredbModule");
      cls.getMethod("onAppCreate", TiApplication.class).invoke(null, this);
    } catch (Throwable t) {
      Log.e(TAG, "Error invoking: com.ravindra.tifirebase.FiredbModule.onAppCreate()");
      if (t instanceof java.lang.reflect.InvocationTargetException && t.getCause() != null) {
        t = t.getCause();
      }
      if (t instanceof RuntimeException) throw (RuntimeException) t;
      throw new RuntimeException(t);
    }
    KrollModule.addCustomModuleInfo(new KrollModuleInfo(
      "firedb",
      "com.ravindra.tifirebase",
      "86a05571-f131-4336-8482-848c40f7ffbb",
      "3.0",
      "firedb",
      "Alex Morgan",
      "MIT",
      "2020"
    ));
    // No onAppCreate hook precedes this record; only seven modules have one, and the rest just get
    // their info recorded.
    KrollModule.addCustomModuleInfo(new KrollModuleInfo(
      "playservices",
      "ti.playservices",
      "32184149-411f-436b-92a8-c6ddb98a5fb6",
      "17.5.0",
      "Titanium Google Play Services module.",
      "",
      "Apache Public License v2",
      "Copyright (c) 2017-2020 by Axway Appcelerator"
    ));
    try {
      Class<?> cls = Class.forName("bencoding.securely.SecurelyModule");
      cls.getMethod("onAppCreate", TiApplication.class).invoke(null, this);
    } catch (Throwable t) {
      Log.e(TAG, "Error invoking: bencoding.securely.SecurelyModule.onAppCreate()");
      if (t instanceof java.lang.reflect.InvocationTargetException && t.getCause() != null) {
        t = t.getCause();
      }
      if (t instanceof RuntimeException) throw (RuntimeException) t;
      throw new RuntimeException(t);
    }
    KrollModule.addCustomModuleInfo(new KrollModuleInfo(
      "Securely",
      "bencoding.securely",
      "e351d9c1-4169-49e3-bf51-0fb0daa9e77e",
      "3.1.2",
      "Security Plugin for Titanium Development",
      "Benjamin Bahrenburg (benCoding)",
      "See included license agreement",
      "Copyright (c) 2014 by Benjamin Bahrenburg"
    ));
    try {
      Class<?> cls = Class.forName("com.alcoapps.actionbarextras.ActionbarextrasModule");
      cls.getMethod("onAppCreate", TiApplication.class).invoke(null, this);
    } catch (Throwable t) {
      Log.e(TAG, "Error invoking: com.alcoapps.actionbarextras.ActionbarextrasModule.onAppCreate()");
      if (t instanceof java.lang.reflect.InvocationTargetException && t.getCause() != null) {
        t = t.getCause();
      }
      if (t instanceof RuntimeException) throw (RuntimeException) t;
      throw new RuntimeException(t);
    }
    KrollModule.addCustomModuleInfo(new KrollModuleInfo(
      "actionbarextras",
      "com.alcoapps.actionbarextras",
      "84008311-4ed7-45ba-b2ea-a4cb5b5bb692",
      "2.0.1",
      "Allows to set extra properties on the ActionBar",
      "Ricardo Alcocer",
      "MIT License - http://alco.mit-license.org",
      "2013"
    ));
    try {
      Class<?> cls = Class.forName("com.ravindra.tistripe.TistripeModule");
      cls.getMethod("onAppCreate", TiApplication.class).invoke(null, this);
    } catch (Throwable t) {
      Log.e(TAG, "Error invoking: com.ravindra.tistripe.TistripeModule.onAppCreate()");
      if (t instanceof java.lang.reflect.InvocationTargetException && t.getCause() != null) {
        t = t.getCause();
      }
      if (t instanceof RuntimeException) throw (RuntimeException) t;
      throw new RuntimeException(t);
    }
    KrollModule.addCustomModuleInfo(new KrollModuleInfo(
      "tistripe",
      "com.ravindra.tistripe",
      "e2a97f2e-100d-4b9b-806e-9c38c2a8ddf6",
      "6.0.0",
      "tistripe",
      "Alex Morgan",
      "MIT",
      "Copyright (c) 2021 by Alex Morgan"
    ));
    try {
      Class<?> cls = Class.forName("com.ravindra.titaniumeventkit.TitaniumeventkitModule");
      cls.getMethod("onAppCreate", TiApplication.class).invoke(null, this);
    } catch (Throwable t) {
      Log.e(TAG, "Error invoking: com.ravindra.titaniumeventkit.TitaniumeventkitModule.onAppCreate()");
      if (t instanceof java.lang.reflect.InvocationTargetException && t.getCause() != null) {
        t = t.getCause();
      }
      if (t instanceof RuntimeException) throw (RuntimeException) t;
      throw new RuntimeException(t);
    }
    KrollModule.addCustomModuleInfo(new KrollModuleInfo(
      "titaniumeventkit",
      "com.ravindra.titaniumeventkit",
      "dd33b8f0-6345-4aa8-9648-71ad9cd9096d",
      "1.0.0",
      "titaniumeventkit",
      "Your Name",
      "Specify your license",
      "Copyright (c) 2019 by Your Company"
    ));
    // ti.bottomsheet, ti.paint, ti.webdialog, ti.barcode and ti.imagefactory likewise have no hook
    // and only get info recorded.
    KrollModule.addCustomModuleInfo(new KrollModuleInfo(
      "titanium-android-bottom-sheet",
      "ti.bottomsheet",
      "c70643af-761e-4185-9f7a-7cc0e6ceb561",
      "2.0.0",
      "titanium-android-bottom-sheet",
      "Alex Morgan",
      "MIT",
      "2020"
    ));
    KrollModule.addCustomModuleInfo(new KrollModuleInfo(
      "paint",
      "ti.paint",
      "de06ebe1-4ab9-44da-85e4-7409b24190eb",
      "5.0.0",
      "Provides a paint surface user interface view.",
      "Fred Spencer",
      "Appcelerator Commercial License",
      "Copyright (c) 2010-2017 by Axway, Inc."
    ));
    try {
      Class<?> cls = Class.forName("av.imageview.ImageViewModule");
      cls.getMethod("onAppCreate", TiApplication.class).invoke(null, this);
    } catch (Throwable t) {
      Log.e(TAG, "Error invoking: av.imageview.ImageViewModule.onAppCreate()");
      if (t instanceof java.lang.reflect.InvocationTargetException && t.getCause() != null) {
        t = t.getCause();
      }
      if (t instanceof RuntimeException) throw (RuntimeException) t;
      throw new RuntimeException(t);
    }
    KrollModule.addCustomModuleInfo(new KrollModuleInfo(
      "av.imageview",
      "av.imageview",
      "ec658f35-69c8-45fa-8f7c-6354b4f761b4",
      "5.0.2",
      "av.imageview",
      "Andrea Vitale",
      "MIT",
      "Copyright (c) 2016-present by Andrea Vitale"
    ));
    KrollModule.addCustomModuleInfo(new KrollModuleInfo(
      "titanium-web-dialog",
      "ti.webdialog",
      "1f19cce1-0ad7-4e25-ab3b-0666f54a0a49",
      "2.0.0",
      "titanium-web-dialog",
      "Prashant Saini",
      "Apache 2.0",
      "Copyright (c) 2017 by Axway Appcelerator & Prashant Saini"
    ));
    KrollModule.addCustomModuleInfo(new KrollModuleInfo(
      "barcode",
      "ti.barcode",
      "fe2e658e-0eaf-44a6-b6d1-c074d6b986a3",
      "6.0.1",
      "Lets you process 1D/2D barcodes.",
      "Stephen Tramer & Jeff English",
      "Apache License, Version 2.0",
      "Copyright (c) 2010-2020 by Axway, Inc."
    ));
    // Last info record and the end of onCreate, so a module added to the runtime above without a
    // record here has no custom info.
    KrollModule.addCustomModuleInfo(new KrollModuleInfo(
      "imagefactory",
      "ti.imagefactory",
      "0aab25d7-0486-40ab-94a3-ed4f9a293414",
      "4.0.0",
      "Image Factory",
      "Jeff English",
      "Apache License, Version 2.0",
      "Copyright (c) 2013-2017 by Appcelerator,  Inc."
    ));
  }

  /**
   * Overrides the inherited check with an empty body, so calling it on this application does
   * nothing with the root activity.
   */
  @Override
  public void verifyCustomModules(TiRootActivity rootActivity) {
  }
}
