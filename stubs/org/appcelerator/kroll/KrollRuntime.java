// Stand-in for the Titanium SDK's Kroll runtime, which no registry serves: init keeps the runtime
// handed to it as the started one; no JavaScript engine runs.
package org.appcelerator.kroll;

import android.content.Context;

public abstract class KrollRuntime {
  public static KrollRuntime instance;

  public static void init(Context context, KrollRuntime runtime) {
    instance = runtime;
  }
}
