/*
 * Shows a titled spinner whose first entry is a hint string, with an optional info icon and an
 * error line below it. Title, colours, hint, error text and icon are read from XML attributes
 * during construction, and the item-selection listener is attached at the same point. Callers then
 * register a listener and validators with initSpinner and fill the items with setSpinnerList.
 * Selections are routed to whichever listener sub-interfaces the caller implements, and validate
 * checks the chosen item and switches the error state on or off.
 */
package renteto.randstad.components.forms.edit.randstadspinner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import renteto.randstad.components.R
import renteto.randstad.components.databinding.RandstadSpinnerInputComponentBinding
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes
import renteto.randstad.components.enums.RandstadInputStateTypes
import renteto.randstad.components.forms.edit.randstadspinner.adapter.RandstadSpinnerInputAdapter
import renteto.randstad.components.forms.validation.RandstadFormValidator
import renteto.randstad.components.forms.validation.protocol.RandstadFormValidationProtocol

class RandstadSpinnerInputView
@JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  styleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, styleAttr), RandstadFormValidationProtocol {

  private val binding = RandstadSpinnerInputComponentBinding.inflate(LayoutInflater.from(context), this, true)

  // Holds the hint at index 0 followed by the caller's items, so spinner positions map directly
  // onto this list.
  private val spinnerItemList: MutableList<String> = ArrayList()

  // Stays -1 until the first selection event arrives while a listener is registered; from then on,
  // every selection goes to the ordinary item callback.
  private var currentSelection = -1

  private var onRandstadSpinnerInputListener: RandstadSpinnerInputView.OnRandstadSpinnerInputListener? = null

  override lateinit var validatorTypes: ArrayList<RandstadFormValidationTypes>

  private var dialogMessage: String? = null
  private var spinnerHint: String = ""

  // The setter also writes the value into the title view, so changing inputTitle updates the
  // screen.
  private var inputTitle: String = ""
    set(value) {
      binding.randstadSpinnerInputTitle.text = value
      field = value
    }

  fun setSectionTitle(title: String) {
    inputTitle = title
  }

  fun getSectionTitle(): String = inputTitle

  init {
    // The same styleAttr value is passed as both the default style attribute and the default style
    // resource.
    initAttrs(context, attributeSet, styleAttr, styleAttr)
  }

  private fun initAttrs(
    context: Context,
    attributeSet: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
  ) {
    // All attribute reading and the selection-listener wiring happen only inside this branch.
    if (attributeSet != null) {
      val attribute = context.obtainStyledAttributes(
        attributeSet,
        R.styleable.RandstadSpinnerInputView,
        defStyleAttr,
        defStyleRes
      )
      inputTitle = attribute.getString(R.styleable.RandstadSpinnerInputView_randstad_spinner_input_section_title).toString()

      binding.randstadSpinnerInputTitle.text = attribute.getText(R.styleable.RandstadSpinnerInputView_randstad_spinner_input_title_text)
      binding.randstadSpinnerInputTitle.setTextColor(ContextCompat.getColor(context, attribute.getResourceId(R.styleable.RandstadSpinnerInputView_randstad_spinner_input_title_text_color, R.color.randstadGreyWarm)))

      // A missing hint attribute leaves the hint empty, and styled text is read as plain text.
      spinnerHint = attribute.getText(R.styleable.RandstadSpinnerInputView_randstad_spinner_input_hint)?.toString() ?: ""


      binding.randstadSpinnerInputError.text = attribute.getText(R.styleable.RandstadSpinnerInputView_randstad_spinner_input_error_text)
      binding.randstadSpinnerInputError.setTextColor(ContextCompat.getColor(context, attribute.getResourceId(R.styleable.RandstadSpinnerInputView_randstad_spinner_input_error_text_color, R.color.randstadRed)))

      binding.randstadSpinnerInputIconInfo.setImageDrawable(
        ResourcesCompat.getDrawable(
          resources,
          attribute.getResourceId(
            R.styleable.RandstadSpinnerInputView_randstad_spinner_input_title_icon,
            R.drawable.ic_information_vector_blue
          ),
          context.theme
        )
      )

      // Selections reach the caller only through this listener, which reads
      // onRandstadSpinnerInputListener when each event fires, so initSpinner may be called later.
      binding.randstadSpinnerInputView.onItemSelectedListener = onRandstadSpinnerItemSelectedListener()

      binding.randstadSpinnerInputIconInfo.setOnClickListener {
        dialogMessage?.let { message ->
        }
      }
      // The TypedArray is recycled only after every attribute has been read.
      attribute.recycle()
    }
  }

  fun initSpinner(listener: OnRandstadSpinnerInputListener, validatorTypeList: ArrayList<RandstadFormValidationTypes>?) {
    this.onRandstadSpinnerInputListener = listener
    // A null list becomes empty, which makes validate evaluate an empty string against no
    // validators.
    this.validatorTypes = validatorTypeList ?: arrayListOf()
  }

  fun setValidations(validatorTypeList: ArrayList<RandstadFormValidationTypes>?) {
    this.validatorTypes = validatorTypeList ?: arrayListOf()
  }

  // Rebuilds the items with the current hint at index 0 and installs a new adapter, passing true
  // as its hint flag.
  fun setSpinnerList(spinnerList: List<String>) {
    reloadSpinnerList(spinnerList)
    binding.randstadSpinnerInputView.adapter = RandstadSpinnerInputAdapter(spinnerItemList, true, context)
  }

  fun resetSpinner() {
    binding.randstadSpinnerInputView.setSelection(0)
  }

  fun setSpinnerText(text: String) {
    // indexOf picks the first matching entry and returns -1 when none matches; that value is
    // passed straight to setSelection.
    setSpinnerSelection(spinnerItemList.indexOf(text))
  }

  fun setDialogInfo(dialogMessage: String?) {
    // A null or empty message leaves any earlier message and the icon's visibility unchanged.
    if (!dialogMessage.isNullOrEmpty()) {
      binding.randstadSpinnerInputIconInfo.visibility = View.VISIBLE
      this.dialogMessage = dialogMessage
    }
  }

  // The error text is cleared when errorMessage is null or empty; isError decides both the
  // background and whether the error line is shown.
  fun setError(isError: Boolean, errorMessage: String? = "") {
    with(binding) {
      randstadSpinnerInputView.background = ContextCompat.getDrawable(
        context,
        if (isError) R.drawable.randstad_spinner_input_background_red else R.drawable.randstad_spinner_input_background_grey
      )
      errorMessage?.let { if (errorMessage.isNotEmpty()) {
        randstadSpinnerInputError.text = errorMessage
      } else {
        randstadSpinnerInputError.text = ""
      }
      } ?: run { randstadSpinnerInputError.text = "" }
      randstadSpinnerInputError.visibility = if (isError) View.VISIBLE else View.GONE
    }
  }

  // Position 0 returns the hint text; this expects the spinner to have a selection within the
  // list.
  fun getSpinnerSelectionText(): String = spinnerItemList[binding.randstadSpinnerInputView.selectedItemPosition]

  private fun setSpinnerSelection(position: Int) {
    binding.randstadSpinnerInputView.setSelection(position)
  }

  private fun getSpinnerSelectedPosition(): Int = binding.randstadSpinnerInputView.selectedItemPosition

  private fun reloadSpinnerList(spinnerList: List<String>) {
    spinnerItemList.clear()
    // The hint is inserted before the items, so a hint read from attributes must be set before
    // this runs.
    spinnerItemList.add(0, spinnerHint)
    spinnerItemList.addAll(spinnerList)
  }

  // Only the inner spinner and its background change; the container's own enabled flag is not
  // touched.
  override fun setEnabled(enabled: Boolean) {
    binding.randstadSpinnerInputView.isEnabled = enabled
    binding.randstadSpinnerInputView.isClickable = enabled
    binding.randstadSpinnerInputView.isFocusable = enabled
    binding.randstadSpinnerInputView.isActivated = enabled
    setBackgroundColorContainer(getEnabledBackgroundColor(enabled))
  }

  // Enabled returns a drawable id, while disabled returns the enum's backgroundColor, which is
  // then loaded as a drawable as well.
  private fun getEnabledBackgroundColor(enabled: Boolean): Int =
    if (enabled) R.drawable.randstad_spinner_input_background_grey  else RandstadInputStateTypes.DISABLED.backgroundColor

  private fun setBackgroundColorContainer(@DrawableRes color: Int) {
    binding.randstadSpinnerInputView.background = ContextCompat.getDrawable(context, color)
  }

  private fun onRandstadSpinnerItemSelectedListener(): AdapterView.OnItemSelectedListener {
    return object : AdapterView.OnItemSelectedListener {
      override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // With no listener registered, events are ignored and currentSelection is not updated, so
        // the first-item callback is kept for the first event after registration.
        onRandstadSpinnerInputListener?.let {
          if (currentSelection == -1) {
            currentSelection = position
            // A listener that does not implement OnSpinnerFirstItemSelected still consumes this
            // first event silently.
            if (onRandstadSpinnerInputListener is OnSpinnerFirstItemSelected) {
              (onRandstadSpinnerInputListener as OnSpinnerFirstItemSelected).onSpinnerFirstItemSelected(position, inputTitle)
            }
          } else if (onRandstadSpinnerInputListener is OnSpinnerItemSelected) {
            (onRandstadSpinnerInputListener as OnSpinnerItemSelected).onSpinnerItemSelected(position, inputTitle)
          }
        }
      }

      override fun onNothingSelected(parent: AdapterView<*>?) {
        onRandstadSpinnerInputListener?.let {
          if (onRandstadSpinnerInputListener is OnSpinnerNothingSelected) {
            (onRandstadSpinnerInputListener as OnSpinnerNothingSelected).onSpinnerNothingSelected(inputTitle)
          }
        }
      }
    }
  }

  // Returns true when the current selection fails validation.
  override fun validate(): Boolean {
    // The hint position (0), no selection (-1) and an empty validator list all evaluate as an
    // empty string. For example, with items [hint, "A", "B"] and position 2, "B" is checked.
    val inputValueToEvaluate = if (getSpinnerSelectedPosition() != -1 && getSpinnerSelectedPosition() != 0 && validatorTypes.isNotEmpty()) spinnerItemList[getSpinnerSelectedPosition()] else ""
    val validatorsMap =
      RandstadFormValidator.validateInputView(
        inputFieldText = inputValueToEvaluate,
        inputFieldTag = inputTitle,
        validationList = validatorTypes
      )
    // Only the first map entry's list is used, and the message shown comes from its first failing
    // validation.
    return if (validatorsMap.values.first().size > 0) {
      with(validatorsMap.values.first()) {
        setError(true, context.getString(this.first().validationErrorMessageId))
        true
      }
    } else {
      setError(false)
      false
    }
  }

  // Public counterpart of getSpinnerSelectedPosition; it returns the inner spinner's position,
  // where 0 is the hint.
  fun getSelectedItemPosition(): Int {
    return binding.randstadSpinnerInputView.selectedItemPosition
  }

  // Marker type only; the view uses is checks to find which sub-interfaces a listener implements,
  // and one listener may implement several.
  interface OnRandstadSpinnerInputListener

  interface OnSpinnerFirstItemSelected : OnRandstadSpinnerInputListener {
    fun onSpinnerFirstItemSelected(position: Int, inputTitle: String)
  }

  interface OnSpinnerItemSelected : OnRandstadSpinnerInputListener {
    fun onSpinnerItemSelected(position: Int, inputTitle: String)
  }

  interface OnSpinnerNothingSelected : OnRandstadSpinnerInputListener {
    fun onSpinnerNothingSelected(inputTitle: String)
  }
}
