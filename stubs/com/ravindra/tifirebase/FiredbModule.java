// Stand-in for the native Titanium module com.ravindra.tifirebase, which no registry serves and whose service is not
// rebuilt: the app calls its start hook, which does nothing.
package com.ravindra.tifirebase;

import org.appcelerator.titanium.TiApplication;

public final class FiredbModule {
  public static void onAppCreate(TiApplication app) {
  }
}
