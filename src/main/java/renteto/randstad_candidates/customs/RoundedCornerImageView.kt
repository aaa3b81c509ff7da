/*
 * Clips an image view to a rectangle with some or all of its corners rounded. The radius and a
 * corner selector are read from XML once, at construction. Each size change rebuilds a Path
 * covering the view's bounds, and each draw clips the canvas to that path before the image is
 * drawn.
 */
package renteto.randstad_candidates.customs

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import renteto.randstad_candidates.R.styleable

/**
 * Only the two-argument constructor is declared, matching inflation from XML.
 */
class RoundedCornerImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
  private val path = Path()
  private var cornerRadius = 0
  private var roundedCorner = 0

  init {
    val ta = context.obtainStyledAttributes(attrs, styleable.RoundedCornerImageView)
    cornerRadius = ta.getDimensionPixelSize(styleable.RoundedCornerImageView_radius, 0)
    roundedCorner = ta.getInt(styleable.RoundedCornerImageView_corner, 0)
    ta.recycle()
  }

  override fun onDraw(canvas: Canvas) {
    // The path stays empty until the first size change, so any earlier draw skips clipping.
    if ( !path.isEmpty ) {
      // Clipping before super.onDraw makes the drawn image take on the rounded outline.
      canvas.clipPath(path)
    }
    super.onDraw(canvas)
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    setPath()
  }

  private fun setPath() {
    // Rewinding empties the path so that bounds from the previous size are not kept.
    path.rewind()
    // (x, y) radius pairs for top-left, top-right, bottom-right and bottom-left
    val rads = FloatArray(8)
    // Selector values outside 0 to 8 leave every radius at 0, giving square corners. For example,
    // corner 5 with radius 16 gives [16,16,0,0,0,0,16,16], rounding only the two left corners.
    when (roundedCorner) {
      0 -> for (i in rads.indices) {
        rads[i] = cornerRadius.toFloat()
      }
      1 -> {
        rads[0] = cornerRadius.toFloat()
        rads[1] = cornerRadius.toFloat()
      }
      2 -> {
        rads[2] = cornerRadius.toFloat()
        rads[3] = cornerRadius.toFloat()
      }
      3 -> {
        rads[4] = cornerRadius.toFloat()
        rads[5] = cornerRadius.toFloat()
      }
      4 -> {
        rads[6] = cornerRadius.toFloat()
        rads[7] = cornerRadius.toFloat()
      }
      5 -> {
        rads[0] = cornerRadius.toFloat()
        rads[1] = cornerRadius.toFloat()
        rads[6] = cornerRadius.toFloat()
        rads[7] = cornerRadius.toFloat()
      }
      6 -> {
        // Indices 2 to 5 round the top-right and bottom-right corners.
        var j = 2
        while (j in 2..5) {
          rads[j] = cornerRadius.toFloat()
          j++
        }
      }
      7 -> {
        // Indices 0 to 3 round the top-left and top-right corners.
        var j = 0
        while (j in 0..3) {
          rads[j] = cornerRadius.toFloat()
          j++
        }
      }
      8 -> {
        // Indices 4 to 7 round the bottom-right and bottom-left corners.
        var j = 4
        while (j in 4..7) {
          rads[j] = cornerRadius.toFloat()
          j++
        }
      }
    }
    // The rectangle spans the view's full current width and height, so padding is not excluded
    // from the clip.
    path.addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), rads, Path.Direction.CW)
  }
}
