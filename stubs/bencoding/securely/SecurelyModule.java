// Stand-in for the native Titanium module bencoding.securely, which no registry serves and whose service is not
// rebuilt: the app calls its start hook, which does nothing.
package bencoding.securely;

import org.appcelerator.titanium.TiApplication;

public final class SecurelyModule {
  public static void onAppCreate(TiApplication app) {
  }
}
