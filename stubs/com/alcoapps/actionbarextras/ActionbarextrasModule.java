// Stand-in for the native Titanium module com.alcoapps.actionbarextras, which no registry serves and whose service is not
// rebuilt: the app calls its start hook, which does nothing.
package com.alcoapps.actionbarextras;

import org.appcelerator.titanium.TiApplication;

public final class ActionbarextrasModule {
  public static void onAppCreate(TiApplication app) {
  }
}
