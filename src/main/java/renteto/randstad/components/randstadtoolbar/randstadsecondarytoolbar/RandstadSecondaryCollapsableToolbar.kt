/*
 * A collapsing header whose image, title and background switch between the app bar's EXPANDED and
 * COLLAPSED states, using colors and text from a RandstadCollapsableSecondaryToolbarType. After
 * each switch it forwards the visibility and the type to an OnRandstadToolbarListener held in a
 * class-level slot. On attach, a header remembers the slot's listener and refills the slot if it
 * was released. On detach, it releases the slot only while the slot still holds that header's
 * listener. NO_LISTENER marks a released slot so it can be told apart from one that was never set.
 */
package renteto.randstad.components.randstadtoolbar.randstadsecondarytoolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import com.google.android.material.appbar.CollapsingToolbarLayout

import renteto.randstad.components.R
import renteto.randstad.components.databinding.RandstadSecondaryCollapsableToolbarComponentBinding
import renteto.randstad.components.enums.RandstadCollapsableSecondaryToolbarType
import renteto.randstad.components.listeners.ComponentAppBarStateChangeListener

/**
 * Image, title and background follow the app bar state. Each change is then forwarded to the
 * listener registered when this instance was attached.
 */
class RandstadSecondaryCollapsableToolbar @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttributes: Int = 0
) : CollapsingToolbarLayout(context, attrs, defStyleAttributes) {

  /**
   * Declared above the init block because Kotlin runs initializers in textual order and initAttrs
   * already uses the binding.
   */
  private var binding: RandstadSecondaryCollapsableToolbarComponentBinding =
    RandstadSecondaryCollapsableToolbarComponentBinding.inflate(LayoutInflater.from(context), this, true)

  /**
   * Set only at an attach that finds a real listener in the slot, and never cleared afterwards.
   * While it is null, setComponentVisibility falls back to the slot itself.
   */
  private var notifiedListener: OnRandstadToolbarListener? = null

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // The toolbar of the same layout registers while it is inflated, before this header is
    // attached. It stays this header's listener when later screens register their own toolbars.
    if (notifiedListener == null) notifiedListener = registeredCallback()
    // Refills the slot only if a detach left NO_LISTENER there, so a listener that another toolbar
    // registered in the meantime is kept.
    notifiedListener?.let { restoreCallback(it) }
  }

  override fun onDetachedFromWindow() {
    // Clears the slot only while it still holds this header's listener, so leaving one screen does
    // not drop a toolbar that another screen registered.
    releaseCallback(notifiedListener)
    super.onDetachedFromWindow()
  }

  init {
    initAttrs(context, attrs, defStyleAttributes, defStyleAttributes)
  }

  private fun initAttrs(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int,
    defStyleRes: Int
  ) {
    // Without attributes, as when built in code, the background, image and title keep what the
    // layout gives them.
    if (attrs != null) {
      val typedArray = context.obtainStyledAttributes(
        attrs,
        R.styleable.RandstadSecondaryCollapsableToolbar, defStyle, defStyleRes
      )

      binding.run {
        // getDrawable and getString return null for a missing attribute, so an unset background or
        // image is removed and an unset title shows as empty text.
        randstadSecondaryCollapsableContainer.background =
          typedArray.getDrawable(R.styleable.RandstadSecondaryCollapsableToolbar_randstad_secondary_collapsable_background)

        randstadSecondaryCollapsableToolbarImage.setImageDrawable(
          typedArray.getDrawable(R.styleable.RandstadSecondaryCollapsableToolbar_randstad_secondary_collapsable_src_image)
        )

        randstadSecondaryCollapsableToolbarTitle.text =
          typedArray.getString(R.styleable.RandstadSecondaryCollapsableToolbar_randstad_secondary_collapsable_text_title)

        randstadSecondaryCollapsableToolbarTitle.setTextColor(
          ContextCompat.getColor(
            context,
            typedArray.getResourceId(R.styleable.RandstadSecondaryCollapsableToolbar_randstad_secondary_collapsable_text_title_color, R.color.white)
          )
        )

        typedArray.recycle()
      }
    }
  }

  fun onAppBarStateChange(state: ComponentAppBarStateChangeListener.State, type: RandstadCollapsableSecondaryToolbarType) {
    // Only EXPANDED and COLLAPSED have an effect; any other state leaves both the header and the
    // listener unchanged.
    when {
      state === ComponentAppBarStateChangeListener.State.EXPANDED -> {
        setComponentVisibility(true, type)
      }
      state === ComponentAppBarStateChangeListener.State.COLLAPSED -> {
        setComponentVisibility(false, type)
      }
    }
  }

  /**
   * Updates the header first and notifies the listener last. With no remembered listener it reads
   * the slot directly. That read throws UninitializedPropertyAccessException if setCallback never
   * ran, and does nothing while the slot holds NO_LISTENER.
   */
  private fun setComponentVisibility(isVisible: Boolean, type: RandstadCollapsableSecondaryToolbarType) {
    // INVISIBLE keeps the views' space, so collapsing does not reflow the header.
    binding.randstadSecondaryCollapsableToolbarImage.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    binding.randstadSecondaryCollapsableToolbarTitle.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    setBackgroundColorContainer(isVisible, type)
    // The title is reset from type.text on every state change, which replaces any text set earlier
    // through setTitle.
    setCollapsableToolbarTitle(type)
    (notifiedListener ?: onRandstadToolbarListener).setToolbarComponentsVisibility(isVisible, type)
  }

  private fun setBackgroundColorContainer(isVisible: Boolean, type: RandstadCollapsableSecondaryToolbarType) {
    val colorRes = if (isVisible) {
      // When expanded the container uses the type's background color resource; when collapsed it
      // becomes transparent.
      type.backgroundColor
    } else {
      R.color.randstadTransparent
    }
    binding.randstadSecondaryCollapsableContainer.background = ContextCompat.getDrawable(this.context, colorRes)
  }

  private fun setCollapsableToolbarTitle(type: RandstadCollapsableSecondaryToolbarType) {
    binding.randstadSecondaryCollapsableToolbarTitle.text = resources.getString(type.text)
  }

  fun setToolbarImage(resource: Int) {
    binding.randstadSecondaryCollapsableToolbarImage.setImageDrawable(ContextCompat.getDrawable(this.context, resource))
  }

  fun setTitle(text: Int) {
    // text is a string resource id, and the next state change overwrites the title with type.text.
    binding.randstadSecondaryCollapsableToolbarTitle.text = this.resources.getString(text)
  }

  fun setTitleColorText(@ColorInt color: Int) {
    binding.randstadSecondaryCollapsableToolbarTitle.setTextColor(color)
  }

  interface OnRandstadToolbarListener {

    fun setToolbarComponentsVisibility(componentVisibility: Boolean, type: RandstadCollapsableSecondaryToolbarType)
  }

  companion object {

    /**
     * One static slot for all instances: each setCallback call replaces it. Each instance notifies
     * the listener that was registered when it was attached.
     */
    private lateinit var onRandstadToolbarListener: OnRandstadToolbarListener

    /**
     * RandstadSecondaryToolbar calls this while it reads its XML attributes.
     */
    fun setCallback(onRandstadToolbarListener: OnRandstadToolbarListener) {
      this.onRandstadToolbarListener = onRandstadToolbarListener
    }

    /**
     * Sentinel for a released slot: calls to it do nothing, and registeredCallback and
     * restoreCallback compare against it by identity.
     */
    private val NO_LISTENER = object : OnRandstadToolbarListener {
      override fun setToolbarComponentsVisibility(componentVisibility: Boolean, type: RandstadCollapsableSecondaryToolbarType) = Unit
    }

    private fun releaseCallback(listener: OnRandstadToolbarListener?) {
      // The identity check means a header clears only the listener it remembered. For example, if
      // toolbar A registered, header A attached, and then toolbar B registered, header A detaching
      // leaves B in the slot.
      if (listener != null && ::onRandstadToolbarListener.isInitialized && onRandstadToolbarListener === listener) {
        onRandstadToolbarListener = NO_LISTENER
      }
    }

    private fun registeredCallback(): OnRandstadToolbarListener? =
      if (::onRandstadToolbarListener.isInitialized && onRandstadToolbarListener !== NO_LISTENER) onRandstadToolbarListener else null

    private fun restoreCallback(listener: OnRandstadToolbarListener) {
      // Continuing the example: if header B detaches, the slot becomes NO_LISTENER, and header A
      // attaching again puts A back. Any real listener in the slot is left in place.
      if (::onRandstadToolbarListener.isInitialized && onRandstadToolbarListener === NO_LISTENER) {
        onRandstadToolbarListener = listener
      }
    }
  }
}
