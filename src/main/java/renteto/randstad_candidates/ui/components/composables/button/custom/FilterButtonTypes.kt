/*
 * Defines the filter button's four looks, from an empty or filled state combined with a blue or
 * navy style. Each constant gives a background drawable, a colour and an icon drawable.
 */
package renteto.randstad_candidates.ui.components.composables.button.custom

import androidx.compose.ui.graphics.Color
import es.randstad.empleo.R
import renteto.randstad_candidates.ui.components.theme.randstadBlue
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue100
import renteto.randstad_candidates.ui.components.theme.white

/**
 * backgroundColor holds a drawable resource id, not a colour value; color is the Compose Color
 * paired with it.
 */
enum class FilterButtonTypes( private val state: Int, val backgroundColor: Int, val color: Color, val iconImage : Int) {
  EMPTY_BLUE(0, R.drawable.rounded_corners_white,  white, R.drawable.ic_filter_blue),
  EMPTY_NAVY(0, R.drawable.rounded_corners_white, white, R.drawable.ic_filter_navy),
  /**
   * Filled constants use state 1 and share the white icon on a coloured background. Empty ones use
   * state 0, with a white background and a coloured icon.
   */
  FILLED_BLUE(1, R.drawable.rounded_corners_blue, randstadBlue, R.drawable.ic_filter_white),
  FILLED_NAVY(1, R.drawable.rounded_corners_navy, randstadDarkBlue100, R.drawable.ic_filter_white)
}
