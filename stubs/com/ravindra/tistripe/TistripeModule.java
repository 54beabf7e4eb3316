// Stand-in for the native Titanium module com.ravindra.tistripe, which no registry serves and whose service is not
// rebuilt: the app calls its start hook, which does nothing.
package com.ravindra.tistripe;

import org.appcelerator.titanium.TiApplication;

public final class TistripeModule {
  public static void onAppCreate(TiApplication app) {
  }
}
