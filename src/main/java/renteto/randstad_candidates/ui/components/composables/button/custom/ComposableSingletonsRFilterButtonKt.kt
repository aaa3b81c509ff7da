/*
 * Holds one shared composable lambda that draws the filter icon. The icon is the EMPTY_BLUE
 * drawable, centred inside a 40 by 40 dp box.
 */
package renteto.randstad_candidates.ui.components.composables.button.custom

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Suppress("ktlint:standard:class-naming", "ktlint:standard:property-naming")
internal object ComposableSingletonsRFilterButtonKt {
    internal val filterIconLambda: @Composable () -> Unit = @Composable {
      // TopStart only applies to children without their own alignment.
      Box(modifier = Modifier.height(40.dp).width(40.dp), contentAlignment = Alignment.TopStart) {
        // Modifier.align(Alignment.Center) overrides TopStart, so the icon stays centred. The
        // image is fixed to EMPTY_BLUE's iconImage, and "filter" is its content description.
        Image(painterResource(FilterButtonTypes.EMPTY_BLUE.iconImage), "filter", Modifier.align(Alignment.Center))
      }
    }
}
