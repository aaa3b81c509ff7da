/*
 * Holds an optional registration method and turns it into a map keyed "af_registration_method";
 * with no method set, the map is empty.
 */
package renteto.randstad_candidates.analytics.events

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AfParameters(private var registrationMethod: String? = null): Parcelable {
    fun getFormattedDictionary(): MutableMap<String, Any> = mutableMapOf<String, Any>().apply {
        registrationMethod?.let {
            put("af_registration_method", it)
        }
    }
}
