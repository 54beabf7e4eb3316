// Stand-in for the Titanium SDK's asset cache, which no registry serves: init hands the starting
// app's AssetManager to KrollAssetHelper; nothing is cached.
package org.appcelerator.kroll.util;

import android.content.Context;

public final class KrollAssetCache {
  public static void init(Context context) {
    KrollAssetHelper.assetManager = context.getAssets();
  }
}
