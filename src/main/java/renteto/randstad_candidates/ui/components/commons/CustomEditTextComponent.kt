/*
 * Text input field that sets its typeface from a font file in the assets fonts folder. The file
 * name comes from the customFontName attribute of the CustomTextViewComponent styleable, or is the
 * Graphik regular file otherwise.
 */
package renteto.randstad_candidates.ui.components.commons

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText
import renteto.randstad_candidates.R

class CustomEditTextComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TextInputEditText(context, attrs, defStyleAttr) {
    private val defaultFontName = "Graphik-Regular-App.ttf"

    init {
        // The default is used when attrs is null or the attribute is unset; recycle() runs once
        // the name is read.
        val fontName = attrs?.let { attributeSet ->
            context.obtainStyledAttributes(attributeSet, R.styleable.CustomTextViewComponent)
                .run {
                    // First attribute of the styleable holds the font file name
                    (getString(R.styleable.CustomTextViewComponent_customFontName) ?: defaultFontName).also { recycle() }
                }
        } ?: defaultFontName
        // The name is resolved under fonts/, for example fonts/Graphik-Regular-App.ttf by default.
        typeface = Typeface.createFromAsset(context.assets, "fonts/$fontName")
    }

}
