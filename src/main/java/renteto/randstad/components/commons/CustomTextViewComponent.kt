/*
 * Text view that loads its typeface from the assets fonts folder when it is constructed, using the
 * fontName XML attribute or else the default file name. The loading is skipped in the layout
 * editor.
 */
package renteto.randstad.components.commons

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import renteto.randstad.components.R

class CustomTextViewComponent @JvmOverloads constructor (context: Context, attrs: AttributeSet? = null,
                                                         defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private val defaultFontName = "Graphik-Regular-App.ttf"

    init {
        // In edit mode the view keeps the platform's default typeface and no asset is read.
        if (!isInEditMode) {
            var fontName = defaultFontName
            attrs?.let {
                context.obtainStyledAttributes(it, R.styleable.CustomTextViewComponent).apply {
                    fontName = getString(R.styleable.CustomTextViewComponent_fontName) ?: defaultFontName
                    recycle()
                }
            }
            typeface = Typeface.createFromAsset(context.assets, "fonts/$fontName")
        }
    }
}
