// Stand-in for the Titanium SDK's asset helper, which no registry serves: it keeps the app's asset
// store, gives the starting app's AssetManager and reads a stream whole.
package org.appcelerator.kroll.util;

import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;

public final class KrollAssetHelper {
  public interface AssetCrypt {
    InputStream openAsset(String path);

    String readAsset(String path);

    Collection<String> getAssetPaths();
  }

  public static AssetCrypt assetCrypt;
  static AssetManager assetManager;

  public static void setAssetCrypt(AssetCrypt crypt) {
    assetCrypt = crypt;
  }

  public static AssetManager getAssetManager() {
    return assetManager;
  }

  public static ByteArrayOutputStream readInputStream(InputStream stream) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try (InputStream in = stream) {
      byte[] buffer = new byte[8192];
      for (int n; (n = in.read(buffer)) != -1;) {
        out.write(buffer, 0, n);
      }
    }
    return out;
  }
}
