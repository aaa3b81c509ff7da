/*
 * Draws a square blue tile with a shadow and a centred icon, defaulting to the alert drawable.
 * Unlike RAlertButton, it keeps clickable's default press indication, and a tap does nothing
 * unless onAlertIconButtonClick is supplied.
 */
package renteto.randstad_candidates.ui.components.composables.button.custom

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import es.randstad.empleo.R
import renteto.randstad_candidates.ui.components.theme.randstadBlue

@Composable
fun RAlertIconButton(
  modifier: Modifier = Modifier,
  iconDrawable: Int = R.drawable.ic_alert_not_created,
  onAlertIconButtonClick: () -> Unit = {}
) {
  Box {
    // Padding comes before size, so the 50dp tinted tile sits inside a 5dp margin, taking 60dp
    // overall. Because clickable follows size, only the 50dp tile responds to taps.
    Surface(
      modifier = modifier
        .padding(5.dp)
        .size(50.dp)
        .clickable(onClick = onAlertIconButtonClick),
      shape = RoundedCornerShape(5.dp),
      color = randstadBlue,
      tonalElevation = 0.dp,
      shadowElevation = 10.dp
    ) {
      Box(
        modifier = Modifier
          .height(40.dp)
          .width(40.dp)
      ) {
        // No size is set on the Image, so the drawable is drawn at its intrinsic size, kept within
        // the box's limits and centred.
        Image(
          painter = painterResource(id = iconDrawable),
          contentDescription = "filter",
          modifier = Modifier
            .align(Alignment.Center)
        )
      }
    }
  }
}
