/*
 * A framework Toolbar with a back icon and a title, styled from XML attributes, whose back clicks
 * go to an OnRandstadSecondaryToolbarListener. As an OnRandstadToolbarListener it mirrors the
 * collapsing header. While the header shows its content, this toolbar is transparent with its
 * title hidden. Once the header collapses, it takes the type's background color and shows its
 * title. The back-click listener is lateinit, so setCallback or startToolbar must run before a
 * click.
 */
package renteto.randstad.components.randstadtoolbar.randstadsecondarytoolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toolbar

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import renteto.randstad.components.R
import renteto.randstad.components.databinding.RandstadSecondaryToolbarComponentBinding
import renteto.randstad.components.enums.RandstadCollapsableSecondaryToolbarType

class RandstadSecondaryToolbar @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : Toolbar(context, attrs, defStyleAttr), RandstadSecondaryCollapsableToolbar.OnRandstadToolbarListener {

  private lateinit var onRandstadSecondaryToolbarListener: OnRandstadSecondaryToolbarListener

  /**
   * Declared above the init block because Kotlin runs initializers in textual order and initAttrs
   * already uses the binding.
   */
  private var binding: RandstadSecondaryToolbarComponentBinding =
    RandstadSecondaryToolbarComponentBinding.inflate(LayoutInflater.from(context), this, true)

  init {
    initAttrs(context, attrs, defStyleAttr, defStyleAttr)
  }

  private fun initAttrs(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int,
    defStyleRes: Int
  ) {
    // With no AttributeSet none of the defaults below are applied, and the back icon gets no click
    // listener.
    if (attrs != null) {
      val typedArray = context.obtainStyledAttributes(
        attrs,
        R.styleable.RandstadSecondaryToolbar, defStyle, defStyleRes
      )

      binding.run {
        // A missing attribute falls back to the transparent color resource, loaded as a drawable
        // with the current theme.
        randstadSecondaryToolbarContainer.background =
          ResourcesCompat.getDrawable(
            this@RandstadSecondaryToolbar.resources,
            typedArray.getResourceId(R.styleable.RandstadSecondaryToolbar_randstad_secondary_toolbar_background, R.color.randstadTransparent),
            context.theme
          )

        // getText keeps a styled CharSequence and returns null when the attribute is missing,
        // which leaves the title empty.
        randstadSecondaryToolbarTitle.text =
          typedArray.getText(R.styleable.RandstadSecondaryToolbar_randstad_secondary_toolbar_text_title)

        randstadSecondaryToolbarTitle.setTextColor(
          ContextCompat.getColor(
            context,
            typedArray.getResourceId(R.styleable.RandstadSecondaryToolbar_randstad_secondary_toolbar_text_title_color, R.color.white)
          )
        )

        randstadSecondaryToolbarBackIcon.setImageDrawable(
          ResourcesCompat.getDrawable(
            this@RandstadSecondaryToolbar.resources,
            typedArray.getResourceId(R.styleable.RandstadSecondaryToolbar_randstad_secondary_toolbar_back_icon, R.drawable.ic_arrow_back_white),
            context.theme
          )
        )

        // The listener is read at click time; a click before setCallback or startToolbar throws
        // UninitializedPropertyAccessException.
        randstadSecondaryToolbarBackIcon.setOnClickListener { onRandstadSecondaryToolbarListener.onBackClick() }
      }

      // Only XML-inflated instances register. The slot is static: a collapsable header takes the
      // toolbar registered last when it is attached, which is the one of its own layout.
      RandstadSecondaryCollapsableToolbar.setCallback(this)
      // Recycled after all reads and after registration, because the TypedArray must not be used
      // once recycled.
      typedArray.recycle()
    }
  }

  fun setToolbarBackIcon(@DrawableRes res: Int) {
    binding.randstadSecondaryToolbarBackIcon.setImageDrawable(ResourcesCompat.getDrawable(this.resources, res, this.context.theme))
  }

  /**
   * The background set here lasts only until the next setToolbarComponentsVisibility call replaces
   * it.
   */
  fun setBackgroundColorContainer(@ColorRes res: Int) {
    binding.randstadSecondaryToolbarContainer.background = ContextCompat.getDrawable(context, res)
  }

  fun setTitleText(titleResourceText: String) {
    binding.randstadSecondaryToolbarTitle.text = titleResourceText
  }

  fun setTitleColorText(@ColorInt color: Int) {
    binding.randstadSecondaryToolbarTitle.setTextColor(color)
  }

  /**
   * componentVisibility is the header's own visibility. For example, true (expanded) gives a
   * transparent background and an INVISIBLE title, while false gives type.backgroundColor and a
   * VISIBLE title.
   */
  override fun setToolbarComponentsVisibility(componentVisibility: Boolean, type: RandstadCollapsableSecondaryToolbarType) {
    setHeaderContainerBackground(componentVisibility, type)
    setToolbarTitleVisibility(componentVisibility)
  }

  private fun setToolbarTitleVisibility(componentVisibility: Boolean) {
    // INVISIBLE rather than GONE keeps the title's space, so showing it does not shift the back
    // icon.
    binding.randstadSecondaryToolbarTitle.visibility = if (componentVisibility) View.INVISIBLE else View.VISIBLE
  }

  private fun setHeaderContainerBackground(isVisible: Boolean, type: RandstadCollapsableSecondaryToolbarType) {
    val colorRes = if (isVisible) R.color.randstadTransparent else type.backgroundColor
    binding.randstadSecondaryToolbarContainer.background = ContextCompat.getDrawable(this.context, colorRes)
  }

  /**
   * Sets only the listener; unlike startToolbar, it leaves the title visibility alone.
   */
  fun setCallback(onRandstadSecondaryToolbarListener: OnRandstadSecondaryToolbarListener) {
    this.onRandstadSecondaryToolbarListener = onRandstadSecondaryToolbarListener
  }

  /**
   * isVisible describes the header, so startToolbar(listener) hides the title and
   * startToolbar(listener, false) shows it; the background is not touched.
   */
  fun startToolbar(onRandstadSecondaryToolbarListener: OnRandstadSecondaryToolbarListener, isVisible: Boolean = true) {
    this.onRandstadSecondaryToolbarListener = onRandstadSecondaryToolbarListener
    setToolbarTitleVisibility(isVisible)
  }

  /**
   * Implemented by the host to handle taps on the back icon.
   */
  interface OnRandstadSecondaryToolbarListener {

    fun onBackClick()
  }
}
