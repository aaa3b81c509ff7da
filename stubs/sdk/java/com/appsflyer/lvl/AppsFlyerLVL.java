// Stand-in for AppsFlyer's optional licence-verification library (com.appsflyer.lvl), which no
// registry serves; the AppsFlyer SDK calls it at init. A licence check: it always refuses.
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {

  public interface resultListener {
    void onLvlResult(String signedData, String signature);

    void onLvlFailure(Exception error);
  }

  private AppsFlyerLVL() {}

  public static void checkLicense(long nonce, Context context, resultListener listener) {
    listener.onLvlFailure(new Exception("no licence service here"));
  }
}
