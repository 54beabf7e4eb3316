// Stand-in for the Titanium SDK's application base class, which no registry serves. It runs no
// JavaScript: the runtime takes the app info by logging it, and the start hooks do nothing more.
package org.appcelerator.titanium;

import android.app.Application;
import android.util.Log;

public class TiApplication extends Application {
  private static final String TAG = "TiApplication";

  protected ITiAppInfo appInfo;

  protected void postAppInfo() {
    Log.i(TAG, "Titanium app: " + appInfo.getName() + " " + appInfo.getVersion() + " (" + appInfo.getId()
        + "), deploy type " + appInfo.getDeployType());
  }

  protected void postOnCreate() {
  }

  public void verifyCustomModules(TiRootActivity rootActivity) {
  }
}
