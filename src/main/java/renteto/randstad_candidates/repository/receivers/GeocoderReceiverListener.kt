/*
 * Callbacks GeocoderReceiver fires for a resolved address or a failure.
 */
package renteto.randstad_candidates.repository.receivers

import android.location.Address

interface GeocoderReceiverListener {
    fun onGeocoderReceiverSuccess(address: Address)
    fun onGeocoderReceiverError()
}
