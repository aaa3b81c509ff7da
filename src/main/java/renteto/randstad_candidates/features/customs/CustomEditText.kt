/*
 * A Material text input field that loads its typeface from assets/fonts, using the CustomTextView
 * fontName attribute. Each constructor runs init after the superclass setup. When attrs is null or
 * the attribute is absent, the regular Graphik file is used.
 */
package renteto.randstad_candidates.features.customs

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import com.google.android.material.textfield.TextInputEditText

import renteto.randstad_candidates.R.styleable

class CustomEditText : TextInputEditText {

    private val defaultFontName: String = "Graphik-Regular-App.ttf"

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        var fontName = defaultFontName
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, styleable.CustomTextView)
            fontName = typedArray.getString(styleable.CustomTextView_fontName) ?: defaultFontName
            typedArray.recycle()
        }

        // A fontName with no matching asset file makes createFromAsset fail while the field is
        // built.
        val typeface = Typeface.createFromAsset(context.assets, "fonts/$fontName")
        setTypeface(typeface)
    }
}
