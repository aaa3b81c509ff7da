/*
 * Draws a full-width call-to-action bar: a blue rounded rectangle holding a white icon beside a
 * line of text, both taken from resource IDs that default to alert-related assets. A tap anywhere
 * on the bar calls onButtonClick, and no press ripple or highlight is shown.
 */
package renteto.randstad_candidates.ui.components.composables.button.custom

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import es.randstad.empleo.R
import renteto.randstad_candidates.ui.components.theme.graphikRegular
import renteto.randstad_candidates.ui.components.theme.randstadBlue
import renteto.randstad_candidates.ui.components.theme.white

@Composable
fun RAlertButton(
  modifier: Modifier = Modifier,
  iconDrawable: Int = R.drawable.ic_alert_not_created,
  textSrc: Int = R.string.main_home_alert_button_title,
  onButtonClick: () -> Unit
) {
  // The source is remembered so the same instance survives recomposition. Its only use is the
  // clickable overload that takes an explicit indication.
  val source = remember {
    MutableInteractionSource()
  }
  // The caller's modifier comes first, so any padding or size it adds wraps both the blue
  // background and the tap area. Because clickable follows fillMaxWidth, the whole width is
  // tappable, and indication = null suppresses the ripple.
  Box(
    modifier = modifier
      .background(
        color = randstadBlue,
        shape = RoundedCornerShape(5.dp)
      )
      .fillMaxWidth()
      .clickable(
        interactionSource = source,
        indication = null,
        onClick = onButtonClick
      ),
    contentAlignment = Alignment.Center
  ) {
    // The Row aligns children to the top, but the Text below overrides this with CenterVertically,
    // so the text is centred against the icon's height.
    Row(
      modifier = Modifier.padding(vertical = 11.dp),
      horizontalArrangement = Arrangement.spacedBy(10.dp),
      verticalAlignment = Alignment.Top
    ) {
      // The content description is a fixed string rather than textSrc, so screen readers announce
      // the same words whatever label is shown.
      Icon(
        painter = painterResource(id = iconDrawable),
        contentDescription = "alert button",
        tint = white
      )
      Text(
        modifier = Modifier.align(Alignment.CenterVertically),
        text = stringResource(id = textSrc),
        color = white,
        fontSize = 16.sp,
        fontFamily = graphikRegular
      )
    }
  }
}
