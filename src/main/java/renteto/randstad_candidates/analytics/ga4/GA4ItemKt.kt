/*
 * Converts a GA4Item into an Android Bundle keyed item_id, item_name, currency, price and
 * quantity, keeping price and quantity as ints.
 */
@file:JvmName("GA4ItemKt")

package renteto.randstad_candidates.analytics.ga4

import android.os.Bundle

fun GA4Item.getFormattedBundle() = Bundle().apply {
    putString("item_id", id)
    putString("item_name", name)
    putString("currency", currency)
    putInt("price", price)
    putInt("quantity", quantity)
}
