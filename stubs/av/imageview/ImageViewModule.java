// Stand-in for the native Titanium module av.imageview, which no registry serves and whose service is not
// rebuilt: the app calls its start hook, which does nothing.
package av.imageview;

import org.appcelerator.titanium.TiApplication;

public final class ImageViewModule {
  public static void onAppCreate(TiApplication app) {
  }
}
