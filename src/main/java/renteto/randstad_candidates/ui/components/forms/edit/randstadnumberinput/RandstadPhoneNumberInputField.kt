/*
 * Builds a compound view with a prefix spinner and a phone-number text box, plus a title, an
 * optional info icon and an error line, and joins form validation through RFormValidationProtocol.
 * Construction inflates the layout, reads styled attributes, attaches the focus, editor-action,
 * text and spinner handlers, and then paints the default background. Callers fill the spinner with
 * setSpinnerListDisabled, pick a prefix with setPrefix or setSpinnerSelection, and must call
 * setSpinnerText before validate, because both validation steps can read that lateinit field.
 * validate checks the prefix first and checks the number only when the prefix passes. The enabled
 * flag decides whether setError repaints anything.
 */
package renteto.randstad_candidates.ui.components.forms.edit.randstadnumberinput

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import es.randstad.empleo.R
import renteto.randstad_candidates.R as CandidatesR
import renteto.randstad_candidates.databinding.RandstadPhoneNumberInputFieldComponentBinding
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes
import renteto.randstad_candidates.ui.components.enums.RandstadInputStateTypes
import renteto.randstad_candidates.ui.components.forms.edit.randstadnumberinput.adapter.RandstadSpinnerPrefixAdapter
import renteto.randstad_candidates.ui.components.forms.validation.RandstadFormValidator

/**
 * The class's own checks read validatorSpinnerType and validatorNumberType rather than the
 * protocol's validatorTypes.
 */
@SuppressLint("Recycle")
class RandstadPhoneNumberInputField @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), RFormValidationProtocol {

  interface OnRandstadPhoneNumberInputFieldListener

  interface OnRandstadSpinnerInputListener

  override lateinit var title: String

  override lateinit var errorMessageState: MutableState<String?>

  override var validatorTypes: ArrayList<RandstadFormValidationTypes> = arrayListOf()

  /**
   * Set by setError while enabled. While it is true, focus changes stop repainting the number box,
   * so an error background stays in place.
   */
  private var error: Boolean = false

  /**
   * Mirrors setEnabled. When it is false, setError ignores every call, so validation results are
   * not drawn on a disabled field.
   */
  private var enabled: Boolean = true

  /**
   * Passed unchanged to both RandstadFormValidator.validateInputView calls. It stays null until
   * setValidationCondition is called.
   */
  private var validation: String? = null

  /**
   * Prefix text used by validate and validatePhoneNumber. It is set only through setSpinnerText,
   * not by picking a spinner item, so reading it before that call throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var spinnerText: String

  /**
   * Inflated with this view as parent and attached at once. Because it is declared above init and
   * Kotlin runs initializers in order, the child views exist before initAttrs touches them.
   */
  private val binding: RandstadPhoneNumberInputFieldComponentBinding =
    RandstadPhoneNumberInputFieldComponentBinding.inflate(
      LayoutInflater.from(context), this, true
    )

  /**
   * Backing list for the prefix adapter. When built with the hint, index 0 holds spinnerHint and
   * real prefixes start at 1, which is why validate treats position 0 as no choice.
   */
  private val spinnerItemList: MutableList<String> = mutableListOf()

  private var validatorNumberType: ArrayList<RandstadFormValidationTypes> = arrayListOf()

  private var validatorSpinnerType: ArrayList<RandstadFormValidationTypes> = arrayListOf()

  private var currentSelection = -1

  private var inputTitle: String = ""

  /**
   * Becomes item 0 of spinnerItemList whenever reloadSpinnerList runs with withHint true.
   */
  private var spinnerHint: String = ""

  private var onRandstadPhoneNumberInputFieldListener: OnRandstadPhoneNumberInputFieldListener? = null

  private var onRandstadSpinnerInputListener: OnRandstadSpinnerInputListener? = null

  private var dialogMessage: String? = null

  /**
   * defStyleAttr is passed as both the default style attribute and the default style resource. The
   * DEFAULT state then sets the number box background.
   */
  init {
    initAttrs(context, attrs, defStyleAttr, defStyleAttr)
    setPhoneNumberInputState(RandstadInputStateTypes.DEFAULT)
  }

  // Attributes are read by their index within the RandstadPhoneNumberInputField styleable
  @SuppressLint("ClickableViewAccessibility", "ResourceAsColor")
  private fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int, titleStyle: Int) {
    // Without an AttributeSet nothing in this block runs, so no handlers are attached and
    // spinnerHint stays empty.
    attrs?.let { attributeSet ->
      context.obtainStyledAttributes(attributeSet, CandidatesR.styleable.RandstadPhoneNumberInputField, defStyleAttr, titleStyle)
        .apply {
          inputTitle = getString(CandidatesR.styleable.RandstadPhoneNumberInputField_randstad_phone_number_field_title_text).toString()
          binding.randstadPhoneNumberFieldTitle.text =
            getText(CandidatesR.styleable.RandstadPhoneNumberInputField_randstad_phone_number_field_title_text)
          // Falls back to the app's default hint string when the attribute is absent.
          binding.randstadPhoneNumberFieldValue.hint = resources.getString(
            getResourceId(
              CandidatesR.styleable.RandstadPhoneNumberInputField_randstad_phone_number_field_value_text, R.string.text_input_field_value_hint_text
            )
          )
          // A max length of 0, the default, means no length filter. Any other value replaces the
          // existing filters with one LengthFilter, so 9 limits input to nine characters.
          val maxLength = getInt(CandidatesR.styleable.RandstadPhoneNumberInputField_randstad_phone_number_field_value_max_length, 0)
          if (maxLength != 0) {
            binding.randstadPhoneNumberFieldValue.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
          }
          binding.randstadPhoneNumberFieldValue.imeOptions = EditorInfo.IME_ACTION_DONE
          // Focusability comes from a string resource parsed with toBoolean, so only the text
          // "true", in any letter case, makes the box focusable.
          binding.randstadPhoneNumberFieldValue.isFocusable = resources.getString(
            getResourceId(CandidatesR.styleable.RandstadPhoneNumberInputField_randstad_phone_number_field_value_focusable, R.string.text_input_field_value_focusable)
          ).toBoolean()
          binding.randstadPhoneNumberFieldTitle.setTextColor(
            ContextCompat.getColor(
              context, getResourceId(
                CandidatesR.styleable.RandstadPhoneNumberInputField_randstad_phone_number_field_title_text_color, R.color.randstadGreyWarm
              )
            )
          )
          binding.randstadPhoneNumberFieldValue.setTextColor(
            ContextCompat.getColor(
              context, getResourceId(
                CandidatesR.styleable.RandstadPhoneNumberInputField_randstad_phone_number_field_value_text_color, R.color.randstadNavy
              )
            )
          )
          binding.randstadPhoneNumberFieldError.setTextColor(
            ContextCompat.getColor(
              context, getResourceId(
                CandidatesR.styleable.RandstadPhoneNumberInputField_randstad_phone_number_field_error_text_color, R.color.randstadRed
              )
            )
          )
          spinnerHint = getText(CandidatesR.styleable.RandstadPhoneNumberInputField_randstad_phone_number_spinner_input_hint) as String
          // Handlers are attached after the text-box settings above, so focus, editor actions and
          // text changes go through this class.
          onFocusListener()
          onNumberDoneListener()
          onNumberChangeListener()
          binding.randstadPhoneNumberFieldTitleInfo.setImageDrawable(
            ResourcesCompat.getDrawable(
              resources, getResourceId(
                0, R.drawable.ic_information_vector_blue
              ), context.theme
            )
          )
          // The info icon is hidden unless this attribute is true. setDialogInfo can show it
          // later.
          val hasInfo = getBoolean(CandidatesR.styleable.RandstadPhoneNumberInputField_randstad_phone_number_field_title_icon_visibility, false)
          binding.randstadPhoneNumberFieldTitleInfo.visibility = if (!hasInfo) View.GONE else View.VISIBLE
          binding.randstadPhonePrefixValue.onItemSelectedListener = onRandstadSpinnerItemSelectedListener()
          binding.randstadPhoneNumberFieldTitleInfo.setOnClickListener {
            dialogMessage?.let { }
          }
          // Returns the TypedArray; no attribute can be read after this call.
          recycle()
        }
    }
  }

  /**
   * The minimum is set on RandstadFormValidator, not on this view.
   */
  fun setMinCharacters(minCharacters: Int) {
    RandstadFormValidator.setMinCharacters(minCharacters)
  }

  /**
   * Rebuilds the list with the hint first, then installs a new adapter. For example, ["+34","+33"]
   * becomes [hint,"+34","+33"], so "+33" sits at position 2.
   */
  fun setSpinnerListDisabled(spinnerList: List<String>) {
    reloadSpinnerList(spinnerList, true)
    binding.randstadPhonePrefixValue.adapter =
      RandstadSpinnerPrefixAdapter(spinnerItemList, true, context, R.color.randstadGrey00)
  }

  fun setSpinnerText(text: String) {
    spinnerText = text
  }

  /**
   * Clears the list before refilling it, so repeated calls replace items rather than append them.
   * Without the hint, prefixes start at index 0.
   */
  private fun reloadSpinnerList(list: List<String>, withHint: Boolean) {
    spinnerItemList.clear()
    if (withHint) spinnerItemList.add(0, spinnerHint)
    spinnerItemList.addAll(list)
  }

  /**
   * Skips -1, which is what indexOf returns from setPrefix when there is no match. Any other
   * out-of-range position goes straight to the Spinner.
   */
  fun setSpinnerSelection(position: Int) {
    if (position != -1) binding.randstadPhonePrefixValue.setSelection(position)
  }

  private fun getSpinnerSelectedPosition(): Int =
    binding.randstadPhonePrefixValue.selectedItemPosition

  /**
   * Maps DEFAULT, FOCUSED and ERROR to their enum backgroundColor. Any other state, such as
   * DISABLED, leaves the background untouched.
   */
  private fun setPhoneNumberInputState(types: RandstadInputStateTypes) {
    when (types) {
      RandstadInputStateTypes.DEFAULT -> setBackgroundColorContainer(RandstadInputStateTypes.DEFAULT.backgroundColor)
      RandstadInputStateTypes.FOCUSED -> setBackgroundColorContainer(RandstadInputStateTypes.FOCUSED.backgroundColor)
      RandstadInputStateTypes.ERROR -> setBackgroundColorContainer(RandstadInputStateTypes.ERROR.backgroundColor)
      else -> {}
    }
  }

  /**
   * The value is passed to getDrawable, so it must be a drawable resource id.
   */
  private fun setBackgroundColorContainer(color: Int) {
    binding.randstadPhoneNumberFieldValue.background = ContextCompat.getDrawable(context, color)
  }

  /**
   * Null or empty messages are ignored, leaving the icon's visibility and any earlier message as
   * they were.
   */
  fun setDialogInfo(dialogMessage: String?) {
    if (!dialogMessage.isNullOrEmpty()) {
      binding.randstadPhoneNumberFieldTitleInfo.visibility = View.VISIBLE
      this.dialogMessage = dialogMessage
    }
  }

  /**
   * Looks up the exact text. On [hint,"+34"], setPrefix("+34") selects position 1, and unknown
   * text yields -1, which changes nothing.
   */
  fun setPrefix(text: String) {
    setSpinnerSelection(spinnerItemList.indexOf(text))
  }

  /**
   * Trims leading and trailing whitespace; it returns the same value as getText.
   */
  fun getPhoneNumber(): String = "${binding.randstadPhoneNumberFieldValue.text}".trim()

  /**
   * Resets the background to DEFAULT without changing the error flag or the error message.
   */
  fun setPhoneNumber(text: String) {
    binding.randstadPhoneNumberFieldValue.setText(text)
    setPhoneNumberInputState(RandstadInputStateTypes.DEFAULT)
  }

  fun getSelectedItemPosition() = binding.randstadPhonePrefixValue.selectedItemPosition

  /**
   * Throws IndexOutOfBoundsException when nothing is selected, because selectedItemPosition is
   * then -1.
   */
  fun getSpinnerSelectionText() = spinnerItemList[binding.randstadPhonePrefixValue.selectedItemPosition]

  fun setHint(hint: String) {
    binding.randstadPhoneNumberFieldValue.hint = hint
  }

  fun getText(): String = "${binding.randstadPhoneNumberFieldValue.text}".trim()

  fun setValidationCondition(validation: String) {
    this.validation = validation
  }

  fun getSectionTitle(): String = inputTitle

  /**
   * Does nothing while disabled. isSpinner picks which background turns red or grey. Both branches
   * share one error TextView, so a later call for the other part overwrites the message. A null or
   * empty message becomes blank text, and the line shows only while error is true.
   */
  fun setError(error: Boolean, message: String?, isSpinner: Boolean) {
    if (enabled) {
      this.error = error
      if (isSpinner) {
        binding.randstadPhonePrefixValue.background = ContextCompat.getDrawable(
          context, if (error) R.drawable.randstad_spinner_input_background_red else R.drawable.randstad_spinner_input_background_grey
        )
        binding.randstadPhoneNumberFieldError.text = "${if (!message.isNullOrEmpty()) message else ""}"
        binding.randstadPhoneNumberFieldError.visibility = if (error) View.VISIBLE else View.GONE
      } else {
        binding.randstadPhoneNumberFieldValue.background = ContextCompat.getDrawable(
          context, if (error) R.drawable.randstad_input_field_red else R.drawable.randstad_input_field_grey
        )
        binding.randstadPhoneNumberFieldError.text = "${if (!message.isNullOrEmpty()) message else ""}"
        binding.randstadPhoneNumberFieldError.visibility = if (error) View.VISIBLE else View.GONE
      }
    }
  }

  /**
   * Skips repainting while error is set, so moving focus cannot replace the red error background.
   */
  private fun onFocusListener() {
    binding.randstadPhoneNumberFieldValue.setOnFocusChangeListener { _, hasFocus ->
      if (!error) {
        if (hasFocus) setPhoneNumberInputState(RandstadInputStateTypes.FOCUSED) else {
          setPhoneNumberInputState(RandstadInputStateTypes.DEFAULT)
        }
      }
    }
  }

  /**
   * Returns true to consume Enter key events and IME_ACTION_NEXT. Other actions, including the
   * IME_ACTION_DONE set in initAttrs, return false so the default handling runs.
   */
  private fun onNumberDoneListener() {
    binding.randstadPhoneNumberFieldValue.setOnEditorActionListener { _, actionId, keyEvent ->
      when {
        keyEvent != null -> if (keyEvent.keyCode == KeyEvent.KEYCODE_ENTER) {
          onRandstadPhoneNumberInputFieldListener
          true
        } else false

        actionId == EditorInfo.IME_ACTION_NEXT -> {
          onRandstadPhoneNumberInputFieldListener
          true
        }

        else -> false
      }
    }
  }

  private fun onNumberChangeListener() {
    binding.randstadPhoneNumberFieldValue.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        onRandstadPhoneNumberInputFieldListener
      }

      override fun afterTextChanged(editable: Editable) {
      }
    })
  }

  private fun onRandstadSpinnerItemSelectedListener(): AdapterView.OnItemSelectedListener =
    object : AdapterView.OnItemSelectedListener {
      override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        onRandstadSpinnerInputListener
      }

      override fun onNothingSelected(parent: AdapterView<*>?) {
         onRandstadSpinnerInputListener
      }
    }

  /**
   * Returns true when an error was found. Position 0 is the hint, so an empty string is checked
   * there; any other position checks spinnerText, not the selected item. Only the first result
   * entry and its first failure supply the message. If the prefix check reports a failure, the
   * spinner is marked and the number is not checked.
   */
  override fun validate(): Boolean {

    val selectedPosition: Int = getSpinnerSelectedPosition()

    val infoObject = if (selectedPosition != 0) {
      spinnerText
    } else {
      ""
    }

    val validationResultSpinnerObject = RandstadFormValidator.validateInputView(infoObject, inputTitle, validatorSpinnerType, validation)

    return if (validationResultSpinnerObject.values.first().size > 0) {
      setError(true, context.getString(validationResultSpinnerObject.values.first().first().validationErrorMessageId), true)
      true
    } else {
      validatePhoneNumber()
    }
  }

  private fun validatePhoneNumber(): Boolean {
    // Prefix and number are joined with one space, so "+34" and "600111222" give "+34 600111222".
    // The untrimmed box text is used.
    val phoneNumber = "$spinnerText ${binding.randstadPhoneNumberFieldValue.text}"
    val validationResult = RandstadFormValidator.validateInputView(phoneNumber, inputTitle, validatorNumberType, validation)
    return if (validationResult.values.first().size > 0) {
      setError(true, context.getString(validationResult.values.first().first().validationErrorMessageId), false)
      true
    } else {
      // On success both calls set their backgrounds to grey, and each clears and hides the shared
      // error line.
      setError(false, null, true)
      setError(false, null, false)
      false
    }
  }

  /**
   * Overrides View.setEnabled without calling super, so the layout's own enabled state is
   * unchanged. It also records the flag that setError checks.
   */
  override fun setEnabled(enabled: Boolean) {
    this.enabled = enabled
    binding.randstadPhonePrefixValue.background = ResourcesCompat.getDrawable(resources, getPrefixBackgroundColor(enabled), context.theme)
    binding.randstadPhoneNumberFieldValue.setTextColor(resources.getColor(getTextColor(enabled), context.theme))
    binding.randstadPhoneNumberFieldValue.background = ResourcesCompat.getDrawable(resources, getBackgroundColor(enabled), context.theme)
    binding.randstadPhonePrefixValue.isClickable = enabled
    binding.randstadPhonePrefixValue.isFocusable = enabled
    binding.randstadPhonePrefixValue.isEnabled = enabled
    binding.randstadPhonePrefixValue.isActivated = enabled
    binding.randstadPhoneNumberFieldValue.isFocusable = enabled
    binding.randstadPhoneNumberFieldValue.isFocusable = enabled
  }

  /**
   * When disabled, it returns DISABLED.backgroundColor, which is loaded as a drawable in
   * setEnabled.
   */
  private fun getPrefixBackgroundColor(enabled: Boolean): Int =
    if (enabled) R.drawable.randstad_spinner_input_background_grey else RandstadInputStateTypes.DISABLED.backgroundColor

  private fun getBackgroundColor(enabled: Boolean): Int =
    if (enabled) R.drawable.randstad_input_field_grey else R.drawable.randstad_input_field_disabled

  /**
   * Returns colour resource ids, which setEnabled resolves with the current theme.
   */
  private fun getTextColor(enabled: Boolean): Int = if (enabled) R.color.randstadNavy else R.color.randstadGrey80
}
