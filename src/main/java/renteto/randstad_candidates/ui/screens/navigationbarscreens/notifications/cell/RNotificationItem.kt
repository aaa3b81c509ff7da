/*
 * Turns one NotificationResponseDto into a Compose row by first deriving an icon resource and an
 * optional date string, then laying them out. It keeps no state of its own, so each recomposition
 * works both out again from the DTO.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.notifications.cell

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import es.randstad.empleo.R
import java.text.SimpleDateFormat
import java.util.Locale
import renteto.randstad_candidates.model.notification.NotificationResponseDto
import renteto.randstad_candidates.ui.components.theme.body14XS
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue100
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50
import renteto.randstad_candidates.utils.enumerables.NotificationTypes

/**
 * One row of the notifications inbox: the icon of its type (a badge when it is new), its text and
 * its date. A tap hands the notification back to the list.
 */
@Composable
fun RNotificationItem(notificationData: NotificationResponseDto, onItemSelected: (NotificationResponseDto) -> Unit) {
    // Only an isNew of exactly true shows the badge, in place of the type icon. False and null
    // both fall through to the type lookup.
    val icon = if (notificationData.isNew == true) {
        R.drawable.ic_new_notification_badge
    } else {
        // A notificationTypeId with no entry in NotificationTypes falls back to
        // notification_generic.
        NotificationTypes[notificationData.notificationTypeId]?.drawableResourceId ?: R.drawable.notification_generic
    }
    // A date that can't be read is left out rather than shown raw.
    val date = runCatching {
        // A new formatter is built on each call, using the device's default locale. It writes the
        // day and month as two digits and the year as four, separated by slashes.
        SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(notificationData.getCreatedAtDate())
    }.getOrNull()

    // clickable comes before padding, so the 10dp vertical padding is part of the tappable area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onItemSelected(notificationData) }
            .padding(vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(15.dp),
        verticalAlignment = Alignment.Top
    ) {
        // With a null contentDescription, accessibility services skip the icon and read only the
        // texts.
        Image(painter = painterResource(id = icon), contentDescription = null, modifier = Modifier.size(40.dp))
        Column(verticalArrangement = Arrangement.spacedBy(5.dp)) {
            // A null message still draws the Text, as an empty string.
            Text(text = notificationData.message.orEmpty(), color = randstadDarkBlue100, style = body16S)
            // The date line is drawn only when formatting succeeded.
            date?.let { Text(text = it, color = randstadDarkBlue50, style = body14XS) }
        }
    }
}
