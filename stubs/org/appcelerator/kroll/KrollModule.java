// Stand-in for the Titanium SDK's Kroll module base class, which no registry serves: it keeps the
// custom module infos registered at start, in order.
package org.appcelerator.kroll;

import java.util.ArrayList;
import java.util.List;

public class KrollModule {
  public static final List<KrollModuleInfo> customModuleInfos = new ArrayList<>();

  public static void addCustomModuleInfo(KrollModuleInfo info) {
    customModuleInfos.add(info);
  }
}
