/*
 * Draws the header of a filters bottom sheet: a row with the current filter's title and a reset
 * label, then a thin divider. The caller passes the title as ready text and decides when reset is
 * allowed.
 */
package renteto.randstad_candidates.ui.screens.offer.filters

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import es.randstad.empleo.R
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.body18M
import renteto.randstad_candidates.ui.components.theme.randstadBlue100
import renteto.randstad_candidates.ui.components.theme.randstadBlue50
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.randstadNavy

@Composable
fun RFiltersBottomSheetHeader(
  resetEnabled: Boolean,
  onResetClick: () -> Unit,
  visibleFilterNameResId: String,
) {
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .padding(horizontal = 20.dp, vertical = 5.dp),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // The title is shown as given, since it is a String, not a resource id. Weight 1f takes all
    // spare width, which pushes the reset label to the right edge.
    Text(
      visibleFilterNameResId,
      modifier = Modifier.weight(1f),
      color = randstadNavy,
      style = body18M
    )
    // When reset is disabled, taps are ignored and the label is drawn in the lighter blue.
    Text(
      stringResource(R.string.filter_header_clean_title),
      modifier = Modifier.clickable(enabled = resetEnabled, onClick = onResetClick),
      color = if (resetEnabled) randstadBlue100 else randstadBlue50,
      style = body16S
    )
  }
  // The height is 21dp minus 10dp of padding above and below, leaving 1dp. The background comes
  // after the padding, so it paints only that 1dp line, inset 20dp on each side.
  Box(
    modifier = Modifier
      .fillMaxWidth()
      .height(21.dp)
      .padding(vertical = 10.dp, horizontal = 20.dp)
      .background(
        color = randstadDarkBlue50
      )
  )
}
