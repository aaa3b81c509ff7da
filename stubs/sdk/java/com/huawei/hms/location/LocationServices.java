// Stand-in for Huawei location services (com.huawei.hms:location), which no registry here serves.
package com.huawei.hms.location;

import android.app.Activity;

public class LocationServices {
  public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
    return new FusedLocationProviderClient();
  }
}
