/*
 * Draws a step-progress indicator as two overlapping rows inside a 21dp-high box: a faded track
 * with one dot per step, and a solid blue row on top that marks progress. Both rows use the same
 * 20dp spacing and 5dp padding, so their dots line up. The pair's second value sets the track
 * length and its first value sets the progress length; nightMode swaps the track colour and dot
 * icon.
 */
package renteto.randstad_candidates.ui.components.composables.commons

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import es.randstad.empleo.R
import kotlin.Pair
import renteto.randstad_candidates.ui.components.theme.randstadBlue
import renteto.randstad_candidates.ui.components.theme.randstadBlue10
import renteto.randstad_candidates.ui.components.theme.randstadStepperBackgroundColor

// steps.first is the current step, steps.second the total number of steps
@Composable
fun RWizardStepper(
  modifier: Modifier = Modifier,
  steps: Pair<Int, Int>,
  nightMode: Boolean = false,
) = Box(modifier.height(21.dp)) {
  // Faded track with one dot per step
  Row(
    verticalAlignment = Alignment.Top,
    horizontalArrangement = Arrangement.spacedBy(20.dp),
    modifier = Modifier
      .background(
        shape = RoundedCornerShape(16.dp),
        color = if (nightMode) randstadStepperBackgroundColor else randstadBlue10,
      )
      .alpha(0.2f)
      .padding(5.dp),
  ) {
    // The range is inclusive, so a total of 4 draws four dots; a total of 0 or less gives an empty
    // range and only the padded background.
    for (i in 1.rangeTo(steps.second)) {
      Box(
        content = { Image(painter = painterResource( if(nightMode)R.drawable.ic_circle_grey else R.drawable.ic_circle_blue), contentDescription = "content") },
      )
    }
  }
  // Progress drawn on top of the track up to the current step
  Row(
    verticalAlignment = Alignment.Top,
    horizontalArrangement = Arrangement.spacedBy(20.dp),
    modifier = Modifier
      .background(
        shape = RoundedCornerShape(16.dp),
        color = randstadBlue,
      )
      .zIndex(1f)
      .padding(5.dp),
  ) {
    // The blue pill wraps its content, so it grows with the current step and covers that many
    // track dots from the left.
    for (i in 1.rangeTo(steps.first)) {
      // Steps before the current one show the success icon and the current step a light circle;
      // for current 3, steps 1 and 2 are ticked and step 3 is light.
      Box(
        content = {
          val modif = if (i < steps.first) R.drawable.ic_success_white else R.drawable.ic_circle_light
          Image(painter = painterResource(modif), contentDescription = "content")
        },
      )
    }
  }
}
