/*
 * A toolbar with a back icon, a title and a container background that mirrors the collapsing
 * secondary header in reverse. While it reads its XML attributes it registers itself in the
 * header's shared callback slot, and the header picks it up when attached. The header then calls
 * setToolbarComponentsVisibility on EXPANDED and COLLAPSED. Back-icon taps go to the listener
 * passed to startToolbar or setCallback.
 */
package renteto.randstad_candidates.ui.components.randstadtoolbar.randstadsecondarytoolbar

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import es.randstad.empleo.R
import renteto.randstad_candidates.databinding.RandstadSecondaryToolbarComponentBinding
import renteto.randstad_candidates.ui.components.enums.RandstadCollapsableSecondaryToolbarType

class RandstadSecondaryToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  Toolbar(context, attrs, defStyleAttr), RandstadSecondaryCollapsableToolbar.OnRandstadToolbarListener {

  private var binding: RandstadSecondaryToolbarComponentBinding = RandstadSecondaryToolbarComponentBinding.inflate(LayoutInflater.from(context), this, true)

  /**
   * Must be set through startToolbar or setCallback before the back icon is tapped. Reading it
   * earlier throws UninitializedPropertyAccessException.
   */
  private lateinit var onRandstadSecondaryToolbarListener: OnRandstadSecondaryToolbarListener

  init {
    initAttrs(context, attrs, defStyleAttr, defStyleAttr)
  }

  private fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
    // Only a toolbar inflated from XML gets styled, gets a back click handler and registers with
    // the header. One built in code with null attrs does none of these.
    if (attrs != null) {
      val a: TypedArray = context.obtainStyledAttributes(attrs, renteto.randstad_candidates.R.styleable.RandstadSecondaryToolbar, defStyleAttr, defStyleRes)
      binding.randstadSecondaryToolbarContainer.background =
        ResourcesCompat.getDrawable(resources, a.getResourceId(renteto.randstad_candidates.R.styleable.RandstadSecondaryToolbar_randstad_secondary_toolbar_background, R.color.randstadTransparent), context.theme)
      binding.randstadSecondaryToolbarTitle.text = a.getText(renteto.randstad_candidates.R.styleable.RandstadSecondaryToolbar_randstad_secondary_toolbar_text_title)
      binding.randstadSecondaryToolbarTitle.setTextColor(
        ContextCompat.getColor(context, a.getResourceId(renteto.randstad_candidates.R.styleable.RandstadSecondaryToolbar_randstad_secondary_toolbar_text_title_color, R.color.white))
      )
      binding.randstadSecondaryToolbarBackIcon.setImageDrawable(
        ResourcesCompat.getDrawable(resources, a.getResourceId(renteto.randstad_candidates.R.styleable.RandstadSecondaryToolbar_randstad_secondary_toolbar_back_icon, R.drawable.ic_arrow_back_white), context.theme)
      )
      // The lambda reads the field at click time, so the listener can be supplied after
      // construction.
      binding.randstadSecondaryToolbarBackIcon.setOnClickListener { onRandstadSecondaryToolbarListener.onBackClick() }
      // This fills the companion slot of RandstadSecondaryCollapsableToolbar, which the header
      // reads in onAttachedToWindow if it has no listener yet.
      RandstadSecondaryCollapsableToolbar.setCallback(this)
      a.recycle()
    }
  }

  fun setToolbarBackIcon(image: Int) {
    binding.randstadSecondaryToolbarBackIcon.setImageDrawable(
      ResourcesCompat.getDrawable(resources, image, context.theme)
    )
  }

  fun setBackgroundColorContainer(color: Int) {
    binding.randstadSecondaryToolbarContainer.background = ContextCompat.getDrawable(context, color)
  }

  fun setTitleText(titleResourceText: String) {
    binding.randstadSecondaryToolbarTitle.text = titleResourceText
  }

  fun setTitleColorText(color: Int) {
    binding.randstadSecondaryToolbarTitle.setTextColor(color)
  }

  /**
   * Here visible means the header's own image and title are showing, so the toolbar takes the
   * opposite look.
   */
  override fun setToolbarComponentsVisibility(visible: Boolean, type: RandstadCollapsableSecondaryToolbarType) {
    setHeaderContainerBackground(visible, type)
    setToolbarTitleVisibility(visible)
  }

  private fun setToolbarTitleVisibility(visible: Boolean) {
    // The title is inverted: an expanded header makes it INVISIBLE, keeping its space, and a
    // collapsed one makes it VISIBLE.
    binding.randstadSecondaryToolbarTitle.visibility = if (visible) View.INVISIBLE else View.VISIBLE
  }

  /**
   * For example, a COLLAPSED header passes visible false, so the container takes
   * type.backgroundColor; EXPANDED gives the transparent colour.
   */
  private fun setHeaderContainerBackground(visible: Boolean, type: RandstadCollapsableSecondaryToolbarType) {
    binding.randstadSecondaryToolbarContainer.background =
      ContextCompat.getDrawable(context, if (visible) R.color.randstadTransparent else type.backgroundColor)
  }

  interface OnRandstadSecondaryToolbarListener {
    fun onBackClick()
  }

  @Deprecated("use startToolbar()", ReplaceWith("startToolbar()"))
  fun setCallback(listener: OnRandstadSecondaryToolbarListener) {
    onRandstadSecondaryToolbarListener = listener
  }

  /**
   * The default visible = true hides the title, matching an expanded header. Pass false to show
   * the title from the start.
   */
  fun startToolbar(listener: OnRandstadSecondaryToolbarListener, visible: Boolean = true) {
    onRandstadSecondaryToolbarListener = listener
    setToolbarTitleVisibility(visible)
  }

}
