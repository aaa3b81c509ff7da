/*
 * Makes a text view load its typeface from the app's assets under fonts/, using
 * Graphik-Regular-App.ttf unless the fontName attribute names another file.
 */
package renteto.randstad_candidates.features.customs

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import renteto.randstad_candidates.R

class CustomTextView : AppCompatTextView {

  private val defaultFontName = "Graphik-Regular-App.ttf"

  /**
   * No attributes here, so the default font file is always used.
   */
  constructor(context: Context) : super(context) {
    init(null)
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    // Only this constructor skips the font in layout preview (edit mode), so the preview keeps the
    // standard typeface.
    if (!isInEditMode) {
      init(attrs)
    }
  }

  constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
    init(attrs)
  }

  private fun init(attrs: AttributeSet?) {
    var fontName: String = defaultFontName
    if (null != attrs) {
      val array = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView)
      val customFont = array.getString(R.styleable.CustomTextView_fontName)
      if (null != customFont) {
        fontName = customFont
      }
      array.recycle()
    }
    typeface = Typeface.createFromAsset(context.assets, "fonts/$fontName")
  }
}
