/*
 * Image view that clips its drawing to a rounded rectangle covering the whole view, applying one
 * radius to the set of corners picked by the corner attribute. The radius and the corner choice
 * are read once from XML. onSizeChanged rebuilds the clip path for the new size, and onDraw clips
 * to it before the image is drawn.
 */
package renteto.randstad.components.commons

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import renteto.randstad.components.R

class RoundedCornerImageView(context: Context?, attrs: AttributeSet?) : AppCompatImageView(context!!, attrs) {

    private val path = Path()
    private var cornerRadius = 0
    private var roundedCorner = 0

    init {
        val typedArray = context!!.obtainStyledAttributes(attrs, R.styleable.RoundedCornerImageView)
        cornerRadius = typedArray.getDimensionPixelSize(R.styleable.RoundedCornerImageView_radius, 0)
        roundedCorner = typedArray.getInt(R.styleable.RoundedCornerImageView_corner, 0)
        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        // Before the first size change the path is empty, so drawing is not clipped.
        if (!path.isEmpty) canvas.clipPath(path)
        super.onDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        setPath()
    }

    private fun setPath() {
        // Rewinding clears the previous rectangle, so repeated resizes do not stack shapes in the
        // path.
        path.rewind()
        // Radii pairs in order: top-left, top-right, bottom-right, bottom-left
        val allCorners = FloatArray(8)
        // Code 0, the default, rounds all four corners. Codes 1 to 4 round one corner each
        // (top-left, top-right, bottom-right, bottom-left), 5 and 6 round the left and right
        // sides, and 7 and 8 round the top and bottom. For example, radius 16 with code 7 gives
        // 16,16,16,16,0,0,0,0. Any other code leaves every radius at zero, giving a square clip.
        when (roundedCorner) {
            0 -> repeat(8) { allCorners[it] = cornerRadius.toFloat() }
            1 -> { allCorners[0] = cornerRadius.toFloat(); allCorners[1] = cornerRadius.toFloat()}
            2 -> { allCorners[2] = cornerRadius.toFloat(); allCorners[3] = cornerRadius.toFloat()}
            3 -> { allCorners[4] = cornerRadius.toFloat(); allCorners[5] = cornerRadius.toFloat()}
            4 -> { allCorners[6] = cornerRadius.toFloat(); allCorners[7] = cornerRadius.toFloat()}
            5 -> { allCorners[0] = cornerRadius.toFloat(); allCorners[1] = cornerRadius.toFloat(); allCorners[6] = cornerRadius.toFloat(); allCorners[7] = cornerRadius.toFloat()}
            6 -> { allCorners[2] = cornerRadius.toFloat(); allCorners[3] = cornerRadius.toFloat(); allCorners[4] = cornerRadius.toFloat(); allCorners[5] = cornerRadius.toFloat()}
            7 -> { allCorners[0] = cornerRadius.toFloat(); allCorners[1] = cornerRadius.toFloat(); allCorners[2] = cornerRadius.toFloat(); allCorners[3] = cornerRadius.toFloat()}
            8 -> { allCorners[4] = cornerRadius.toFloat(); allCorners[5] = cornerRadius.toFloat(); allCorners[6] = cornerRadius.toFloat(); allCorners[7] = cornerRadius.toFloat()}
        }
        path.addRoundRect(
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            allCorners,
            Path.Direction.CW
        )
    }
}
