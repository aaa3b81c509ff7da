// Stand-in for Huawei Map Kit (com.huawei.hms:maps), which no registry here serves: a camera move
// to a target.
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.LatLng;

public final class CameraUpdate {
  final LatLng target;

  CameraUpdate(LatLng target) {
    this.target = target;
  }
}
