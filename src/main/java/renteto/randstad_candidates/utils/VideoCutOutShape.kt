/*
 * Builds a Compose shape that covers the whole area except a centered rounded rectangle, so an
 * overlay drawn with it leaves a window in the middle. Each call to createOutline also passes the
 * window's bounds to the callback, so callers learn where the visible region sits.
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

class VideoCutOutShape(
    private val onCutoutCalculated: (Rect) -> Unit,
) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val background = Path().apply {
            addRect(Rect(Offset(0f, 0f), size))
        }
        // The window takes 88% of the width and 57% of the height. For a 1000 by 2000 px area that
        // gives 880 by 1140 px, spanning (60, 430) to (940, 1570).
        val cutoutWidth = size.width * 0.88f
        val cutoutHeight = size.height * 0.57f
        val center = Offset(size.width / 2, size.height / 2)
        val cutout = Path().apply {
            addRoundRect(
                RoundRect(
                    rect = Rect(
                        center - Offset(cutoutWidth / 2, cutoutHeight / 2),
                        center + Offset(cutoutWidth / 2, cutoutHeight / 2)
                    ),
                    cornerRadius = CornerRadius(25f)
                )
            )
        }
        // Difference removes the rounded window from the full rectangle.
        val resultPath = Path.combine(
            operation = PathOperation.Difference,
            path1 = background,
            path2 = cutout
        )

        // Calculate the cutout rectangle and invoke the callback
        val cutoutRect = Rect(
            center - Offset(cutoutWidth / 2, cutoutHeight / 2),
            center + Offset(cutoutWidth / 2, cutoutHeight / 2)
        )
        // The reported rect is the window's bounding box, so its corners are square even though
        // the drawn corners are rounded by 25 px.
        onCutoutCalculated(cutoutRect)

        return Outline.Generic(resultPath)
    }
}
