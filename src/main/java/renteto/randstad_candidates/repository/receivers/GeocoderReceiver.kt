/*
 * Forwards geocoding results from a ResultReceiver to one listener. Code 201 with an Address under
 * a fixed key reports success, and code 202 reports an error.
 */
package renteto.randstad_candidates.repository.receivers

import android.location.Address
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver

class GeocoderReceiver(handler: Handler?) : ResultReceiver(handler) {

    private var geocoderReceiverListener: GeocoderReceiverListener? = null

    fun setGeocoderReceiverListener(listener: GeocoderReceiverListener) {
        geocoderReceiverListener = listener
    }

    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        super.onReceiveResult(resultCode, resultData)

        // Without a bundle nothing is forwarded, not even a 202 error.
        if (resultData == null) return

        val address = resultData.getParcelable<Address>("PLAN_DAY_LOCATION__RESULT_DATA_KEY")

        if (resultCode == 201) {
            address?.let {
                // A 201 that carries no Address triggers no callback.
                geocoderReceiverListener?.onGeocoderReceiverSuccess(it)
            }
        }

        if (resultCode == 202) {
            geocoderReceiverListener?.onGeocoderReceiverError()
        }
    }
}
