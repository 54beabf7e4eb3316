// Stand-in for the native Titanium module com.ravindra.titaniumeventkit, which no registry serves and whose service is not
// rebuilt: the app calls its start hook, which does nothing.
package com.ravindra.titaniumeventkit;

import org.appcelerator.titanium.TiApplication;

public final class TitaniumeventkitModule {
  public static void onAppCreate(TiApplication app) {
  }
}
