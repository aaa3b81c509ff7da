/*
 * Maps the main menu entries to string ids, codes and container view ids, and supports lookup by
 * string id.
 */
package renteto.randstad_candidates.utils.enumerables

import es.randstad.empleo.R

enum class NavigationMainHomeMenuIndex(val id: String, private val itemName: String, val code: Int, val resourceViewId: Int) {
    HOME("1", "ofertas", 1, R.id.menu_job_container),
    OFFERS("2", "candidaturas", 2, R.id.menu_offers_container),
    NOTIFICATIONS("3", "notificaciones", 3, R.id.menu_notifications_container),
    MY_RANDSTAD("4", "perfil", 4, R.id.menu_my_randstad_container),
    IMPULSE("5", "impulsa", 5, R.id.menu_magnet_container);

    companion object {
        /**
         * Filled once from values() in the companion init, with each entry keyed by its id.
         */
        private val lookup = HashMap<String, NavigationMainHomeMenuIndex>();

        init {
            for (s in values()) {
                lookup[s.id] = s
            }
        }

        @JvmStatic
        fun get(id: String): NavigationMainHomeMenuIndex? {
            return lookup[id];
        }
    }
}
