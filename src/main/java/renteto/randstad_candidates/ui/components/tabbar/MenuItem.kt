package renteto.randstad_candidates.ui.components.tabbar

import androidx.annotation.DrawableRes
import es.randstad.empleo.R

/**
 * The tab bar selects by list position, so index is expected to match the item's place in
 * menuItems.
 */
data class MenuItem(
    private val index: Int,
    val title: String,
    @DrawableRes val drawable: Int,
    @DrawableRes val drawableSelected: Int,
    @DrawableRes val drawableNotifications: Int = -1,
    @DrawableRes val drawableNotificationsSelected: Int = -1
) {
    companion object {
        /**
         * This order fixes tab positions 0 to 4. Reordering changes which tab selectedIndex and
         * NavBarTabTypes ids refer to.
         */
        val menuItems = listOf(
            MenuItem(
                index = 0,
                title = "buscador",
                drawable = R.drawable.ic_new_search,
                drawableSelected = R.drawable.ic_new_search_blue
            ),
            MenuItem(
                index = 1,
                title = "ofertas",
                drawable = R.drawable.ic_new_offers,
                drawableSelected = R.drawable.ic_new_offers_blue
            ),
            MenuItem(
                index = 2,
                title = "impulsa",
                drawable = R.drawable.ic_new_impulsa,
                drawableSelected = R.drawable.ic_new_impulsa_blue
            ),
            MenuItem(
                index = 3,
                title = "notificaciones",
                drawable = R.drawable.ic_new_notifications,
                drawableSelected = R.drawable.ic_new_notifications_blue,
                drawableNotifications = R.drawable.ic_new_notification_badge,
                drawableNotificationsSelected = R.drawable.ic_new_notification_blue_badge,
            ),
            MenuItem(
                index = 4,
                title = "perfil",
                drawable = R.drawable.ic_new_profile,
                drawableSelected = R.drawable.ic_new_profile_blue
            ),
        )
    }
}
