/*
 * Lists the toolbar variants, each paired with a colour. IMPULSE uses randstadBlue, and every
 * other variant uses white.
 */
package renteto.randstad_candidates.ui.components.composables.headers

import androidx.compose.ui.graphics.Color
import renteto.randstad_candidates.ui.components.theme.randstadBlue
import renteto.randstad_candidates.ui.components.theme.white

enum class RToolbarTypes (val color : Color){
    GENERIC(white),
    FILTER(white),
    IMPULSE(randstadBlue),
    OFFERS(white),
    OFFER_DETAIL(white),
    PROFILE(white)
}
