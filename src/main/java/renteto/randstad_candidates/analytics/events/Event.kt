/*
 * Describes a tracked event by its type, parameter map and items, and converts parameters and the
 * first item into a Bundle.
 */
package renteto.randstad_candidates.analytics.events

import android.os.Bundle
import renteto.randstad_candidates.analytics.ga4.GA4Item
import renteto.randstad_candidates.analytics.ga4.getFormattedBundle

interface Event {
    val parameters: Map<String, Any>
    val items: ArrayList<GA4Item>
    val type: String
    fun getParametersAsBundle(): Bundle = Bundle().apply {
        // Each value goes through the matching typed put. Any value type not listed throws
        // IllegalArgumentException for its key.
        parameters.forEach { (key, value) ->
            when (value) {
                is String -> putString(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Float -> putFloat(key, value)
                is Double -> putDouble(key, value)
                is Boolean -> putBoolean(key, value)
                else -> throw IllegalArgumentException("Unsupported parameter type for key: $key")
            }
        }
        // Only items[0] is bundled, under "items". Any further items are left out.
        if (items.isNotEmpty()) {
            val item = items[0]
            putBundle("items", item.getFormattedBundle())
        }
    }
}
