/*
 * Enumerates three menu entries, each with a string id, an item name, a numeric code and a view
 * resource id, and indexes every entry by its string id in a private map.
 */
package renteto.randstad_candidates.utils.enumerables

import es.randstad.empleo.R

enum class NavigationPlanDayMenuIndex private constructor(
    private val id: String,
    private val itemName: String,
    val code : Int,
    val resourceViewId: Int
) {
    HOME("1", "home", 1,  R.id.menu_home_container),
    CALENDAR("2", "horario",2, R.id.menu_calendar_container),
    AVAILABILITY("3", "disponibilidad",3,  R.id.menu_availability_container);


    companion object {
        /**
         * Filled once when the companion initializes, keyed by the private id; being private, it
         * is only reachable inside this enum.
         */
        private val lookup = HashMap<String, NavigationPlanDayMenuIndex>()

        init {
            values().forEach {
                lookup[it.id] = it
            }
        }
    }
}
