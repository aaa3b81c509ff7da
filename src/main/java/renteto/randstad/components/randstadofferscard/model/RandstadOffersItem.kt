/*
 * Pairs one offers element with its integer count.
 */
package renteto.randstad.components.randstadofferscard.model

import renteto.randstad.components.enums.RandstadOffersElements

data class RandstadOffersItem(
  val candidatureElement: RandstadOffersElements,
  val candidatureValue: Int
)
