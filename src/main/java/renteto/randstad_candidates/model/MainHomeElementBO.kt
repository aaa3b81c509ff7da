/*
 * Pairs a home element type, OFFER by default, with an optional offer; @JvmOverloads gives Java
 * callers overloaded constructors.
 */
package renteto.randstad_candidates.model

import renteto.randstad_candidates.utils.enumerables.MainHomeElementType

class MainHomeElementBO @JvmOverloads constructor(
    var elementType: MainHomeElementType = MainHomeElementType.OFFER,
    var offerDto: OfferDto? = null
)
