/*
 * Custom ConstraintLayout that inflates its own layout and implements MapViewHandler on top of a
 * HuaweiMap. start() loads no map and only reports onMapReady(false) to the registered callback.
 * When a map arrives through onMapReady, configure() applies a raw style and a minimum zoom of 16
 * and turns off gestures and zoom controls. addMarker then places a titled marker and centres the
 * camera on it. Every map call is skipped while map is null.
 */
package renteto.randstad_candidates

import android.content.Context
import android.location.Address
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager

import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.OnMapReadyCallback
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.MapStyleOptions
import com.huawei.hms.maps.model.MarkerOptions

import es.randstad.empleo.R

import renteto.randstad_candidates.databinding.RandstadMapLayoutBinding

class RandstadMap : ConstraintLayout, MapViewHandler, OnMapReadyCallback {
  private var binding: RandstadMapLayoutBinding
  private var map: HuaweiMap? = null
  /**
   * Only one callback is kept; each addReadyCallback call replaces the previous one.
   */
  private var readyCallback: ReadyCallback? = null

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    binding = RandstadMapLayoutBinding.inflate(LayoutInflater.from(context), this, true)
  }

  override fun addReadyCallback(callback: ReadyCallback?) {
    readyCallback = callback
  }


  /**
   * fragmentManager is ignored. The callback must be added before start, or nothing is reported.
   */
  override fun start(fragmentManager: FragmentManager?) {
    if (readyCallback != null) {
      readyCallback!!.onMapReady(false)
    }

  }

  fun configure() {
    if (map != null) {
      map!!.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.plan_day_map_style))
    }

    if (map != null) {
      // With scroll and zoom gestures off as well, the view stays close around the marker.
      map!!.setMinZoomPreference(16f)
    }

    if (map != null) {
      map!!.getUiSettings()?.setMapToolbarEnabled(true)
    }

    if (map != null) {
      map!!.getUiSettings()?.setScrollGesturesEnabled(false)
    }

    if (map != null) {
      map!!.getUiSettings()?.setZoomGesturesEnabled(false)
    }

    if (map != null) {
      map!!.getUiSettings()?.setRotateGesturesEnabled(false)
    }

    if (map != null) {
      map!!.getUiSettings()?.setZoomControlsEnabled(false)
    }
  }

  /**
   * A null location, or a map that is not yet ready, drops the marker silently.
   */
  override fun addMarker(location: Address?, name: String?) {
    if (location != null) {
      val latLng: LatLng = LatLng(location.latitude, location.longitude)
      if (map != null) {
        map!!.addMarker(MarkerOptions().position(latLng).title(name))
      }

      if (map != null) {
        map!!.moveCamera(CameraUpdateFactory.newLatLng(latLng))
      }
    }

  }

  /**
   * huaweiMap may be null, in which case configure() changes nothing.
   */
  override fun onMapReady(huaweiMap: HuaweiMap?) {
    map = huaweiMap

    configure()
  }
}
