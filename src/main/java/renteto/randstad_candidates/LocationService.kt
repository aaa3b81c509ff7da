/*
 * Looks up the device's last known location through Huawei's fused location client and
 * reverse-geocodes it into an address list for the caller. The public lambda form requests the
 * location, and the private helper turns it into addresses. The listener form wraps the lambda
 * form and maps a null or empty list to onLocationError.
 */
package renteto.randstad_candidates

import android.app.Activity
import android.location.Address
import android.location.Geocoder
import android.location.Location

import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.LocationServices

import java.io.IOException
import java.util.Locale

class LocationService(private var activity: Activity) {
    private var fusedLocationClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(activity)

    interface OnLocationResult {
        fun onLocationResult(list: MutableList<Address>)
        fun onLocationError()
    }

    /**
     * No address (or no location) counts as an error for the listener form.
     */
    fun getLastLocation(listener: OnLocationResult) = getLastLocation { addresses ->
        if (addresses.isNullOrEmpty()) listener.onLocationError() else listener.onLocationResult(addresses.toMutableList())
    }

    fun getLastLocation(onResult: (List<Address>?) -> Unit) {
        // The location arrives asynchronously, and onResult is called only from the success
        // listener attached here.
        fusedLocationClient.lastLocation
            .addOnSuccessListener { location : Location? ->
                onLocationResult(location) { addresses ->
                    onResult(addresses)
                }
            }
    }

    /**
     * A null location yields onResult(null), and so does an IOException from the geocoder
     * lookup.
     */
    private fun onLocationResult(location: Location?, onResult: (List<Address>?) -> Unit) {
        if (location != null) {
            val geocoder  = Geocoder(activity, Locale.getDefault())
            val addresses: List<Address>?
            try {
                // The final argument caps the geocoder at one result, so a non-null list holds
                // zero or one address.
                addresses  = geocoder.getFromLocation(location.latitude,location.longitude,1)
                onResult(addresses)
            } catch (ignored : IOException){
                onResult(null)
            }

        } else {
            onResult(null)
        }
    }
}
