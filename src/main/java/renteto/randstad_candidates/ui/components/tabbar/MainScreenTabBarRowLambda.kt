/*
 * Composable content that lays out the tab bar as one equally weighted box per menu item, each
 * holding a MenuItem button. Selection lives in the shared selectedIndex holder. Every button
 * reads that holder to decide its highlight. The same holder is handed to TabNavigationAction
 * together with analytics and the web-link flag, so clicks and highlighting work on the same
 * state.
 */
package renteto.randstad_candidates.ui.components.tabbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import renteto.randstad_candidates.analytics.Analytics
import renteto.randstad_candidates.utils.managers.MenuNotificationManager

class MainScreenTabBarRowLambda(
    private val menuItems: List<MenuItem>,
    private val menuNotificationManager: MenuNotificationManager,
    private val selectedIndex: MutableIntState,
    private val analytics: Analytics,
    private val fromWebLink: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Selection is matched by the item's position in this list, not by the item's own
            // index field, so list order must line up with the values stored in selectedIndex.
            menuItems.forEachIndexed { mainScreenIndex, mainScreenItem ->
                Box(
                    modifier = Modifier.weight(1f), contentAlignment = Alignment.Center
                ) {
                    // The same notification flag goes to every item; MenuItem only swaps icons for
                    // items that define notification drawables.
                    MenuItem(
                        menuItem = mainScreenItem,
                        isSelected = selectedIndex.intValue == mainScreenIndex,
                        hasNotification = menuNotificationManager.notificationsNotification,
                        onClick = TabNavigationAction(
                            analytics, mainScreenIndex, fromWebLink, selectedIndex
                        )
                    )
                }
            }
        }
    }
}
