// Stand-in for Huawei Map Kit (com.huawei.hms:maps), which no registry here serves.
package com.huawei.hms.maps;

public interface OnMapReadyCallback {
  void onMapReady(HuaweiMap huaweiMap);
}
