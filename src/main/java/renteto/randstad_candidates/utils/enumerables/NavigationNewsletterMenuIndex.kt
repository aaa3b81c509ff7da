/*
 * Enumerates three menu entries, each pairing a string id, a title, a numeric code and a view
 * resource id.
 */
package renteto.randstad_candidates.utils.enumerables

import es.randstad.empleo.R

enum class NavigationNewsletterMenuIndex constructor(
  private val id: String,
  val title : String,
  val code : Int,
  private val resourceViewId: Int
) {
  HOME("1", "dashboard", 1,  R.id.menu_home_container),
  CALENDAR("2", "calendario",2, R.id.menu_calendar_container),
  USER("3", "perfil",3,  R.id.menu_availability_container),
}
