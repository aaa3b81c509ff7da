/*
 * Describes tab bar entries and draws one of them. The MenuItem data class holds a title and its
 * icon resources, and its companion holds a fixed five-entry list. The same-named composable takes
 * one entry plus selection and notification flags, then picks the icon and text colour to show.
 * The tab bar row supplies each entry, whether its position equals the selected index, and a click
 * action.
 */
package renteto.randstad_candidates.ui.components.tabbar

import androidx.annotation.DrawableRes
import es.randstad.empleo.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import renteto.randstad_candidates.ui.components.theme.body10XXXS
import renteto.randstad_candidates.ui.components.theme.randstadBlue100
import renteto.randstad_candidates.ui.components.theme.randstadGreyWarm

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
         * Only the notifications entry sets badge drawables, so it alone can show a notification
         * state.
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

@Composable
fun MenuItem(
  menuItem: MenuItem,
  isSelected: Boolean,
  hasNotification: Boolean,
  onClick: () -> Unit
) {
  // Remembered so the same interaction source survives recomposition.
  val interactionSource = remember { MutableInteractionSource() }
  // The whole column is the click target, and indication = null suppresses the ripple or press
  // feedback.
  Column(
    modifier = Modifier
      .padding(vertical = 10.dp)
      .clickable(
        interactionSource = interactionSource,
        indication = null
      ) { onClick() },
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // Example: the notifications entry, selected with hasNotification true, shows
    // ic_new_notification_blue_badge; the profile entry ignores hasNotification because its
    // drawableNotifications is -1.
    Image(
      painter = painterResource(
        id = if (hasNotification && menuItem.drawableNotifications != -1) {
          if (isSelected) menuItem.drawableNotificationsSelected else menuItem.drawableNotifications
        } else {
          if (isSelected) menuItem.drawableSelected else menuItem.drawable
        }
      ),
      contentDescription = null,
      modifier = Modifier.size(20.dp)
    )
    // maxLines = 1 keeps each title to a single line, and colour follows the same isSelected flag
    // as the icon.
    Text(text = menuItem.title,
      modifier = Modifier.padding(top = 8.dp),
      color = if (isSelected) randstadBlue100 else randstadGreyWarm,
      style = body10XXXS,
      textAlign = TextAlign.Center,
      maxLines = 1
    )
  }
}
