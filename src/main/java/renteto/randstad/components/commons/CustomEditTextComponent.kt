/*
 * Gives this text input field a typeface loaded from the app's assets, chosen by the fontName
 * attribute of the CustomTextViewComponent styleable in XML.
 */
package renteto.randstad.components.commons

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import com.google.android.material.textfield.TextInputEditText

import renteto.randstad.components.R

class CustomEditTextComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextInputEditText(context, attrs, defStyleAttr) {

    private val defaultFontName = "Graphik-Regular-App.ttf"

    init {
        var fontName = defaultFontName
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.CustomTextViewComponent).apply {
                fontName = getString(R.styleable.CustomTextViewComponent_fontName) ?: defaultFontName
                recycle()
            }
        }
        // This also runs for instances created in code, where attrs is null and the default file
        // name is used. A missing asset file makes createFromAsset throw.
        typeface = Typeface.createFromAsset(context.assets, "fonts/$fontName")
    }
}
