/*
 * Holds one offer filter: its type, an editable value and name, a private secondary number and a
 * visibility flag.
 */
package renteto.randstad_candidates.ui.components.model

import renteto.randstad_candidates.ui.components.enums.OfferFilterTypes

data class FilterTypes(val offerFilterType: OfferFilterTypes, var offerFilterValue: String = "", var offerFilterName: String = "", private val offerFilterValueSecondary: Int = -1, private val isVisible: Boolean = true)
