/*
 * Builds a collapsing profile header that inflates its own layout and styles the title, subtitle
 * and background from XML attributes. On expand or collapse events it shows or hides the title
 * block and swaps the background. It then reports the new visibility to a listener held in the
 * companion object. That listener is shared by every instance, and it must be set through
 * setCallback before any EXPANDED or COLLAPSED state arrives.
 */
package renteto.randstad_candidates.ui.components.randstadtoolbar.profile

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.appbar.CollapsingToolbarLayout
import es.randstad.empleo.R
import renteto.randstad_candidates.R.styleable
import renteto.randstad_candidates.databinding.RandstadProfileCollapsableToolbarComponentBinding
import renteto.randstad_candidates.ui.components.listeners.ComponentAppBarStateChangeListener

class RandstadProfileCollapsableToolbar @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CollapsingToolbarLayout(context, attrs, defStyleAttr) {

  private var binding: RandstadProfileCollapsableToolbarComponentBinding =
    RandstadProfileCollapsableToolbarComponentBinding.inflate(LayoutInflater.from(context), this, true)

  init {
    // The same defStyleAttr value is passed as both the default style attribute and the default
    // style resource, so with the default 0 neither supplies fallback values.
    initAttrs(context = context, attrs = attrs, defStyleAttr = defStyleAttr, defStyleRes = defStyleAttr)
  }

  private fun initAttrs(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
  ) {
    // Attributes are only read when the view is inflated with an AttributeSet, so an instance
    // created from code keeps the layout's own values and skips these defaults.
    attrs?.let {
      val typedArray: TypedArray = context.obtainStyledAttributes(
        it, styleable.RandstadProfileCollapsableToolbar, defStyleAttr, defStyleRes
      )

      with(binding) {
        // Each getResourceId call falls back to the given resource when the attribute is absent,
        // for example the blue rounded-corner drawable for the background.
        randstadProfileCollapsableToolbarContainer.background =
          ResourcesCompat.getDrawable(resources, typedArray.getResourceId(
            styleable.RandstadProfileCollapsableToolbar_randstad_profile_collapsable_background,
            R.drawable.randstad_toolbar_rounded_corner_blue
          ), context.theme)

        randstadProfileCollapsableToolbarTitle.text =
          resources.getString(typedArray.getResourceId(styleable.RandstadProfileCollapsableToolbar_randstad_profile_collapsable_text_title, R.string.profile_bar_component_title))
        randstadProfileCollapsableToolbarTitle.setTextColor(resources.getColor(typedArray.getResourceId(styleable.RandstadProfileCollapsableToolbar_randstad_profile_collapsable_text_title_color, R.color.white), context.theme))

        randstadProfileCollapsableToolbarSubtitle.text =
          resources.getString(typedArray.getResourceId(styleable.RandstadProfileCollapsableToolbar_randstad_profile_collapsable_text_subtitle, R.string.profile_bar_component_subtitle))
        randstadProfileCollapsableToolbarSubtitle.setTextColor(resources.getColor(typedArray.getResourceId(styleable.RandstadProfileCollapsableToolbar_randstad_profile_collapsable_text_subtitle_color, R.color.white), context.theme))
      }
      // The TypedArray must be recycled only after every read above, since it cannot be used
      // afterwards.
      typedArray.recycle()
    }
  }

  /**
   * Only EXPANDED and COLLAPSED change anything, so any other state leaves whatever visibility was
   * last applied.
   */
  fun onAppBarStateChange(state: ComponentAppBarStateChangeListener.State) {
    when (state) {
      ComponentAppBarStateChangeListener.State.EXPANDED -> setComponentVisibility(true)
      ComponentAppBarStateChangeListener.State.COLLAPSED -> setComponentVisibility(false)
      else -> {}
    }
  }

  private fun setComponentVisibility(isVisible: Boolean) {
    // Expanded shows the titles on the blue rounded background; collapsed hides them and uses the
    // transparent color resource as the background drawable.
    binding.randstadProfileCollapsableToolbarTitlesContainer.visibility = if (isVisible) VISIBLE else GONE
    binding.randstadProfileCollapsableToolbarContainer.background =
      if (isVisible) {
        ContextCompat.getDrawable(context, R.drawable.randstad_toolbar_rounded_corner_blue)
      } else {
        ContextCompat.getDrawable(context, R.color.randstadTransparent)
      }
    // Reading the lateinit companion listener throws UninitializedPropertyAccessException if
    // setCallback has not been called yet.
    onRandstadToolbarListener.setToolbarComponentsVisibility(isVisible)
  }

  fun setTitle(titleText: String) {
    binding.randstadProfileCollapsableToolbarTitle.text = titleText
  }

  fun setTitleColorText(colorId: Int) {
    // colorId is passed straight to setTextColor, so it must be a resolved color int, not a color
    // resource ID.
    binding.randstadProfileCollapsableToolbarTitle.setTextColor(colorId)
  }

  fun setSubtitle(subtitleText: String) {
    binding.randstadProfileCollapsableToolbarSubtitle.text = subtitleText
  }

  companion object {
    /**
     * Companion storage means one listener for all instances, and each setCallback call replaces
     * the previous one.
     */
    private lateinit var onRandstadToolbarListener: OnRandstadToolbarListener

    fun setCallback(listener: OnRandstadToolbarListener) {
      this.onRandstadToolbarListener = listener
    }
  }

  interface OnRandstadToolbarListener {
    fun setToolbarComponentsVisibility(isVisible: Boolean)
  }

}
