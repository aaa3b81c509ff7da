/*
 * Shows a read-only label and value pair from an inflated layout binding. The constructor inflates
 * the layout into this view, then applies XML attributes for the label text and the colors of both
 * texts. Callers then set the value through setValueText, which shows a placeholder for null or
 * empty input.
 */
package renteto.randstad_candidates.ui.components.forms.display

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import es.randstad.empleo.R

import renteto.randstad_candidates.R.styleable
import renteto.randstad_candidates.databinding.RandstadInformationFieldComponentBinding

/**
 * Information field component. This component is used to show read-only information
 * to the user. It consists of a label and a value.
 */
class RandstadFormDataDisplayView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  private val binding: RandstadInformationFieldComponentBinding

  init {
    // Inflates with attachToParent set to true, so the layout's views become children of this
    // ConstraintLayout; this must run before initAttrs, which writes into binding.
    binding = RandstadInformationFieldComponentBinding.inflate(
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
    // Without an attribute set, as when the view is built in code, no attributes are read and the
    // label and colors stay as laid out.
    attrs?.let { attributeSet ->
      val theAttrs: TypedArray = context.obtainStyledAttributes(
        attributeSet,
        styleable.RandstadFormDataDisplayView,
        defStyleAttr,
        defStyleRes
      )

      with(binding) {
        randstadFormDataDisplayLabelText.text = theAttrs.getText(
          styleable.RandstadFormDataDisplayView_randstadFormDataDisplayLabelText
        )
        // Missing color attributes fall back to warm grey for the label and dark blue for the
        // value.
        randstadFormDataDisplayLabelText.setTextColor(
          ContextCompat.getColor(
            context,
            theAttrs.getResourceId(
              styleable.RandstadFormDataDisplayView_randstadFormDataDisplayLabelTextColor,
              R.color.randstadGreyWarm
            )
          )
        )
        randstadFormDataDisplayValueText.setTextColor(
          ContextCompat.getColor(
            context,
            theAttrs.getResourceId(
              styleable.RandstadFormDataDisplayView_randstadFormDataDisplayValueTextColor,
              R.color.randstadDarkBlue00
            )
          )
        )
      }
      // Returns the TypedArray to the system once every value has been read.
      theAttrs.recycle()
    }
  }

  /**
   * Set the value text of the information field, or a placeholder when it is empty.
   */
  fun setValueText(valueText: String?) {
    // On empty input the value text also turns dark blue; the other branch changes only the text,
    // so that color stays for later values.
    if (valueText.isNullOrEmpty()) {
      binding.randstadFormDataDisplayValueText.text = context.getString(R.string.randstad_information_field_empty_field)
      binding.randstadFormDataDisplayValueText.setTextColor(
        ContextCompat.getColor(
          context,
          R.color.randstadDarkBlue00
        )
      )
    } else {
      binding.randstadFormDataDisplayValueText.text = valueText
    }
  }
}
