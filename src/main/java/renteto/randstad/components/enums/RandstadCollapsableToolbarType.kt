/*
 * Defines the two collapsable toolbar styles, each with a background drawable, a title string and
 * a text colour. OFFERS pairs navy with white text, and NOTIFICATION pairs orange with navy text.
 */
package renteto.randstad.components.enums

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import renteto.randstad.components.R

enum class RandstadCollapsableToolbarType(private val type:String, @DrawableRes val backgroundColor: Int, @StringRes val text: Int, @ColorRes val textColor: Int) {
    OFFERS("1", R.drawable.randstad_toolbar_rounded_corner_navy, R.string.filter_bar_collapsed_offers_text, R.color.white),
    NOTIFICATION("2", R.drawable.randstad_toolbar_rounded_corner_orange, R.string.filter_bar_component_notifications_title, R.color.randstadNavy);

}
