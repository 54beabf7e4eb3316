// Stand-in for the Titanium SDK's app info interface, which no registry serves: only the methods
// that the app's own app info class overrides.
package org.appcelerator.titanium;

public interface ITiAppInfo {
  String getId();

  String getName();

  String getVersion();

  String getPublisher();

  String getUrl();

  String getCopyright();

  String getDescription();

  String getIcon();

  boolean isAnalyticsEnabled();

  String getGUID();

  boolean isFullscreen();

  String getBuildType();

  String getDeployType();
}
