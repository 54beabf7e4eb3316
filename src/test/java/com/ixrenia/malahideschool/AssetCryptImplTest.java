/*
 * Checks the decrypter that app start installs as KrollAssetHelper.assetCrypt, reading it from
 * there instead of building one, so each test depends on Robolectric having created the
 * Application first. Listed names come without their .bin suffix. A listed asset that cannot be
 * decrypted reads and opens as null and logs its stored .bin name. An unknown or null name gives
 * null and logs nothing.
 */
package com.ixrenia.malahideschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Collection;
import java.util.List;

import org.appcelerator.kroll.util.KrollAssetHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Through the asset store that the start installed; the ti.cloak stand-in gives it no key. */
@RunWith(RobolectricTestRunner.class)
public class AssetCryptImplTest {
  /**
   * Must match the decrypter's log tag, since ShadowLog filters on it and a different tag would
   * make every count below read zero.
   */
  private static final String TAG = "AssetCryptImpl";

  @Test
  public void listsAssetNamesWithoutBinSuffix() {
    Collection<String> paths = KrollAssetHelper.assetCrypt.getAssetPaths();
    assertTrue(paths.contains("Resources/app.js"));
    assertTrue(paths.contains("Resources/ti.internal/bootstrap.json"));
    assertFalse(paths.stream().anyMatch(p -> p.endsWith(".bin")));
  }

  @Test
  public void listedAssetWithoutKeyGivesNullAndLogsSuffixedName() {
    KrollAssetHelper.AssetCrypt crypt = KrollAssetHelper.assetCrypt;
    assertTrue(crypt instanceof AssetCryptImpl);
    assertNull(crypt.readAsset("Resources/app.js"));
    assertNull(crypt.openAsset("Resources/app.js"));
    List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(TAG);
    // Robolectric clears ShadowLog between tests, and the last test shows app start logs nothing
    // under this tag, so these four entries come from the two calls above.
    assertEquals(4, logs.size());
    assertEquals("Could not decrypt 'Resources/app.js.bin'", logs.get(0).msg);
    assertEquals("Could not decrypt 'Resources/app.js.bin'", logs.get(2).msg);
  }

  @Test
  public void unlistedOrNullNameGivesNullAndLogsNothing() {
    KrollAssetHelper.AssetCrypt crypt = KrollAssetHelper.assetCrypt;
    assertNull(crypt.readAsset("Resources/missing.js"));
    assertNull(crypt.openAsset("Resources/missing.js"));
    assertNull(crypt.readAsset(null));
    assertNull(crypt.openAsset(null));
    assertTrue(ShadowLog.getLogsForTag(TAG).isEmpty());
  }
}
