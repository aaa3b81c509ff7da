// Stand-in for Huawei Mobile Services (com.huawei.hms:base), which no registry here serves.
// Availability comes from the system property "hms.available": "true" (or "0") means available,
// another number is returned as the result code, anything else means missing (the default).
package com.huawei.hms.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

public class HuaweiApiAvailability {
  private static final int SUCCESS = 0;
  private static final int SERVICE_MISSING = 1;

  private static final HuaweiApiAvailability INSTANCE = new HuaweiApiAvailability();

  public static HuaweiApiAvailability getInstance() {
    return INSTANCE;
  }

  public int isHuaweiMobileServicesAvailable(Context context) {
    String setting = System.getProperty("hms.available", "").trim();
    if (setting.equalsIgnoreCase("true")) {
      return SUCCESS;
    }
    try {
      return Integer.parseInt(setting);
    } catch (NumberFormatException e) {
      return SERVICE_MISSING;
    }
  }

  /** A plain dialog telling the user that HMS Core must be installed or updated. */
  public Dialog getErrorDialog(Activity activity, int errorCode, int requestCode) {
    return new AlertDialog.Builder(activity)
        .setMessage("Instala o actualiza HMS Core para continuar (código " + errorCode + ").")
        .setPositiveButton(android.R.string.ok, null)
        .create();
  }
}
