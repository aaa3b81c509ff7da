// Stand-in for Huawei Map Kit (com.huawei.hms:maps), which no registry here serves: where a
// marker goes and its title.
package com.huawei.hms.maps.model;

public final class MarkerOptions {
  private LatLng position;
  private String title;

  public MarkerOptions position(LatLng position) {
    this.position = position;
    return this;
  }

  public MarkerOptions title(String title) {
    this.title = title;
    return this;
  }

  public LatLng getPosition() {
    return position;
  }

  public String getTitle() {
    return title;
  }
}
