/*
 * Hosts a vertical form view that, when validateForm is called, asks each direct child
 * implementing RFormValidationProtocol to validate and reports the outcome to the registered
 * RandstadFormListener. Construction inflates the bound layout into the form, and formLayout is
 * resolved only when XML attributes are present. Register a listener with setCallback before
 * calling validateForm, because with no listener the result is dropped.
 */
package renteto.randstad_candidates.ui.components.commons

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import renteto.randstad_candidates.R
import renteto.randstad_candidates.databinding.RandstadFormLayoutBinding
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes

class RandstadForm @JvmOverloads constructor(context: Context, attributes: AttributeSet? = null, @AttrRes defaultStyle: Int = 0) :
  LinearLayout(context, attributes, defaultStyle) {

  private lateinit var formLayout: ViewGroup
  /**
   * Inflated with attachToRoot true, so the layout root becomes a child of this form. This field
   * is declared above the init block, so it already exists when initAttrs runs.
   */
  private val binding: RandstadFormLayoutBinding =
    RandstadFormLayoutBinding.inflate(LayoutInflater.from(context), this, true)
  /**
   * Stays null until setCallback is called, and setFormValidationResult does nothing while it is
   * null.
   */
  private var onRandstadFormListener: RandstadFormListener? = null

  init {
    initAttrs(context, attributes, defaultStyle, defaultStyle)
  }

  private fun initAttrs(context: Context, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) {
    // formLayout is assigned only here, so validateForm requires a form inflated from XML.
    // getResourceEntryName also requires the form to have an id.
    if (null != attrs) {
      val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RandstadForm, defStyle, defStyleRes)
      binding.randstadFormLayoutId.orientation = VERTICAL
      this.orientation = VERTICAL
      // findViewById checks this view's own id first, so formLayout is the form itself. Its children are
      // the inflated layout root plus any views nested in XML.
      formLayout = context.resources.getIdentifier(context.resources.getResourceEntryName(this.id), "id", context.packageName)
        .let { layoutId: Int -> this.findViewById<View>(layoutId) as ViewGroup }
      typedArray.recycle()
    }
  }

  fun setCallback(listener: RandstadFormListener) {
    onRandstadFormListener = listener
  }

  /**
   * Only direct children of formLayout are checked, so a field nested inside another ViewGroup is
   * skipped. A child counts as failed when validate() returns true. Every matching child is
   * validated even after a failure, but only the first failing one is reported. Example: children
   * [label, A returns false, B returns true, C returns true] gives errorResult B.
   */
  fun validateForm() {
    val errorMessageIds = ArrayList<Int>()
    var isError = false
    var errorResult: View? = null
    var validationResult: Boolean

    for (currentField in 0 until formLayout.childCount) {
      val currentValidationView: View = formLayout.getChildAt(currentField)
      if (currentValidationView is RFormValidationProtocol) {
        val validator: RFormValidationProtocol = currentValidationView
        validationResult = validator.validate()
        if (validationResult) {
          addErrorMessageIdToList(validator, errorMessageIds
          )
          if (!isError) {
            isError = true

            errorResult = currentValidationView
          }
        }
      }
    }

    setFormValidationResult(errorResult)
  }

  private fun addErrorMessageIdToList(
    validator: RFormValidationProtocol,
    errorMessageIds: ArrayList<Int>
  ) {
    // Only the message id of the first validator type is recorded, and an empty list adds nothing.
    // The cast throws if that element is not a RandstadFormValidationTypes.
    if (validator.validatorTypes.isNotEmpty()) {
      errorMessageIds.add((validator.validatorTypes[0] as RandstadFormValidationTypes).validationErrorMessageId)
    }
  }

  private fun setFormValidationResult(firstErrorResult: View?) {
    if (null != onRandstadFormListener) {
      if (firstErrorResult == null) {
        onRandstadFormListener!!.onRandstadFormCorrectValidation()
      } else {
        // The scroll value is the form's top within its parent plus the field's top within the
        // form. For example, a form top of 40 and a field top of 300 give 340.
        onRandstadFormListener!!.onRandstadFormErrorValidation(firstErrorResult, formLayout.top + firstErrorResult.top)
      }
    }
  }

  fun setErrorListCallback(onRandstadErrorListListener: RandstadErrorListListener) {
  }

  /**
   * Exactly one of the two methods is called per validateForm call, and only when a listener is
   * set.
   */
  interface RandstadFormListener {
    fun onRandstadFormCorrectValidation()
    fun onRandstadFormErrorValidation(errorView: View, verticalScroll: Int)
  }

  interface RandstadErrorListListener
}
