package renteto.randstad_candidates.features.customs

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView

/**
 * A [TextureView] that fits its measured size to the mRatioWidth:mRatioHeight aspect ratio when both are set.
 */
class CustomAutoFitTextureView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : TextureView(context, attrs, defStyle) {

    private var mRatioWidth = 0

    private var mRatioHeight = 0

    /**
     * Sets the width:height ratio the view is fitted to; only the proportion of the two counts.
     */
    fun setAspectRatio(width: Int, height: Int) {
        mRatioWidth = width
        mRatioHeight = height
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        // With either ratio term at zero, the spec sizes are kept, which also avoids dividing by
        // zero below.
        if (0 == mRatioWidth || 0 == mRatioHeight) {
            setMeasuredDimension(width, height)
        } else {
            // The view is fitted inside the spec. For example, 1080x1920 at 4:3 gives 1920*4/3 =
            // 2560, which is more than 1080, so the measured size is 1080x810.
            if (width < height * mRatioWidth / mRatioHeight) {
                setMeasuredDimension(width, width * mRatioHeight / mRatioWidth)
            } else {
                setMeasuredDimension(height * mRatioWidth / mRatioHeight, height)
            }
        }
    }
}
