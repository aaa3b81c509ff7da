/*
 * Builds the expanded newsletter header inside a collapsing app bar. It inflates its own binding
 * as a child and styles the background, image, icon and title from XML attributes once, at
 * construction. After that it switches what is shown as the host reports app bar states. The host
 * must register an OnNewsletterComponentListener through setCallback before the first state
 * change, because onAppBarStateChange hands the title to that listener on collapse and takes it
 * back on expand.
 */
package renteto.randstad_candidates.customs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.appbar.CollapsingToolbarLayout
import es.randstad.empleo.R
import renteto.randstad_candidates.R.styleable
import renteto.randstad_candidates.databinding.NewsletterRandstadCollapsableToolbarComponentBinding
import renteto.randstad_candidates.utils.listeners.AppBarStateChangeListener

class NewsletterRandstadCollapsableToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : CollapsingToolbarLayout(context, attrs, defStyle) {

  /**
   * Inflating with attachToRoot true adds the layout under this view, so the binding's views
   * already exist when init styles them.
   */
  private val binding : NewsletterRandstadCollapsableToolbarComponentBinding = NewsletterRandstadCollapsableToolbarComponentBinding.inflate(LayoutInflater.from(context), this, true)
  /**
   * Unset until setCallback runs; reading it earlier, as onAppBarStateChange does for expanded and
   * collapsed states, throws UninitializedPropertyAccessException.
   */
  private lateinit var onNewsletterComponentListener : OnNewsletterComponentListener

  init {
    // The single style value is passed both as the default style attribute and as the default
    // style resource.
    initAttrs(context, attrs, defStyle, defStyle)
  }

  private fun initAttrs(context: Context, attrs : AttributeSet?, defStyle : Int, defStyleRes : Int) {
    // With no attributes nothing is styled, and the inflated layout keeps its own appearance.
    attrs?.let { nonNullAttrs ->
      val attributes = context.obtainStyledAttributes(nonNullAttrs, styleable.NewsletterRandstadCollapsableToolbar, defStyle, defStyleRes)
      // The fallback is a colour resource, which getDrawable turns into a colour drawable.
      binding.newsletterRandstadToolbarCollapsableContainer.background = ResourcesCompat.getDrawable(resources, attributes.getResourceId(styleable.NewsletterRandstadCollapsableToolbar_newsletter_randstad_collapsable_background, R.color.randstadGreen), context.theme)
      // A resource id of 0 means the attribute was absent, so the image is replaced only when one
      // was given.
      attributes.getResourceId(styleable.NewsletterRandstadCollapsableToolbar_newsletter_randstad_collapsable_src_image, 0).takeIf { it != 0 }?.let { binding.newsletterRandstadToolbarImage.setImageDrawable(ResourcesCompat.getDrawable(resources, it, context.theme)) }
      binding.newsletterRandstadToolbarIcon.setImageDrawable(ResourcesCompat.getDrawable(resources, attributes.getResourceId(styleable.NewsletterRandstadCollapsableToolbar_newsletter_randstad_collapsable_src_icon, R.drawable.close), context.theme))
      // The icon is styled but then hidden, and nothing in this class shows it again.
      binding.newsletterRandstadToolbarIcon.visibility = GONE
      binding.newsletterRandstadToolbarTitle.text = resources.getString(attributes.getResourceId(styleable.NewsletterRandstadCollapsableToolbar_newsletter_randstad_collapsable_text_title, R.string.newsletter_toolbar_title))
      binding.newsletterRandstadToolbarTitle.setTextColor(ContextCompat.getColor(context, attributes.getResourceId(styleable.NewsletterRandstadCollapsableToolbar_newsletter_randstad_collapsable_color_text_title, R.color.white)))
      attributes.recycle()
    }
  }

  fun onAppBarStateChange(state : AppBarStateChangeListener.State) {
    when (state) {
      AppBarStateChangeListener.State.EXPANDED -> {
        binding.newsletterRandstadToolbarImage.visibility = VISIBLE
        binding.newsletterRandstadToolbarTitle.visibility = VISIBLE
        onNewsletterComponentListener.setToolbarTitleVisibility(false)
      }
      AppBarStateChangeListener.State.COLLAPSED -> {
        // INVISIBLE keeps the image's space in the layout, while the title below is removed
        // outright with GONE.
        binding.newsletterRandstadToolbarImage.visibility = INVISIBLE
        binding.newsletterRandstadToolbarTitle.visibility = GONE
        // The host sets its title text before making it visible, so the title is already filled
        // when it appears.
        onNewsletterComponentListener.setToolbarTitleText()
        onNewsletterComponentListener.setToolbarTitleVisibility(true)
      }
      else -> {
       // Do Nothing
      }
    }

  }

  /**
   * Replaces any earlier listener; only the last one set receives state changes.
   */
  fun setCallback(onNewsletterComponentListener: OnNewsletterComponentListener) {
    this.onNewsletterComponentListener = onNewsletterComponentListener
  }

  interface OnNewsletterComponentListener {
    fun setToolbarTitleText()
    fun setToolbarTitleVisibility(toolbarTitleexpand : Boolean)
  }

}
