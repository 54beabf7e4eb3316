/*
 * Supplies fixed application metadata to the Titanium runtime through ITiAppInfo. Every getter
 * returns a literal and the constructor ignores its argument, so the values never change at run
 * time. The application class creates one instance at startup and stores it in its inherited
 * appInfo field.
 */
package com.ixrenia.malahideschool;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class MalahideCommunitySchoolAppInfo implements ITiAppInfo {
  private static final String LCAT = "AppInfo";

  public MalahideCommunitySchoolAppInfo(TiApplication app) {
  }

  @Override
  public String getId() {
    return "com.ixrenia.malahideschool";
  }

  @Override
  public String getName() {
    return "Northfield Academy";
  }

  @Override
  public String getVersion() {
    // Same literal as BuildConfig.VERSION_NAME, but the two are independent, so changing one
    // leaves the other as it was.
    return "5.0.15";
  }

  @Override
  public String getPublisher() {
    return "Alex";
  }

  @Override
  public String getUrl() {
    return "https://www.sample-publisher.example";
  }

  @Override
  public String getCopyright() {
    return "2013 by Sample Publisher";
  }

  @Override
  public String getDescription() {
    return "not specified";
  }

  @Override
  public String getIcon() {
    return "ic_launcher.png";
  }

  @Override
  public boolean isAnalyticsEnabled() {
    return false;
  }

  @Override
  public String getGUID() {
    return "00000000-0000-0000-0000-000000000000";
  }

  @Override
  public boolean isFullscreen() {
    return false;
  }

  @Override
  public String getBuildType()
  {
    return "";
  }

  @Override
  public String getDeployType()
  {
    return "production";
  }

}
