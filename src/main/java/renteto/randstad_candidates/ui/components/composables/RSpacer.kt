/*
 * Vertical gap composables on a 5 dp step: RSpacer sets a Spacer's height to 5 dp times its
 * multiplier, and each SpacerNx wrapper fixes that multiplier.
 */
package renteto.randstad_candidates.ui.components.composables

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun RSpacer(multiplier: Int = 1) {
  // The height grows linearly, so a multiplier of 3 gives 15 dp.
  Spacer(modifier = Modifier.height(5.dp.times(multiplier)))
}

@Composable
fun Spacer1x() {
  RSpacer(1)
}

@Composable
fun Spacer2x() {
  RSpacer(2)
}

@Composable
fun Spacer3x() {
  RSpacer(3)
}

@Composable
fun Spacer4x() {
  RSpacer(4)
}

@Composable
fun Spacer6x() {
  RSpacer(6)
}

@Composable
fun Spacer8x() {
  // 8 × 5 dp gives a 40 dp gap.
  RSpacer(8)
}
