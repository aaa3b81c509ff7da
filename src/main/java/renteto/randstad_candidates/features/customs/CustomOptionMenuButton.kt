/*
 * Builds a menu row by inflating options_menu_button into itself and filling its text and icon
 * from the OptionsMenuView XML attributes. Both constructors run the same steps in order: read the
 * attributes, recycle the typed array, inflate, then set only the parts that were supplied.
 */
package renteto.randstad_candidates.features.customs

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import es.randstad.empleo.R

import renteto.randstad_candidates.R.styleable

class CustomOptionMenuButton : RelativeLayout {

  private var textView: TextView? = null
  private var imageView: ImageView? = null

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

    // The attributes are read before inflating so the typed array is recycled in finally whatever
    // happens while reading.
    val attributes = context.obtainStyledAttributes(attrs, styleable.OptionsMenuView, 0, 0)

    var description: String? = ""
    var resId = -1
    var drawableIc: Drawable? = null

    try {
      description = attributes.getString(styleable.OptionsMenuView_text)
      // Because of the fallback drawable, resId stays -1 only when the outer catch runs; with no
      // drawable either, the layout's own icon is then left unchanged.
      resId = attributes.getResourceId(styleable.OptionsMenuView_srcIconCompat, R.drawable.candado)
      try {
        // Its own try keeps a failure on this attribute from discarding the text and resId already
        // read.
        drawableIc = attributes.getDrawable(styleable.OptionsMenuView_srcIconDrawable)
      } catch (e: Exception) {
        drawableIc = null
      }
    } catch (e: Exception) {
      resId = -1
      drawableIc = null
    } finally {
      attributes.recycle()
    }

    // CONFIGURAMOS LA VISTA
    val mInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)

    (mInflater as LayoutInflater).inflate(R.layout.options_menu_button, this, true)

    // ESTABLECEMOS LOS PARAMETROS "DESITION"
    if (!TextUtils.isEmpty(description)) {
      // Missing or empty text keeps whatever the layout defines.
      textView = findViewById(R.id.menu_option_text)
      textView?.text = description
    }
    // srcIconDrawable takes priority over srcIconCompat: with both set, only the drawable is
    // shown.
    if (null != drawableIc) {
      imageView = findViewById(R.id.menu_option_ic)
      imageView?.setImageDrawable(drawableIc)
    } else if (-1 != resId) {
      imageView = findViewById<ImageView>(R.id.menu_option_ic)
      imageView?.setImageResource(resId)
    }
  }

  /**
   * Same steps as the two-argument constructor; defStyleAttr reaches only the superclass, because
   * obtainStyledAttributes gets 0 here.
   */
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
      super(context, attrs, defStyleAttr) {

    val attributes = context.obtainStyledAttributes(attrs, styleable.OptionsMenuView, 0, 0)

    var description: String? = ""
    var resId = -1
    var drawableIc: Drawable? = null

    try {
      description = attributes.getString(styleable.OptionsMenuView_text)
      resId = attributes.getResourceId(styleable.OptionsMenuView_srcIconCompat, R.drawable.candado)
      try {
        drawableIc = attributes.getDrawable(styleable.OptionsMenuView_srcIconDrawable)
      } catch (e: Exception) {
        drawableIc = null
      }
    } catch (e: Exception) {
      resId = -1
      drawableIc = null
    } finally {
      attributes.recycle()
    }

    // CONFIGURAMOS LA VISTA
    val mInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)

    (mInflater as LayoutInflater).inflate(R.layout.options_menu_button, this, true)

    // ESTABLECEMOS LOS PARAMETROS "DESITION"
    if (!TextUtils.isEmpty(description)) {
      textView = findViewById(R.id.menu_option_text)
      textView?.text = description
    }
    if (null != drawableIc) {
      imageView = findViewById(R.id.menu_option_ic)
      imageView?.setImageDrawable(drawableIc)
    } else if (-1 != resId) {
      imageView = findViewById<ImageView>(R.id.menu_option_ic)
      imageView?.setImageResource(resId)
    }
  }
}
