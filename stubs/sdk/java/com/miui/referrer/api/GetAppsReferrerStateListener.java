// Stand-in for Xiaomi's GetApps install-referrer API (com.miui.referrer), which no registry serves;
// the AppsFlyer SDK asks it for the install referrer at init.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
  void onGetAppsReferrerSetupFinished(int responseCode);

  void onGetAppsServiceDisconnected();
}
