// Stand-in for Xiaomi's GetApps install-referrer API (com.miui.referrer), which no registry serves.
// This device has no GetApps store: a connection finishes with SERVICE_UNAVAILABLE and there is no
// referrer to read.
package com.miui.referrer.api;

import android.content.Context;

public final class GetAppsReferrerClient {
  /** The store's service is not on this device. */
  public static final int SERVICE_UNAVAILABLE = 1;

  public static final Companion Companion = new Companion();

  private GetAppsReferrerClient() {}

  public void startConnection(GetAppsReferrerStateListener listener) {
    listener.onGetAppsReferrerSetupFinished(SERVICE_UNAVAILABLE);
  }

  public boolean isReady() {
    return false;
  }

  public GetAppsReferrerDetails getInstallReferrer() {
    throw new IllegalStateException("GetApps referrer service is not connected");
  }

  public void endConnection() {}

  public static final class Companion {
    public Builder newBuilder(Context context) {
      return new Builder();
    }
  }

  public static final class Builder {
    public GetAppsReferrerClient build() {
      return new GetAppsReferrerClient();
    }
  }
}
