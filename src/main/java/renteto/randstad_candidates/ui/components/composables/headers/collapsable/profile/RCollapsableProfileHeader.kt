/*
 * Draws a blue profile header with a rounded bottom-left corner. The profile ring, the user's name
 * and the subtitle sit centred near the bottom, and the help and settings icons are pinned to the
 * top-right corner. The header holds no state of its own. It passes the bitmap, points and level
 * to RProfileProgressRing and forwards taps through the three callbacks.
 */
package renteto.randstad_candidates.ui.components.composables.headers.collapsable.profile

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import es.randstad.empleo.R
import renteto.randstad_candidates.ui.components.composables.progress.RProfileProgressRing
import renteto.randstad_candidates.ui.components.enums.RandstadProfileTypes
import renteto.randstad_candidates.ui.components.theme.RandstadBlue100
import renteto.randstad_candidates.ui.components.theme.White
import renteto.randstad_candidates.ui.components.theme.graphikRegular

/**
 * imageBitmap is the only parameter with a default. Its null default goes unchanged to the ring.
 */
@Composable
fun RCollapsableProfileHeader(
  userName:                String,
  subtitle:                String,
  imageBitmap:             Bitmap? = null,
  points:                  Int,
  level:                   RandstadProfileTypes,
  onProfileIconClick:      () -> Unit,
  onHelpIconClick:         () -> Unit,
  onSettingsIconClick:     () -> Unit
) {
  // The source is remembered across recompositions and shared by both icons, so presses on either
  // icon are reported through this one source.
  val source = remember { MutableInteractionSource() }
  // Modifier order matters here. The background comes before the status-bar inset padding, so the
  // blue also fills behind the status bar. The 178dp height applies inside that padding, so the
  // total height is the inset plus 178dp.
  Box(
    modifier = Modifier
      .background(
        color = RandstadBlue100,
        shape = RoundedCornerShape(
          bottomStart = 50.dp
        )
      )
      .windowInsetsPadding(WindowInsets.statusBars)
      .height(178.dp)
      .fillMaxWidth(),
    contentAlignment = Alignment.TopStart
  ) {
    // fillMaxHeight with BottomCenter pushes the column to the bottom of the 178dp area instead of
    // leaving it at the top.
    Box(
      modifier = Modifier
        .fillMaxHeight(),
      contentAlignment = Alignment.BottomCenter
    ) {
      // fillMaxWidth gives CenterHorizontally the full header width to centre the ring and texts
      // in.
      Column(
        modifier = Modifier
          .padding(
            bottom = 15.dp
          )
          .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
      ) {
        Box(
          contentAlignment = Alignment.TopStart
        ) {
          // The arguments are positional, with the literal 1400 fourth, so their order must match
          // the ring's parameter list.
          RProfileProgressRing(
            Modifier.size(70.dp),
            imageBitmap,
            points,
            1400,
            level,
            onProfileIconClick
          )

        }
        // With maxLines 1 and Ellipsis, a long name is cut off instead of wrapping, and the 20dp
        // padding keeps it off the edges.
        Text(
          text = userName,
          color = White,
          modifier = Modifier
            .padding(
              horizontal = 20.dp
            ),
          fontSize = 32.sp,
          fontStyle = FontStyle.Normal,
          fontFamily = graphikRegular,
          textAlign = TextAlign.Center,
          overflow = TextOverflow.Ellipsis,
          maxLines = 1
        )
        // The subtitle has no line limit, so long text wraps and can push the column upward.
        Text(
          text = subtitle,
          color = White,
          fontSize = 16.sp,
          fontStyle = FontStyle.Normal,
          fontFamily = graphikRegular,
          textAlign = TextAlign.Center
        )
      }
    }
    // The row is declared after the centred content, so the icons draw on top of it where they
    // overlap.
    Row(
      modifier = Modifier
        .align(Alignment.TopEnd)
        .padding(
          top = 13.dp,
          end = 20.dp,
        ),
      verticalAlignment = Alignment.Top,
      horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
      // Setting indication to null means a tap calls onHelpIconClick with no ripple.
      Box(
        modifier = Modifier.clickable(
          interactionSource = source,
          indication = null,
          onClick = onHelpIconClick,
        ),
        contentAlignment = Alignment.TopStart
      ) {
        Image(
          painter = painterResource(R.drawable.icon_help_vector),
          contentDescription = "rightIcon",
          modifier = Modifier.size(20.dp)
        )
      }

      // This uses the same shared source and no-ripple setup as the help icon, but calls
      // onSettingsIconClick.
      Box(
        modifier = Modifier.clickable(
          interactionSource = source,
          indication = null,
          onClick = onSettingsIconClick,
        ),
        contentAlignment = Alignment.TopStart
      ) {
        Image(
          painter = painterResource(R.drawable.ic_settings_vector),
          contentDescription = "rightIcon",
          modifier = Modifier.size(20.dp)
        )
      }
    }
  }
}
