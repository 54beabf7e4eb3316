/*
 * Starts the app under Robolectric and checks what its Application registers at start and what its
 * launcher activity shows. The first test compares the started runtime's module map and the static
 * module info list against the two tables, order included, then checks the app info line logged by
 * TiApplication. The second test launches the manifest's MAIN/LAUNCHER activity through StartApp
 * and checks its class, title and action bar.
 */
package com.ixrenia.malahideschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MalahideCommunitySchoolApplicationTest {
  /**
   * Expected pairs of module id and bootstrap class name, in the order the app adds them; the
   * comparison below is order-sensitive.
   */
  private static final String[][] MODULES = {
    {"firebase.core", "firebase.core.TiModuleBootstrap"},
    {"firebase.analytics", "firebase.analytics.TiModuleBootstrap"},
    {"firebase.cloudmessaging", "firebase.cloudmessaging.TiModuleBootstrap"},
    {"com.ravindra.tifirebase", "com.ravindra.tifirebase.TiModuleBootstrap"},
    {"ti.playservices", "ti.playservices.TiModuleBootstrap"},
    {"bencoding.securely", "bencoding.securely.SecurelyBootstrap"},
    {"com.alcoapps.actionbarextras", "com.alcoapps.actionbarextras.ActionbarextrasBootstrap"},
    {"com.ravindra.tistripe", "com.ravindra.tistripe.TiModuleBootstrap"},
    {"com.ravindra.titaniumeventkit", "com.ravindra.titaniumeventkit.TitaniumeventkitBootstrap"},
    {"ti.bottomsheet", "ti.bottomsheet.TiModuleBootstrap"},
    {"ti.paint", "ti.paint.TiModuleBootstrap"},
    {"av.imageview", "av.imageview.TiModuleBootstrap"},
    {"ti.webdialog", "ti.webdialog.TiModuleBootstrap"},
    {"ti.barcode", "ti.barcode.TiModuleBootstrap"},
    {"ti.imagefactory", "ti.imagefactory.ImageFactoryBootstrap"},
  };

  private static final String[][] INFOS = {
    {"titanium-firebase-core", "firebase.core", "ab3474fc-9923-4cda-a651-0dfc2ba3ad4c", "6.1.2",
        "titanium-firebase-core", "Hans Knoechel", "Apache 2", "Copyright (c) 2017-present by Hans Knoechel"},
    {"titanium-firebase-analytics", "firebase.analytics", "a1f48874-bd3a-4378-b623-79012aad1d20", "5.0.0",
        "titanium-firebase-analytics", "Hans Knoechel", "Apache 2", "Copyright (c) 2017-present by Hans Knöchel"},
    {"titanium-firebase-cloud-messaging", "firebase.cloudmessaging", "61e63a26-50eb-4ec9-9199-aff987a96a67",
        "3.2.2", "titanium-firebase-cloud-messaging", "Michael Gangolf", "Apache 2",
        "Copyright (c) 2018-present by Michael Gangolf"},
    {"firedb", "com.ravindra.tifirebase", "86a05571-f131-4336-8482-848c40f7ffbb", "3.0", "firedb", "Alex Morgan",
        "MIT", "2020"},
    {"playservices", "ti.playservices", "32184149-411f-436b-92a8-c6ddb98a5fb6", "17.5.0",
        "Titanium Google Play Services module.", "", "Apache Public License v2",
        "Copyright (c) 2017-2020 by Axway Appcelerator"},
    {"Securely", "bencoding.securely", "e351d9c1-4169-49e3-bf51-0fb0daa9e77e", "3.1.2",
        "Security Plugin for Titanium Development", "Benjamin Bahrenburg (benCoding)",
        "See included license agreement", "Copyright (c) 2014 by Benjamin Bahrenburg"},
    {"actionbarextras", "com.alcoapps.actionbarextras", "84008311-4ed7-45ba-b2ea-a4cb5b5bb692", "2.0.1",
        "Allows to set extra properties on the ActionBar", "Ricardo Alcocer",
        "MIT License - http://alco.mit-license.org", "2013"},
    {"tistripe", "com.ravindra.tistripe", "e2a97f2e-100d-4b9b-806e-9c38c2a8ddf6", "6.0.0", "tistripe",
        "Alex Morgan", "MIT", "Copyright (c) 2021 by Alex Morgan"},
    {"titaniumeventkit", "com.ravindra.titaniumeventkit", "dd33b8f0-6345-4aa8-9648-71ad9cd9096d", "1.0.0",
        "titaniumeventkit", "Your Name", "Specify your license", "Copyright (c) 2019 by Your Company"},
    {"titanium-android-bottom-sheet", "ti.bottomsheet", "c70643af-761e-4185-9f7a-7cc0e6ceb561", "2.0.0",
        "titanium-android-bottom-sheet", "Alex Morgan", "MIT", "2020"},
    {"paint", "ti.paint", "de06ebe1-4ab9-44da-85e4-7409b24190eb", "5.0.0",
        "Provides a paint surface user interface view.", "Fred Spencer", "Appcelerator Commercial License",
        "Copyright (c) 2010-2017 by Axway, Inc."},
    {"av.imageview", "av.imageview", "ec658f35-69c8-45fa-8f7c-6354b4f761b4", "5.0.2", "av.imageview",
        "Andrea Vitale", "MIT", "Copyright (c) 2016-present by Andrea Vitale"},
    {"titanium-web-dialog", "ti.webdialog", "1f19cce1-0ad7-4e25-ab3b-0666f54a0a49", "2.0.0",
        "titanium-web-dialog", "Prashant Saini", "Apache 2.0",
        "Copyright (c) 2017 by Axway Appcelerator & Prashant Saini"},
    {"barcode", "ti.barcode", "fe2e658e-0eaf-44a6-b6d1-c074d6b986a3", "6.0.1", "Lets you process 1D/2D barcodes.",
        "Stephen Tramer & Jeff English", "Apache License, Version 2.0", "Copyright (c) 2010-2020 by Axway, Inc."},
    {"imagefactory", "ti.imagefactory", "0aab25d7-0486-40ab-94a3-ed4f9a293414", "4.0.0", "Image Factory",
        "Jeff English", "Apache License, Version 2.0", "Copyright (c) 2013-2017 by Appcelerator,  Inc."},
  };

  @Test
  public void appStartsWithItsModulesRuntimeAndAppInfo() throws Exception {
    Object app = RuntimeEnvironment.getApplication();
    // assertSame on the class demands the manifest's exact Application class, not a subclass.
    assertSame(MalahideCommunitySchoolApplication.class, app.getClass());

    // The runtime that was started holds the 15 modules under their ids, in the code's order.
    Map<String, Class<?>> modules = ((V8Runtime) KrollRuntime.instance).externalModules;
    // Checked first so that a missing or extra module fails with a count rather than a long string
    // diff.
    assertEquals(MODULES.length, modules.size());
    List<String[]> added = new ArrayList<>();
    // The runtime's map is a LinkedHashMap, so forEach visits modules in the order they were
    // added.
    modules.forEach((id, bootstrap) -> added.add(new String[] {id, bootstrap.getName()}));
    // deepToString turns both sides into text such as [[firebase.core,
    // firebase.core.TiModuleBootstrap], ...], so one comparison covers ids, class names and order.
    assertEquals(Arrays.deepToString(MODULES), Arrays.deepToString(added.toArray()));

    // Infos are static and so kept across starts in this JVM: this start's are the last 15.
    List<KrollModuleInfo> all = KrollModule.customModuleInfos;
    List<String[]> infos = new ArrayList<>();
    // Only the tail belongs to this start. After two starts the list holds 30 entries, and
    // subList(15, 30) takes the second 15.
    for (KrollModuleInfo i : all.subList(all.size() - INFOS.length, all.size())) {
      // Fields are read in the same column order as the INFOS rows.
      infos.add(new String[] {i.name, i.id, i.guid, i.version, i.description, i.author, i.license, i.copyright});
    }
    assertEquals(Arrays.deepToString(INFOS), Arrays.deepToString(infos.toArray()));

    // TiApplication.postAppInfo builds this line from the app info's name, version, id and deploy
    // type. get(0) expects it to be the first line logged under that tag in this test.
    assertEquals("Titanium app: Northfield Academy 5.0.15 (com.ixrenia.malahideschool), deploy type production",
        ShadowLog.getLogsForTag("TiApplication").get(0).msg);
  }

  @Test
  public void launcherActivityOpensWithTitleAndActionBar() throws Exception {
    // launch resolves the launcher activity from the manifest and runs it through setup, so the
    // activity is created, started and resumed before the checks.
    Activity activity = StartApp.launch();
    // The exact class shows that the manifest's launcher entry points at the app's own activity.
    assertSame(MalahideCommunitySchoolActivity.class, activity.getClass());
    assertEquals("Northfield Academy", activity.getTitle().toString());
    // getActionBar must not be null here, or this line throws instead of failing the assertion.
    assertTrue(activity.getActionBar().isShowing());
  }
}
