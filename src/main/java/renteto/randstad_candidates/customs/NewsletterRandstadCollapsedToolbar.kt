/*
 * Draws a fixed, non-collapsing newsletter bar as a ConstraintLayout that inflates its own
 * binding. Only when it is built with XML attributes does it set the background, the title text
 * and colour, and the icon from them, once, in the constructor. After construction it keeps no
 * state and makes no callbacks.
 */
package renteto.randstad_candidates.customs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import es.randstad.empleo.R
import renteto.randstad_candidates.R.styleable
import renteto.randstad_candidates.databinding.NewsletterRandstadCollapsedToolbarComponentBinding

class NewsletterRandstadCollapsedToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {

  /**
   * The binding is attached to this layout at inflation, so init can style its views straight
   * away.
   */
  private val binding: NewsletterRandstadCollapsedToolbarComponentBinding = NewsletterRandstadCollapsedToolbarComponentBinding.inflate(LayoutInflater.from(context), this, true)

  init {
    initAttrs(context, attrs, defStyle, defStyle)
  }

  private fun initAttrs(context: Context, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) {
    // Without attributes, the inflated layout's own appearance stays.
    attrs?.let {
      // The indices below are positions in this styleable array, named by its index constants.
      val attributes = context.obtainStyledAttributes(attrs, styleable.NewsletterRandstadCollapsedToolbar, defStyle, defStyleRes)
      // Although the attribute name says colour, the value is read as a drawable, defaulting to
      // the rounded-corner shape.
      binding.newsletterRandstadToolbarCollapsedContainer.background = ResourcesCompat.getDrawable(resources, attributes.getResourceId(styleable.NewsletterRandstadCollapsedToolbar_newsletter_randstad_collapsed_background_color, R.drawable.newsletter_toolbar_rounded_corner), context.theme)
      binding.newsletterRandstadToolbarCollapsedTitle.text = resources.getString(attributes.getResourceId(styleable.NewsletterRandstadCollapsedToolbar_newsletter_randstad_collapsed_text_title, R.string.newsletter_toolbar_title))
      binding.newsletterRandstadToolbarCollapsedTitle.setTextColor(ContextCompat.getColor(context, attributes.getResourceId(styleable.NewsletterRandstadCollapsedToolbar_newsletter_randstad_collapsed_color_text, R.color.white)))
      binding.newsletterRandstadToolbarCollapsedIcon.setImageDrawable(ResourcesCompat.getDrawable(resources, attributes.getResourceId(styleable.NewsletterRandstadCollapsedToolbar_newsletter_randstad_collapsed_src_icon, R.drawable.close), context.theme))
      // Recycling returns the TypedArray for reuse, so it must not be read after this line.
      attributes.recycle()
    }
  }
}
