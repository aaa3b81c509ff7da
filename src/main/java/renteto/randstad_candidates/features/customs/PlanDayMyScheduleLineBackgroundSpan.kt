/*
 * Draws a filled circle just below a day's text, shifted sideways by xOffset and painted in the
 * span's own colour.
 */
package renteto.randstad_candidates.features.customs

import android.graphics.Canvas
import android.graphics.Paint

import com.prolificinteractive.materialcalendarview.spans.DotSpan

import renteto.randstad_candidates.RandstadApplication

class PlanDayMyScheduleLineBackgroundSpan : DotSpan {

  companion object {
    /**
     * Shared by all instances: the single-colour constructor may lower DEFAULT_RADIUS to
     * DEFAULT_MIN_RADIUS, and spans of either kind built later start from that value.
     */
    private var DEFAULT_RADIUS = 8f
    private var DEFAULT_MIN_RADIUS = 5f
    private var LOW_DENSITY_DEVICE = 1.5f
  }

  private val radius: Float
  private val color: Int
  private val xOffset: Int

  constructor(color: Int) {
    setCircleRadius()
    this.radius = DEFAULT_RADIUS
    this.color = color
    this.xOffset = 0
  }

  constructor(color: Int, xOffset: Int) {
    this.radius = DEFAULT_RADIUS
    this.color = color
    this.xOffset = xOffset
  }

  override fun drawBackground(
    canvas: Canvas,
    paint: Paint,
    left: Int,
    right: Int,
    top: Int,
    baseline: Int,
    bottom: Int,
    charSequence: CharSequence,
    start: Int,
    end: Int,
    lineNum: Int,
  ) {
    val oldColor = paint.getColor()
    // A colour of 0 draws with the paint's current colour, and the old colour is restored
    // afterwards so the shared paint is unchanged for the text.
    if (color != 0) {
      paint.setColor(color)
    }
    // The integer midpoint plus the offset: left 0, right 101 and xOffset -20 give 50 - 20 = 30. A
    // y of bottom + radius makes the circle's top touch the bottom edge.
    val centerX: Float = ((left + right) / 2).toFloat() + xOffset
    canvas.drawCircle(centerX, bottom + radius, radius, paint)
    paint.setColor(oldColor)
  }

  private fun setCircleRadius() {
    // A density at or below 1.5 selects the smaller radius; above it, the current value is kept.
    DEFAULT_RADIUS = if (RandstadApplication.context.resources.displayMetrics.density <= LOW_DENSITY_DEVICE) {
      DEFAULT_MIN_RADIUS
    } else {
      DEFAULT_RADIUS
    }
  }
}
