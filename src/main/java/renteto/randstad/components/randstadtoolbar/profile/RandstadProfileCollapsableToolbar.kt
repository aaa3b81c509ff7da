/*
 * Builds a collapsing header with a title and a subtitle on a rounded blue container, styled from
 * XML attributes. The host passes app bar states to onAppBarStateChange, which shows the titles
 * with the blue background when expanded and hides them over a transparent background when
 * collapsed. It passes the same flag to one listener held statically in the companion. The attach
 * and detach hooks count the attached instances across the class, so that listener is parked when
 * no instance is attached and restored when an instance attaches again.
 */
package renteto.randstad.components.randstadtoolbar.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.google.android.material.appbar.CollapsingToolbarLayout

import renteto.randstad.components.R
import renteto.randstad.components.databinding.RandstadProfileCollapsableToolbarComponentBinding
import renteto.randstad.components.listeners.ComponentAppBarStateChangeListener

class RandstadProfileCollapsableToolbar @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : CollapsingToolbarLayout(context, attrs, defStyleAttr) {

  private var binding : RandstadProfileCollapsableToolbarComponentBinding

  /**
   * The listener lives in the companion, so every instance shares one and the last setCallback
   * wins. Until it is set, EXPANDED and COLLAPSED states reach no listener. It is released once
   * no instance is attached to a window.
   */
  companion object {
    private var onRandstadToolbarListener: OnRandstadToolbarListener? = null
    /**
     * Counts attached instances for the class as a whole, not for each view.
     */
    private var attachedCount = 0

    fun setCallback(listener: OnRandstadToolbarListener) {
      this.onRandstadToolbarListener = listener
    }
  }

  /**
   * Holds the shared listener for this instance while no instance is attached.
   */
  private var detachedListener: OnRandstadToolbarListener? = null

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    attachedCount++
    if (onRandstadToolbarListener == null) onRandstadToolbarListener = detachedListener
    // Cleared in every case, so the parked reference is not kept after re-attaching.
    detachedListener = null
  }

  override fun onDetachedFromWindow() {
    attachedCount--
    if (attachedCount <= 0) {
      attachedCount = 0
      detachedListener = onRandstadToolbarListener
      onRandstadToolbarListener = null
    }
    super.onDetachedFromWindow()
  }

  init {
    binding = RandstadProfileCollapsableToolbarComponentBinding.inflate(LayoutInflater.from(context), this, true)
    initAttrs(context, attrs, defStyleAttr, defStyleAttr)
  }

  private fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {

    if ( null != attrs ) {
      val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RandstadProfileCollapsableToolbar, defStyleAttr, defStyleRes)

      // Unset attributes fall back to the blue rounded background, the default strings and white
      // text.
      binding.randstadProfileCollapsableToolbarContainer.background = ResourcesCompat.getDrawable(resources,
        typedArray.getResourceId(R.styleable.RandstadProfileCollapsableToolbar_randstad_profile_collapsable_background,
          R.drawable.randstad_toolbar_rounded_corner_blue), context.theme)

      binding.randstadProfileCollapsableToolbarTitle.text = resources.getString(typedArray.getResourceId(R.styleable.RandstadProfileCollapsableToolbar_randstad_profile_collapsable_text_title,
        R.string.profile_bar_component_title))

      binding.randstadProfileCollapsableToolbarTitle.setTextColor(resources.getColor(typedArray.getResourceId(R.styleable.RandstadProfileCollapsableToolbar_randstad_profile_collapsable_text_title_color,
        R.color.white), context.theme))

      binding.randstadProfileCollapsableToolbarSubtitle.text = resources.getString(typedArray.getResourceId(R.styleable.RandstadProfileCollapsableToolbar_randstad_profile_collapsable_text_subtitle,
        R.string.profile_bar_component_subtitle))

      binding.randstadProfileCollapsableToolbarSubtitle.setTextColor(resources.getColor(typedArray.getResourceId(R.styleable.RandstadProfileCollapsableToolbar_randstad_profile_collapsable_text_subtitle_color,
        R.color.white), context.theme))

      typedArray.recycle()
    }

  }

  /**
   * Any other state leaves the header unchanged and notifies no one.
   */
  fun onAppBarStateChange(state: ComponentAppBarStateChangeListener.State) {
    when (state) {
      ComponentAppBarStateChangeListener.State.EXPANDED -> setComponentVisibility(true)
      ComponentAppBarStateChangeListener.State.COLLAPSED -> setComponentVisibility(false)
      else -> {}
    }
  }

  private fun setComponentVisibility(visibility: Boolean) {
    binding.randstadProfileCollapsableToolbarTitlesContainer.visibility = if (visibility) View.VISIBLE else View.GONE
    // When collapsed, a color resource is loaded as a drawable, which gives a flat transparent
    // background.
    binding.randstadProfileCollapsableToolbarContainer.background = if (visibility)
      ContextCompat.getDrawable(context, R.drawable.randstad_toolbar_rounded_corner_blue)
    else
      ContextCompat.getDrawable(context, R.color.randstadTransparent)

    // Notified after the local views have changed; if no listener is set, the call is skipped.
    onRandstadToolbarListener?.setToolbarComponentsVisibility(visibility)
  }

  fun setTitle(titleText: String) {
    binding.randstadProfileCollapsableToolbarTitle.text = titleText
  }

  fun setTitleColorText(color: Int) {
    binding.randstadProfileCollapsableToolbarTitle.setTextColor(color)
  }

  fun setSubtitle(subtitleText: String) {
    binding.randstadProfileCollapsableToolbarSubtitle.text = subtitleText
  }

  /**
   * Callbacks
   */
  interface OnRandstadToolbarListener {

    fun setToolbarComponentsVisibility(show: Boolean)
  }

}
