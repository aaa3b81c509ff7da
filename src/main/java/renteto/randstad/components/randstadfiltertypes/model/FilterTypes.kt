/*
 * Holds one filter's type with its selected value and display name, which default to none.
 */
package renteto.randstad.components.randstadfiltertypes.model

import renteto.randstad.components.enums.OfferFilterTypes

data class FilterTypes(var offerFilterType: OfferFilterTypes, var offerFilterValue: Int = -1, var offerFilterName: String = "")
