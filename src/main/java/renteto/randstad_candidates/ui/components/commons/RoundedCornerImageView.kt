/*
 * Clips an image view to a rounded rectangle, with the radius and the rounded corners chosen by
 * XML attributes. onSizeChanged rebuilds the clip path from the new width and height, and onDraw
 * applies it before the image is drawn. The path stays empty until the first size change, so
 * nothing is clipped before layout.
 */
package renteto.randstad_candidates.ui.components.commons

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import renteto.randstad_candidates.R

class RoundedCornerImageView (context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

  /**
   * Rebuilt on every size change and reused rather than reallocated.
   */
  private val path: Path = Path()
  private var cornerRadius: Int = 0
  private var roundedCorner: Int = 0

  init {
    val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundedCornerImageView)

    // Styleable indices: 1 is the corner radius, 0 selects which corners are rounded
    cornerRadius = typedArray.getDimensionPixelSize(R.styleable.RoundedCornerImageView_radius, 0)
    roundedCorner = typedArray.getInt(R.styleable.RoundedCornerImageView_corner, 0)

    typedArray.recycle()
  }

  override fun onDraw(canvas: Canvas) {
    // Skipping an empty path avoids clipping everything away before the view has been sized.
    if (!path.isEmpty) canvas.clipPath(path)
    super.onDraw(canvas)
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    setPath()
  }

  private fun setPath() {
    with(path) {
      // Clears the previous outline so that a resize does not add a second rectangle on top of the
      // old one.
      rewind()

      val radius: Float = cornerRadius.toFloat()

      // Path.addRoundRect reads these as four x,y radius pairs in the order top-left, top-right,
      // bottom-right, bottom-left. Pairs that are not set stay 0, which gives square corners.
      with(FloatArray(8)) {
        when (roundedCorner) {
          // In order, 1 to 4 each round a single corner, 5 rounds the left side, 6 the right side,
          // 7 the top and 8 the bottom. Any other value leaves a square clip that covers the whole
          // view.
          0 -> forEachIndexed { index, _ -> this[index] = radius }
          1 -> {
            this[0] = radius
            this[1] = radius
          }
          2 -> {
            this[2] = radius
            this[3] = radius
          }
          3 -> {
            this[4] = radius
            this[5] = radius
          }
          4 -> {
            this[6] = radius
            this[7] = radius
          }
          // Example with a radius of 16 px and a corner value of 5: the array is
          // [16,16,0,0,0,0,16,16], which rounds the top-left and bottom-left corners.
          5 -> {
            this[0] = radius
            this[1] = radius
            this[6] = radius
            this[7] = radius
          }
          6 -> {
            this[2] = radius
            this[3] = radius
            this[4] = radius
            this[5] = radius
          }
          7 -> {
            this[0] = radius
            this[1] = radius
            this[2] = radius
            this[3] = radius
          }
          8 -> {
            this[4] = radius
            this[5] = radius
            this[6] = radius
            this[7] = radius
          }
        }

        // The rectangle covers the full view bounds, ignoring padding.
        addRoundRect(RectF(0f, 0f, this@RoundedCornerImageView.width.toFloat(), this@RoundedCornerImageView.height.toFloat()), this,
          Path.Direction.CW)
      }
    }
  }
}
