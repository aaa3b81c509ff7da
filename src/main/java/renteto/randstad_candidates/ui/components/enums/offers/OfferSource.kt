/*
 * Maps each offer source to the fixed numeric id it is known by.
 */
package renteto.randstad_candidates.ui.components.enums.offers

enum class OfferSource(val id: Int) {
  TALENT(id = 1),
  WORKDAY(id = 2)
}
