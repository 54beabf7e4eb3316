// Stand-in for the native Titanium module firebase.cloudmessaging, which no registry serves and whose service is not
// rebuilt: the app calls its start hook, which does nothing.
package firebase.cloudmessaging;

import org.appcelerator.titanium.TiApplication;

public final class CloudMessagingModule {
  public static void onAppCreate(TiApplication app) {
  }
}
