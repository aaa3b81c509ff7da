/*
 * Makes a Switch load its typeface from the app's assets under fonts/, using
 * Graphik-Regular-App.ttf unless the switchfontName attribute names another file.
 */
package renteto.randstad_candidates.features.customs

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.Switch

import renteto.randstad_candidates.R

class CustomSwitch : Switch {

  private val defaultFontName = "Graphik-Regular-App.ttf"

  constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
    init(attrs)
  }

  constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    init(attrs)
  }

  private fun init(attrs: AttributeSet?) {
    var fontName: String = defaultFontName
    // Without attributes, or without switchfontName, the default file is used; createFromAsset
    // throws when no asset has that path.
    if (null != attrs) {
      val array = getContext().obtainStyledAttributes(attrs, R.styleable.CustomSwitch)
      val customFont = array.getString(R.styleable.CustomSwitch_switchfontName)
      if (null != customFont) {
        fontName = customFont
      }
      array.recycle()
    }
    typeface = Typeface.createFromAsset(context.assets, "fonts/$fontName")
  }
}
