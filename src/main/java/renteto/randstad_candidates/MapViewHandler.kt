/*
 * Declares a map view contract: start it with a fragment manager, add address markers, and
 * register a ready callback.
 */
package renteto.randstad_candidates

import android.location.Address

import androidx.fragment.app.FragmentManager

interface MapViewHandler {
    fun start(fragmentManager: FragmentManager?)
    fun addMarker(address: Address?, title: String?)
    fun addReadyCallback(readyCallback: ReadyCallback?)
}
