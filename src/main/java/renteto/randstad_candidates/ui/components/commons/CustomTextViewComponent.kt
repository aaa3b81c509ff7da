/*
 * Text view that loads its typeface like CustomEditTextComponent. It reads the same customFontName
 * attribute and falls back to the Graphik regular file, loading the result from the assets fonts
 * folder.
 */
package renteto.randstad_candidates.ui.components.commons

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import renteto.randstad_candidates.R

class CustomTextViewComponent @JvmOverloads constructor (
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    private val defaultFontName = "Graphik-Regular-App.ttf"

    init {
        // In the layout editor preview this is skipped, so the view keeps its inherited typeface
        // there.
        if (!isInEditMode) {
            val fontName = attrs?.let { attributeSet ->
                context.obtainStyledAttributes(attributeSet, R.styleable.CustomTextViewComponent)
                    .run {
                        // First attribute of the styleable holds the font file name
                        (getString(R.styleable.CustomTextViewComponent_customFontName) ?: defaultFontName).also { recycle() } }
            } ?: defaultFontName
            // A customFontName of X.ttf resolves to fonts/X.ttf, and the whole path must exist in
            // assets.
            typeface = Typeface.createFromAsset(context.assets, "fonts/$fontName")
        }
    }

}
