/*
 * Shows a form section header with a styled title and an icon button, and passes button clicks to
 * a registered listener along with the section's key string. XML attributes set the key, the shown
 * title, its color and the icon when the view is inflated. setCallback can be called at any time
 * after that, because the click handler reads the listener only when a click happens. setIconTint
 * recolors the icon.
 */
package renteto.randstad_candidates.ui.components.forms.display

import android.content.Context
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import es.randstad.empleo.R

import renteto.randstad_candidates.R.styleable
import renteto.randstad_candidates.databinding.RandstadFormSectionDisplayViewBinding

/**
 * Section header component with a title and an edit button that reports clicks
 * to a listener.
 */

class RandstadFormSectionDisplayView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  private val binding: RandstadFormSectionDisplayViewBinding
  /**
   * Set from the randstadFormSectionTitle attribute, separate from the shown title text; it stays
   * empty when the view is built without attributes.
   */
  var sectionTitle: String = ""
    private set
  private var onEditButtonListener: OnEditButtonListener? = null

  init {
    binding = RandstadFormSectionDisplayViewBinding.inflate(
      LayoutInflater.from(context), this, true
    )
    initAttrs(context, attrs, defStyleAttr, defStyleAttr)
  }

  /**
   * Initialize the attrs.
   */
  private fun initAttrs(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
  ) {
    attrs?.let { attributeSet ->
      val theAttrs: TypedArray = context.obtainStyledAttributes(
        attributeSet,
        styleable.RandstadFormSectionDisplayView,
        defStyleAttr,
        defStyleRes
      )
      sectionTitle = "${theAttrs.getString(styleable.RandstadFormSectionDisplayView_randstadFormSectionTitle)}"
      binding.randstadFormSectionTitleText.text = theAttrs.getText(
        styleable.RandstadFormSectionDisplayView_randstadFormSectionTitleText
      )
      binding.randstadFormSectionTitleText.setTextColor(
        ContextCompat.getColor(
          context,
          theAttrs.getResourceId(
            styleable.RandstadFormSectionDisplayView_randstadFormSectionTitleTextColor,
            R.color.randstadDarkBlue00
          )
        )
      )
      binding.randstadFormSectionIconButton.setImageDrawable(
        ResourcesCompat.getDrawable(
          resources,
          theAttrs.getResourceId(
            styleable.RandstadFormSectionDisplayView_randstadFormSectionEditButtonIcon, R.drawable.ic_edit_pencil_vector),
          context.theme
        )
      )
      // The click handler is attached only here, inside the attribute branch, so a view built
      // without attributes does nothing when pressed; with no listener set, clicks are ignored.
      binding.randstadFormSectionIconButton.setOnClickListener {
        onEditButtonListener?.onEditButtonClick(
          sectionTitle
        )
      }
      theAttrs.recycle()
    }
  }

  fun setCallback(listener: OnEditButtonListener) {
    this.onEditButtonListener = listener
  }

  /**
   * SRC_IN replaces the icon's colors with the given color and keeps its shape.
   */
  fun setIconTint(@ColorRes color: Int) {
    binding.randstadFormSectionIconButton.setColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_IN)
  }

  /**
   * Receives the key from sectionTitle, not the shown title text.
   */
  interface OnEditButtonListener {
    fun onEditButtonClick(sectionTitle: String)
  }
}
