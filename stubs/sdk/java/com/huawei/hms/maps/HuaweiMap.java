// Stand-in for Huawei Map Kit (com.huawei.hms:maps), which no registry here serves. Nothing is
// drawn: the map keeps the style, markers, camera target and settings it is given, and hands them
// back through the getters (getMarkers and getCameraTarget are the stand-in's own).
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.MapStyleOptions;
import com.huawei.hms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HuaweiMap {
  private final List<MarkerOptions> markers = new ArrayList<>();
  private final UiSettings uiSettings = new UiSettings();
  private MapStyleOptions mapStyle;
  private LatLng cameraTarget;
  private float minZoomPreference;

  public boolean setMapStyle(MapStyleOptions style) {
    mapStyle = style;
    return style != null;
  }

  public MapStyleOptions getMapStyle() {
    return mapStyle;
  }

  public void setMinZoomPreference(float zoom) {
    minZoomPreference = zoom;
  }

  public float getMinZoomPreference() {
    return minZoomPreference;
  }

  public UiSettings getUiSettings() {
    return uiSettings;
  }

  public void addMarker(MarkerOptions options) {
    markers.add(options);
  }

  public List<MarkerOptions> getMarkers() {
    return Collections.unmodifiableList(markers);
  }

  public void moveCamera(CameraUpdate update) {
    cameraTarget = update.target;
  }

  public LatLng getCameraTarget() {
    return cameraTarget;
  }
}
