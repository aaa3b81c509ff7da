// Stand-in for Huawei location services (com.huawei.hms:location), which no registry here serves.
// The last location comes from the system property "hms.location" as "lat,lng"; when it is unset
// or unreadable the task succeeds with no location, as on a device that has none yet.
package com.huawei.hms.location;

import android.location.Location;

import com.huawei.hmf.tasks.Task;

public class FusedLocationProviderClient {
  public Task<Location> getLastLocation() {
    return new Task<>(readLocation(System.getProperty("hms.location")));
  }

  private static Location readLocation(String setting) {
    if (setting == null) {
      return null;
    }
    String[] parts = setting.split(",");
    if (parts.length != 2) {
      return null;
    }
    try {
      Location location = new Location("hms");
      location.setLatitude(Double.parseDouble(parts[0].trim()));
      location.setLongitude(Double.parseDouble(parts[1].trim()));
      location.setTime(System.currentTimeMillis());
      return location;
    } catch (NumberFormatException e) {
      return null;
    }
  }
}
