/*
 * Draws a header band in backgroundColor with a rounded bottom-left corner over a white backdrop.
 * It holds an optional tappable icon at the top left and a large title centred vertically beside
 * it. The icon column and the title share one row. The title fills whatever width the icon column
 * leaves. Nothing here collapses; the band has a fixed height.
 */
package renteto.randstad_candidates.ui.components.composables.headers.collapsable.generic

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import es.randstad.empleo.R
import renteto.randstad_candidates.ui.components.theme.randstadBlue100
import renteto.randstad_candidates.ui.components.theme.title32XXXL
import renteto.randstad_candidates.ui.components.theme.white

@Composable
fun RCollapsableGenericHeader(
  backgroundColor: Color = randstadBlue100,
  text: Int = R.string.empty,
  textColor: Color = Color.White,
  @DrawableRes iconLeft: Int = R.drawable.ic_arrow_back_white,
  onLeftIconClick: (() -> Unit)? = null
) {

  // Remembered so the same source survives recomposition. It is passed to the clickable only to
  // allow indication = null.
  val interactionSource = remember { MutableInteractionSource() }

  Box(
    modifier = Modifier
      .background(white)
      .fillMaxWidth(),
    contentAlignment = Alignment.TopStart
  ) {
    // The background is drawn before the status-bar padding, so the colour extends behind the
    // status bar. The 140dp height applies below that padding, so the total height is the status
    // bar plus 140dp.
    Row(
      modifier = Modifier
        .background(backgroundColor, shape = RoundedCornerShape(bottomStart = 50.dp))
        .windowInsetsPadding(WindowInsets.statusBars)
        .fillMaxWidth()
        .height(140.dp)
      ,
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top,
    ) {
      Column(
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start,
      ) {
        // With no handler, no icon is drawn even when iconLeft is set. An iconLeft of -1 hides the
        // icon even when a handler is given.
        onLeftIconClick?.let { onClick ->
          if (iconLeft != -1) {
            Box(
              modifier = Modifier.clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
              ),
              contentAlignment = Alignment.TopStart,
            ) {
              Image(
                painter = painterResource(iconLeft),
                contentDescription = "leftIcon",
                modifier = Modifier.padding(start = 20.dp, top = 22.dp),
              )
            }

          }
        }
        // Takes the column's remaining height, which keeps the icon pinned to the top of the band.
        Spacer(Modifier.weight(1f))
      }
      // text is a string resource id that defaults to R.string.empty. A long title wraps to at
      // most three lines and then ends in an ellipsis.
      Text(
        modifier = Modifier
          .align(Alignment.CenterVertically)
          .fillMaxWidth()
          .padding(20.dp),
        color = textColor,
        text = stringResource(text),
        overflow = TextOverflow.Ellipsis,
        maxLines = 3,
        style = title32XXXL
      )
    }
  }
}
