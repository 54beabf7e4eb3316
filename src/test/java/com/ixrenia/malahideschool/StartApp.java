package com.ixrenia.malahideschool;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app with Robolectric as its host: `mvn -q test -Dtest=StartApp`. The host creates the
 * manifest's Application; this resolves the manifest's launcher activity, launches it and prints
 * the app's log. Surefire's default test names leave it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
  /** Resolves the manifest's MAIN/LAUNCHER activity and launches it as a launcher would. */
  static Activity launch() throws ClassNotFoundException {
    Context app = RuntimeEnvironment.getApplication();
    Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(app.getPackageName());
    ResolveInfo launcher = app.getPackageManager().resolveActivity(launch, 0);
    Class<? extends Activity> activityClass =
        Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
    return Robolectric.buildActivity(activityClass, launch).setup().get();
  }

  @Test
  public void start() throws Exception {
    Activity activity = launch();
    for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
      System.out.println("VDIWEA".charAt(item.type - 2) + "/" + item.tag + ": " + item.msg);
    }
    System.out.println("Started " + activity.getApplication().getClass().getName() + ", launched "
        + activity.getClass().getName() + " titled '" + activity.getTitle() + "'");
  }
}
