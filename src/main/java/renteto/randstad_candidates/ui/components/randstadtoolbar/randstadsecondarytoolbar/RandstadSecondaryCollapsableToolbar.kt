package renteto.randstad_candidates.ui.components.randstadtoolbar.randstadsecondarytoolbar

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.CollapsingToolbarLayout
import java.lang.ref.WeakReference
import es.randstad.empleo.R
import renteto.randstad_candidates.databinding.RandstadSecondaryCollapsableToolbarComponentBinding
import renteto.randstad_candidates.ui.components.enums.RandstadCollapsableSecondaryToolbarType
import renteto.randstad_candidates.ui.components.listeners.ComponentAppBarStateChangeListener.State

/**
 * Collapsing header whose image, title and container background switch with the app bar state.
 * Expanded and collapsed states are also forwarded to the listener set through setCallback before
 * this header was attached.
 */
class RandstadSecondaryCollapsableToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  CollapsingToolbarLayout(context, attrs, defStyleAttr) {

  private var binding: RandstadSecondaryCollapsableToolbarComponentBinding =
    RandstadSecondaryCollapsableToolbarComponentBinding.inflate(LayoutInflater.from(context), this, true)

  // The toolbar of this header's own screen: the listener registered when the header is attached
  private var onToolbarListener: OnRandstadToolbarListener? = null

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // The toolbar of the same layout registers while it is inflated, before this header is
    // attached. It stays this header's listener when later screens register their own toolbars.
    if (onToolbarListener == null) onToolbarListener = registeredCallback()
  }

  init {
    initAttrs(context, attrs, defStyleAttr, defStyleAttr)
  }

  private fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
    if (attrs != null) {
      // Indices 0 to 3 are positions in the RandstadSecondaryCollapsableToolbar styleable, so
      // reordering that declaration changes which attribute each read returns.
      val a: TypedArray =
        context.obtainStyledAttributes(attrs, renteto.randstad_candidates.R.styleable.RandstadSecondaryCollapsableToolbar, defStyleAttr, defStyleRes)
      binding.randstadSecondaryCollapsableContainer.background = a.getDrawable(renteto.randstad_candidates.R.styleable.RandstadSecondaryCollapsableToolbar_randstad_secondary_collapsable_background)
      binding.randstadSecondaryCollapsableToolbarImage.setImageDrawable(a.getDrawable(renteto.randstad_candidates.R.styleable.RandstadSecondaryCollapsableToolbar_randstad_secondary_collapsable_src_image))
      binding.randstadSecondaryCollapsableToolbarTitle.text = a.getString(renteto.randstad_candidates.R.styleable.RandstadSecondaryCollapsableToolbar_randstad_secondary_collapsable_text_title)
      binding.randstadSecondaryCollapsableToolbarTitle.setTextColor(
        ContextCompat.getColor(context, a.getResourceId(renteto.randstad_candidates.R.styleable.RandstadSecondaryCollapsableToolbar_randstad_secondary_collapsable_text_title_color, R.color.white))
      )
      // Recycled only after every read, because the TypedArray must not be used once recycled.
      a.recycle()
    }
  }

  fun onAppBarStateChange(state: State, collapsableToolbarType: RandstadCollapsableSecondaryToolbarType) {
    // Only the two end states change anything. Intermediate states leave the views as they were,
    // so nothing flickers while scrolling.
    when (state) {
      State.EXPANDED -> setComponentVisibility(visible = true, componentType = collapsableToolbarType)
      State.COLLAPSED -> setComponentVisibility(visible = false, componentType = collapsableToolbarType)
      else -> {}
    }
  }

  private fun setComponentVisibility(visible: Boolean, componentType: RandstadCollapsableSecondaryToolbarType) {
    // INVISIBLE rather than GONE keeps the image and title sizes in the layout, so the header does
    // not reflow when it collapses.
    binding.randstadSecondaryCollapsableToolbarImage.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    binding.randstadSecondaryCollapsableToolbarTitle.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    setBackgroundColorContainer(visible, componentType)
    setCollapsableToolbarTitle(componentType)
    // Throws UninitializedPropertyAccessException unless setCallback ran before the first EXPANDED
    // or COLLAPSED state.
    (onToolbarListener ?: onRandstadToolbarListener.get())?.setToolbarComponentsVisibility(visible, componentType)
  }

  private fun setBackgroundColorContainer(visible: Boolean, componentType: RandstadCollapsableSecondaryToolbarType) {
    // Expanded shows the type's own colour. Collapsed goes transparent, and the secondary toolbar
    // takes over that colour.
    val backgroundColorResource = if (visible) {
      componentType.backgroundColor
    } else {
      R.color.randstadTransparent
    }
    binding.randstadSecondaryCollapsableContainer.background = ContextCompat.getDrawable(context, backgroundColorResource)
  }

  private fun setCollapsableToolbarTitle(type: RandstadCollapsableSecondaryToolbarType) {
    binding.randstadSecondaryCollapsableToolbarTitle.text = resources.getString(type.text)
  }

  fun setToolbarImage(image: Int) {
    binding.randstadSecondaryCollapsableToolbarImage.setImageDrawable(ContextCompat.getDrawable(context, image))
  }

  fun setTitle(title: Int) {
    binding.randstadSecondaryCollapsableToolbarTitle.text = resources.getString(title)
  }

  fun setTitleColorText(color: Int) {
    binding.randstadSecondaryCollapsableToolbarTitle.setTextColor(color)
  }

  interface OnRandstadToolbarListener {
    fun setToolbarComponentsVisibility(visible: Boolean, type: RandstadCollapsableSecondaryToolbarType)
  }

  companion object {
    /**
     * Held in the companion, so all instances share one slot and the last setCallback call wins.
     * Each header keeps the listener registered when it was attached. Held weakly, so a toolbar
     * whose screen is gone is not kept alive.
     */
    private lateinit var onRandstadToolbarListener: WeakReference<OnRandstadToolbarListener>

    fun setCallback(listener: OnRandstadToolbarListener) {
      onRandstadToolbarListener = WeakReference(listener)
    }

    private fun registeredCallback(): OnRandstadToolbarListener? =
      if (::onRandstadToolbarListener.isInitialized) onRandstadToolbarListener.get() else null
  }
}
