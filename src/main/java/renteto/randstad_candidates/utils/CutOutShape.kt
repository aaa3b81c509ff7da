/*
 * Draws a Compose shape that covers its whole bounds except a centred rounded-rectangle hole. On
 * every outline computation it passes that hole's bounds to onCutoutCalculated, so the caller
 * receives exactly the rect that was cut out.
 */
package renteto.randstad_candidates.utils

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class CutOutShape(private val onCutoutCalculated: (Rect) -> Unit) : Shape {

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val outerRect = Path().apply {
            addRect(Rect(Offset.Zero, size))
        }

        // The hole is 88% of the width and 25% of the height, centred. For a 400 by 800 size it
        // spans from (24,300) to (376,500).
        val cutoutHeight = size.height * 0.25f
        val cutoutWidth = size.width * 0.88f
        val ovalCenter = Offset(size.width / 2f, size.height / 2f)

        val rect = Rect(
            ovalCenter - Offset(cutoutWidth / 2, cutoutHeight / 2),
            ovalCenter + Offset(cutoutWidth / 2, cutoutHeight / 2)
        )
        val cutoutPath = Path().apply {
            // The corner radius of 25 is in pixels, not dp, so it does not scale with density.
            addRoundRect(RoundRect(rect = rect, cornerRadius = CornerRadius(25f, 25f)))
        }



        val finalPath = Path.combine(PathOperation.Difference, outerRect, cutoutPath)
        onCutoutCalculated(rect)
        return Outline.Generic(finalPath)
    }
}
