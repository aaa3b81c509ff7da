/*
 * Maps each navigation bar tab to an integer id from 0 to 4.
 */
package renteto.randstad_candidates.utils.enumerables.navigationbar

enum class NavBarTabTypes(val id: Int) {
  SEARCH(0),
  OFFERS(1),
  IMPULSE(2),
  NOTIFICATIONS(3),
  PROFILE(4);
}
