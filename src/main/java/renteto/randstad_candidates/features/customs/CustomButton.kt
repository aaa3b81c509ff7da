/*
 * A button that loads its typeface from assets/fonts using the CustomTextView fontName attribute,
 * or the regular Graphik file by default. Text is not all-caps, sized 16 sp and centered, and the
 * height is always forced to 60 dp. setButtonEnabled toggles the enabled state and swaps between
 * the solid and the reduced-opacity rounded background.
 */
package renteto.randstad_candidates.features.customs

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.res.ResourcesCompat

import es.randstad.empleo.R

import renteto.randstad_candidates.R.styleable

class CustomButton
@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatButton(context, attrs, defStyleAttr) {

    private val defaultFontName: String = "Graphik-Regular-App.ttf"

    init {
        // init runs first, so the text size and gravity set after it override any values from XML.
        init(attrs)
        textSize = BUTTON_TEXT_SIZE
        gravity = Gravity.CENTER
    }

    private fun init(attrs: AttributeSet?) {
        isAllCaps = false
        var fontName = defaultFontName
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, styleable.CustomTextView)
            fontName = typedArray.getString(styleable.CustomTextView_fontName) ?: defaultFontName
            typedArray.recycle()
        }

        // A fontName with no matching file under fonts/ makes createFromAsset fail while the view
        // is built.
        val myTypeface = Typeface.createFromAsset(context.assets, "fonts/$fontName")
        typeface = myTypeface
    }

    fun setButtonEnabled(isEnabled: Boolean) {
        this.isEnabled = isEnabled
        val drawable = if (isEnabled) R.drawable.button_blue_rounded_corners else R.drawable.button_blue_rounded_corners_opacity
        background = ResourcesCompat.getDrawable(resources, drawable, context.theme)
    }

    // Any layout height is replaced by an exact 60 dp. At density 2.0 that is 120 px, with the
    // width spec passed through unchanged.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = dpToPx(BUTTON_HEIGHT)
        val heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, heightSpec)
    }

    private fun dpToPx(dp: Int): Int {
        val density = resources.displayMetrics.density
        // The conversion truncates: at density 2.625, 60 dp gives 157.5, which becomes 157 px.
        return (dp.toFloat() * density).toInt()
    }

    companion object {
        private const val BUTTON_HEIGHT = 60
        private const val BUTTON_TEXT_SIZE = 16f
    }
}
