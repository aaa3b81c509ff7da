// Stand-in for Xiaomi's GetApps install-referrer API (com.miui.referrer), which no registry serves:
// the referrer of an install, as its store would report it.
package com.miui.referrer.api;

public final class GetAppsReferrerDetails {
  private final String installReferrer;
  private final long clickSeconds;
  private final long installSeconds;
  private final String installVersion;

  GetAppsReferrerDetails(String installReferrer, long clickSeconds, long installSeconds, String installVersion) {
    this.installReferrer = installReferrer;
    this.clickSeconds = clickSeconds;
    this.installSeconds = installSeconds;
    this.installVersion = installVersion;
  }

  public String getInstallReferrer() {
    return installReferrer;
  }

  public long getReferrerClickTimestampSeconds() {
    return clickSeconds;
  }

  public long getReferrerClickTimestampServerSeconds() {
    return clickSeconds;
  }

  public long getInstallBeginTimestampSeconds() {
    return installSeconds;
  }

  public long getInstallBeginTimestampServerSeconds() {
    return installSeconds;
  }

  public String getInstallVersion() {
    return installVersion;
  }
}
