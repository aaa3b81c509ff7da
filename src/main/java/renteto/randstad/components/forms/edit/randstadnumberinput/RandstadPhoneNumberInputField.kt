/*
 * A phone number form field that pairs a prefix spinner with a number text box, and shows a title,
 * an optional info icon and one shared error label. It checks both parts through
 * RandstadFormValidator. Styling and every input listener are wired from XML attributes during
 * construction. Callers then register listeners and validator lists through initPhoneNumberInput
 * and initSpinner, fill the spinner with setSpinnerList, and must call setSpinnerText before
 * validate, because validate reads spinnerText and both validator lists. validate checks the
 * prefix first, checks the number only when the prefix passes, and returns true when it finds an
 * error. The error flag written by setError stops focus changes from repainting the number box,
 * and the flag written by setEnabled makes setError do nothing while the field is disabled.
 */
package renteto.randstad.components.forms.edit.randstadnumberinput

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import renteto.randstad.components.R
import renteto.randstad.components.databinding.RandstadPhoneNumberInputFieldComponentBinding
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes
import renteto.randstad.components.enums.RandstadInputStateTypes
import renteto.randstad.components.enums.RandstadInputStateTypes.DEFAULT
import renteto.randstad.components.enums.RandstadInputStateTypes.DISABLED
import renteto.randstad.components.enums.RandstadInputStateTypes.FOCUSED
import renteto.randstad.components.forms.edit.randstadnumberinput.adapter.RandstadSpinnerPrefixAdapter
import renteto.randstad.components.forms.validation.RandstadFormValidator
import renteto.randstad.components.forms.validation.RandstadFormValidator.Companion.validateInputView
import renteto.randstad.components.forms.validation.protocol.RandstadFormValidationProtocol

/**
 * Implements RandstadFormValidationProtocol, so form code works with it through validatorTypes and
 * validate; validatorTypes gathers the spinner and number lists added by the two init methods.
 */
class RandstadPhoneNumberInputField @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), RandstadFormValidationProtocol {

  /**
   * Filled only by appending in initPhoneNumberInput and initSpinner, so calling either of them
   * twice adds the same types again.
   */
  override var validatorTypes: ArrayList<RandstadFormValidationTypes> = ArrayList()

  /**
   * Set by setError; while it is true the focus listener leaves the number box background alone,
   * so a red error background survives focus changes.
   */
  private var error = false
  private var onRandstadPhoneNumberInputFieldListener: OnRandstadPhoneNumberInputFieldListener? = null
  /**
   * lateinit and optional: the info click handler checks isInitialized before it uses this.
   */
  private lateinit var onRandstadPhoneNumberInputFieldInfoListener: OnRandstadPhoneNumberInputFieldInfoListener
  private var onRandstadSpinnerInputListener: OnRandstadSpinnerInputListener? = null
  /**
   * Uninitialized until initSpinner runs; validate reads it, so initSpinner must be called first.
   */
  private lateinit var validatorSpinnerType: ArrayList<RandstadFormValidationTypes>
  /**
   * Uninitialized until initPhoneNumberInput runs; validatePhoneNumber reads it, so
   * initPhoneNumberInput must be called before validate.
   */
  private lateinit var validatorNumberType: ArrayList<RandstadFormValidationTypes>
  /**
   * The value validated as the prefix and placed before the number in validatePhoneNumber. It is
   * not read from the spinner selection, so callers keep it in step through setSpinnerText.
   */
  private lateinit var spinnerText: String
  /**
   * Passed unchanged to validateInputView for both parts; stays null until setValidationCondition
   * is called.
   */
  private var validation: String? = null
  /**
   * Mirrors setEnabled; setError is skipped while this is false.
   */
  private var enabled = true
  /**
   * Inflated with attachToParent true, so the layout's views become children of this
   * ConstraintLayout itself.
   */
  private val binding = RandstadPhoneNumberInputFieldComponentBinding.inflate(LayoutInflater.from(context),
                                                                              this,
                                                                              true)
  /**
   * Backing list for the spinner adapter; when a chooser row is added, index 0 holds spinnerHint
   * and every real item moves up by one.
   */
  private val spinnerItemList: MutableList<String> = ArrayList()
  /**
   * Stays -1 until the first onItemSelected arrives while a spinner listener is set. It then keeps
   * that first position and is never updated again, so it only marks whether the first selection
   * has happened.
   */
  private var currentSelection = -1

  private var inputTitle = ""
  private var spinnerHint = ""
  private var dialogMessage: String? = null

  init {
    // Runs before any init call, so the listener fields are still null here; the callbacks
    // installed below read those fields only when they fire.
    initAttrs(context, attrs, defStyleAttr, defStyleAttr)
    // Applies the DEFAULT state's drawable to the number box even when no attributes were given.
    setPhoneNumberInputState(RandstadInputStateTypes.DEFAULT)
  }

  private fun initAttrs(context: Context, attrs: AttributeSet?, defStyleRes: Int, defStyleAttr: Int) {
    // With a null AttributeSet nothing below runs: no styling is applied, and none of the focus,
    // editor, text, spinner or info listeners are attached.
    attrs?.let { attributeSet ->
      with(context.obtainStyledAttributes(attributeSet,
                                          R.styleable.RandstadPhoneNumberInputField,
                                          defStyleRes,
                                          defStyleAttr)) {
        inputTitle = getString(R.styleable.RandstadPhoneNumberInputField_randstad_phone_number_field_title_text)
                     .toString()
        binding.randstadPhoneNumberFieldTitle.text = getText(R.styleable.RandstadPhoneNumberInputField_randstad_phone_number_field_title_text)

        // Falls back to the library's default hint string when the attribute is missing.
        binding.randstadPhoneNumberFieldValue.hint =
          resources.getString(getResourceId(R.styleable.RandstadPhoneNumberInputField_randstad_phone_number_field_value_text,
                                            R.string.text_input_field_value_hint_text))

        val maxLength =
          getInt(R.styleable.RandstadPhoneNumberInputField_randstad_phone_number_field_value_max_length, 0)
        // 0, the default, means no length limit is applied.
        if (maxLength != 0) {
          binding.randstadPhoneNumberFieldValue.filters = arrayOf<InputFilter>(LengthFilter(maxLength))
        }

        binding.randstadPhoneNumberFieldValue.imeOptions = EditorInfo.IME_ACTION_DONE

        // The attribute points at a string resource whose text is parsed with toBoolean, so only
        // "true", in any letter case, makes the box focusable.
        binding.randstadPhoneNumberFieldValue.isFocusable =
          resources.getString(getResourceId(R.styleable.RandstadPhoneNumberInputField_randstad_phone_number_field_value_focusable,
                                            R.string.text_input_field_value_focusable)).toBoolean()

        // Each color attribute is a color resource id, with a fixed library color as the fallback.
        binding.randstadPhoneNumberFieldTitle.setTextColor(ContextCompat.getColor(context,
                                                                                  getResourceId(R.styleable.RandstadPhoneNumberInputField_randstad_phone_number_field_title_text_color,
                                                                                                R.color.randstadGreyWarm)))

        binding.randstadPhoneNumberFieldValue.setTextColor(ContextCompat.getColor(context,
                                                                                  getResourceId(R.styleable.RandstadPhoneNumberInputField_randstad_phone_number_field_value_text_color,
                                                                                                R.color.randstadNavy)))

        binding.randstadPhoneNumberFieldError.setTextColor(ContextCompat.getColor(context,
                                                                                  getResourceId(R.styleable.RandstadPhoneNumberInputField_randstad_phone_number_field_error_text_color,
                                                                                                R.color.randstadRed)))

        // A missing hint attribute leaves the hint empty.
        spinnerHint =
          getText(R.styleable.RandstadPhoneNumberInputField_randstad_phone_number_spinner_input_hint)?.toString() ?: ""

        // These listeners read the listener fields only when events arrive, so the init methods
        // may be called after construction.
        onFocusListener()
        onNumberDoneListener()
        onNumberChangeListener()

        binding.randstadPhoneNumberFieldTitleInfo.run {
          setImageDrawable(ResourcesCompat.getDrawable(resources,
                                                       getResourceId(R.styleable.RandstadPhoneNumberInputField_randstad_phone_number_field_error_text,
                                                                     R.drawable.ic_information_vector_blue),
                                                       context.theme))

          // Hidden unless the boolean attribute is set; setDialogInfo can show the icon later.
          visibility =
            if (getBoolean(R.styleable.RandstadPhoneNumberInputField_randstad_phone_number_field_title_icon_visibility,
                           false)) {
              View.VISIBLE
            } else {
              View.GONE
            }
        }

        binding.randstadPhonePrefixValue.onItemSelectedListener =
          onRandstadSpinnerItemSelectedListener()

        // Clicks do nothing until setDialogInfo has stored a non-empty message and
        // initPhoneNumberInfoInput has set the listener.
        binding.randstadPhoneNumberFieldTitleInfo.setOnClickListener {
          dialogMessage?.let {
            if (this@RandstadPhoneNumberInputField::onRandstadPhoneNumberInputFieldInfoListener.isInitialized) {
              onRandstadPhoneNumberInputFieldInfoListener.onInfoClick(it)
            }
          }
        }
        // Returns the TypedArray; no attribute reads may follow this call.
        recycle()
      }
    }
  }

  /**
   * Registers the number listener and its validators; a null list becomes an empty one, and the
   * types are also appended to validatorTypes.
   */
  fun initPhoneNumberInput(
    randstadPhoneNumberInputFieldListener: OnRandstadPhoneNumberInputFieldListener,
    validatorNumberType: ArrayList<RandstadFormValidationTypes>?
  ) {
    onRandstadPhoneNumberInputFieldListener = randstadPhoneNumberInputFieldListener
    this.validatorNumberType = validatorNumberType ?: ArrayList()
    this.validatorTypes.addAll(this.validatorNumberType)
  }

  /**
   * Registers the spinner listener and its validators; a null list becomes an empty one, and the
   * types are also appended to validatorTypes.
   */
  fun initSpinner(
    onRandstadSpinnerInputListener: OnRandstadSpinnerInputListener,
    validatorSpinnerType: ArrayList<RandstadFormValidationTypes>?
  ) {
    this.onRandstadSpinnerInputListener = onRandstadSpinnerInputListener
    this.validatorSpinnerType = validatorSpinnerType ?: ArrayList()
    this.validatorTypes.addAll(this.validatorSpinnerType)
  }

  fun initPhoneNumberInfoInput(
    randstadPhoneNumberInputFieldInfoListener: OnRandstadPhoneNumberInputFieldInfoListener
  ) {
    this.onRandstadPhoneNumberInputFieldInfoListener = randstadPhoneNumberInputFieldInfoListener
  }

  /**
   * Delegates to RandstadFormValidator's companion; nothing is stored in this view.
   */
  fun setMinCharacters(size: Int) {
    RandstadFormValidator.setMinCharacters(size)
  }

  /**
   * Rebuilds the items, then installs a new adapter. Example: items ["+34", "+351"] with
   * hasChooser true give [spinnerHint, "+34", "+351"].
   */
  fun setSpinnerList(spinnerItems: List<String>, hasChooser: Boolean) {
    reloadSpinnerList(spinnerItems, hasChooser)
    binding.randstadPhonePrefixValue.adapter = RandstadSpinnerPrefixAdapter(spinnerItemList,
                                                                            true,
                                                                            context)
  }

  /**
   * Disabled look only: it always adds the chooser row and passes a grey color to the adapter, but
   * unlike setEnabled it does not change whether the spinner is clickable.
   */
  fun setSpinnerListDisabled(spinnerItems: List<String>) {
    reloadSpinnerList(spinnerItems, true)
    binding.randstadPhonePrefixValue.adapter =
      RandstadSpinnerPrefixAdapter(spinnerItemList, true, context, R.color.randstadGrey00)
  }

  fun setSpinnerText(text: String) {
    spinnerText = text
  }

  /**
   * Clears the list first, so repeated calls replace the items instead of appending to them.
   */
  private fun reloadSpinnerList(spinnerItems: List<String>, hasChooser: Boolean) {
    spinnerItemList.clear()
    if (hasChooser) {
      spinnerItemList.add(0, spinnerHint)
    }
    spinnerItemList.addAll(spinnerItems)
  }

  /**
   * -1 is ignored, so an unknown value leaves the current selection in place.
   */
  fun setSpinnerSelection(selectedItem: Int) {
    if (selectedItem != -1) {
      binding.randstadPhonePrefixValue.setSelection(selectedItem)
    }
  }

  private val spinnerSelectedPosition: Int
    get() = binding.randstadPhonePrefixValue.selectedItemPosition

  /**
   * Only DEFAULT, FOCUSED and ERROR repaint; any other state, such as DISABLED, leaves the
   * background untouched. Each state's backgroundColor is used as a drawable id.
   */
  private fun setPhoneNumberInputState(inputState: RandstadInputStateTypes) {
    when (inputState) {
      RandstadInputStateTypes.DEFAULT -> setBackgroundColorContainer(inputState.backgroundColor)
      RandstadInputStateTypes.FOCUSED -> setBackgroundColorContainer(inputState.backgroundColor)
      RandstadInputStateTypes.ERROR -> setBackgroundColorContainer(inputState.backgroundColor)
      else -> {}
    }
  }

  private fun setBackgroundColorContainer(backgroundColor: Int) {
    binding.randstadPhoneNumberFieldValue.background = ContextCompat.getDrawable(context, backgroundColor)
  }

  /**
   * Null or empty input changes nothing, so any earlier message and the visible icon stay as they
   * were.
   */
  fun setDialogInfo(dialogMessage: String?) {
    if (dialogMessage != null && dialogMessage.isNotEmpty()) {
      binding.randstadPhoneNumberFieldTitleInfo.visibility = View.VISIBLE
      this.dialogMessage = dialogMessage
    }
  }

  /**
   * Looks the prefix up in spinnerItemList, and the index counts any chooser row: "+351" in [hint,
   * "+34", "+351"] selects position 2. A missing prefix gives -1, which setSpinnerSelection
   * ignores.
   */
  fun setPrefix(prefix: String) {
    setSpinnerSelection(spinnerItemList.indexOf(prefix))
  }

  /**
   * setText fires the TextWatcher, so the number listener also receives this value. The state call
   * restores the DEFAULT background but leaves the error flag and error label as they are.
   */
  fun setPhoneNumber(randstadPhoneNumber: String) {
    binding.randstadPhoneNumberFieldValue.setText(randstadPhoneNumber)
    setPhoneNumberInputState(DEFAULT)
  }

  fun getSelectedItemPosition(): Int {
    return binding.randstadPhonePrefixValue.selectedItemPosition
  }

  /**
   * Uses the spinner's position as an index into the list, so a selection must exist; position 0
   * returns the hint when a chooser row was added.
   */
  fun getSpinnerSelectionText(): String {
    return spinnerItemList[binding.randstadPhonePrefixValue.selectedItemPosition]
  }

  /**
   * Trimmed, unlike the raw text that validatePhoneNumber checks.
   */
  fun getPhoneNumber(): String {
    return binding.randstadPhoneNumberFieldValue.text.toString()
      .trim()
  }

  fun setHint(hint: String) {
    binding.randstadPhoneNumberFieldValue.hint = hint
  }

  /**
   * Same trimmed value as getPhoneNumber.
   */
  val text: String
    get() = binding.randstadPhoneNumberFieldValue.text.toString()
      .trim()

  fun setValidationCondition(validation: String) {
    this.validation = validation
  }

  fun getSectionTitle(): String = inputTitle

  /**
   * Does nothing while disabled. spinnerError chooses which background turns red or grey, the
   * spinner or the number box. Both branches write the one shared error label, so the later call
   * wins, and the error flag is set in either case.
   */
  fun setError(errorState: Boolean, errorMessage: String?, spinnerError: Boolean) {
    if (this.enabled) {
      error = errorState
      if (spinnerError) {
        binding.randstadPhonePrefixValue.background = if (errorState) {
          ContextCompat.getDrawable(context, R.drawable.randstad_spinner_input_background_red)
        } else {
          ContextCompat.getDrawable(context, R.drawable.randstad_spinner_input_background_grey)
        }
        // A null or empty message clears the label text.
        binding.randstadPhoneNumberFieldError.text = if (errorMessage != null && errorMessage.isNotEmpty()) {
          errorMessage
        } else {
          ""
        }
        binding.randstadPhoneNumberFieldError.visibility = if (errorState) {
          View.VISIBLE
        } else {
          View.GONE
        }
      } else {
        binding.randstadPhoneNumberFieldValue.background = if (errorState) {
          ContextCompat.getDrawable(context, R.drawable.randstad_input_field_red)
        } else {
          ContextCompat.getDrawable(context, R.drawable.randstad_input_field_grey)
        }
        binding.randstadPhoneNumberFieldError.text = if (errorMessage != null && errorMessage.isNotEmpty()) {
          errorMessage
        } else {
          ""
        }
        binding.randstadPhoneNumberFieldError.visibility = if (errorState) {
          View.VISIBLE
        } else {
          View.GONE
        }
      }

    }
  }

  /**
   * Switches between the FOCUSED and DEFAULT backgrounds only while no error is shown.
   */
  private fun onFocusListener() {
    binding.randstadPhoneNumberFieldValue.setOnFocusChangeListener { _: View, hasFocus: Boolean ->
      if (!error) {
        if (hasFocus) {
          setPhoneNumberInputState(FOCUSED)
        } else {
          setPhoneNumberInputState(DEFAULT)
        }
      }
    }
  }

  private fun onNumberDoneListener() {
    // With a key event, only Enter is handled; with no event, only IME_ACTION_NEXT is. Returning
    // true marks the action as consumed, and returning false lets default handling go on.
    binding.randstadPhoneNumberFieldValue.setOnEditorActionListener { v: TextView, actionId: Int, event: KeyEvent? ->
      val finished: Boolean = event?.let {
        if (it.keyCode == KeyEvent.KEYCODE_ENTER) {
          onRandstadPhoneNumberInputFieldListener?.onPhoneNumberFinishedListener(v.text.toString(),
                                                                                 inputTitle)
          true
        } else {
          false
        }
      } ?: if (actionId == EditorInfo.IME_ACTION_NEXT) {
        onRandstadPhoneNumberInputFieldListener?.onPhoneNumberFinishedListener(v.text.toString(),
                                                                               inputTitle)
        true
      } else {
        false
      }
      finished
    }
  }

  private fun onNumberChangeListener() {
    // Reports the untrimmed text on every change through the same callback as the editor action,
    // so listeners receive each keystroke as well as the finish action.
    binding.randstadPhoneNumberFieldValue.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
      override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        if (onRandstadPhoneNumberInputFieldListener != null) onRandstadPhoneNumberInputFieldListener!!.onPhoneNumberFinishedListener(
          charSequence.toString(),
          inputTitle)
      }

      override fun afterTextChanged(editable: Editable) {}
    })
  }

  private fun onRandstadSpinnerItemSelectedListener(): AdapterView.OnItemSelectedListener {
    return object : AdapterView.OnItemSelectedListener {
      /**
       * The first callback with a listener set goes only to OnSpinnerFirstItemSelected, and later
       * ones go only to OnSpinnerItemSelected; a listener that implements neither receives
       * nothing. If no listener is set yet, the event is dropped and currentSelection stays -1.
       */
      override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        this@RandstadPhoneNumberInputField.onRandstadSpinnerInputListener?.let { inputListener ->
          // The first selection is the one the spinner makes on its own when it is set up
          if (currentSelection == -1) {
            currentSelection = position
            if (inputListener is OnSpinnerFirstItemSelected) {
              inputListener.onSpinnerFirstItemSelected(position, inputTitle)
            }
          } else if (inputListener is OnSpinnerItemSelected) {
            inputListener.onSpinnerItemSelected(position, inputTitle)
          }

        }
      }

      /**
       * Forwarded only when the listener also implements OnSpinnerNothingSelected.
       */
      override fun onNothingSelected(parent: AdapterView<*>?) {
        this@RandstadPhoneNumberInputField.onRandstadSpinnerInputListener?.let {
          if (it is OnSpinnerNothingSelected) {
            it.onSpinnerNothingSelected(inputTitle)
          }
        }
      }
    }
  }

  /**
   * Returns true when an error was found. Position 0 counts as no prefix, since it is the chooser
   * row; any other position validates spinnerText rather than the selected item's text. A prefix
   * error returns at once without checking the number; otherwise the prefix error is cleared and
   * the number's result is returned.
   */
  override fun validate(): Boolean {

    val spinnerFinalValue = when (spinnerSelectedPosition) {
      0 -> ""
      else -> this.spinnerText
    }
    val errorsValidator = validateInputView(spinnerFinalValue, inputTitle, validatorSpinnerType, validation)

    // Only the first error in the first entry of the result map is shown.
    return if (errorsValidator.values.first().size > 0) {
      setError(true, context.getString(errorsValidator.values.first().first().validationErrorMessageId), true)
      true
    } else {
      setError(false, null, true)
      validatePhoneNumber()
    }
  }

  /**
   * Validates the prefix and the raw number joined by a space: spinnerText "+34" with text
   * "612345678" gives "+34 612345678". Returns true on error. The local error shadows the field,
   * which setError updates.
   */
  private fun validatePhoneNumber(): Boolean {
    var error = false
    val phoneConcat = "$spinnerText ${this@RandstadPhoneNumberInputField.binding.randstadPhoneNumberFieldValue.text}"
    val errorsValidator = validateInputView(phoneConcat, inputTitle, validatorNumberType, validation)

    if (errorsValidator.values.first().size > 0) {
      this@RandstadPhoneNumberInputField.setError(true, context.getString(errorsValidator.values.first().first().validationErrorMessageId), false)
      error = true
    } else {
      this@RandstadPhoneNumberInputField.setError(false, null, false)
    }

    return error
  }

  /**
   * Stores the flag that setError checks, swaps the prefix and number backgrounds and the number
   * text color, and locks the spinner completely; the number box only loses its focusability.
   */
  override fun setEnabled(enabled: Boolean) {
    this.enabled = enabled
    binding.randstadPhonePrefixValue.background =
      ResourcesCompat.getDrawable(resources, getPrefixBackgroundColor(enabled), context.theme)
    binding.randstadPhoneNumberFieldValue.setTextColor(resources.getColor(getTextColor(enabled),
                                                                          context.theme))
    binding.randstadPhoneNumberFieldValue.background =
      ResourcesCompat.getDrawable(resources, getBackgroundColor(enabled), context.theme)
    binding.randstadPhonePrefixValue.isClickable = enabled
    binding.randstadPhonePrefixValue.isFocusable = enabled
    binding.randstadPhonePrefixValue.isEnabled = enabled
    binding.randstadPhonePrefixValue.isActivated = enabled
    binding.randstadPhoneNumberFieldValue.isFocusable = enabled
    binding.randstadPhoneNumberFieldValue.isFocusable = enabled
  }

  /**
   * A disabled prefix uses the DISABLED state's background id.
   */
  @DrawableRes
  private fun getPrefixBackgroundColor(enabled: Boolean): Int {
    return if (enabled) {
      R.drawable.randstad_spinner_input_background_grey
    } else {
      DISABLED.backgroundColor
    }
  }

  @DrawableRes
  private fun getBackgroundColor(enabled: Boolean): Int {
    return if (enabled) {
      R.drawable.randstad_input_field_grey
    } else {
      R.drawable.randstad_input_field_disabled
    }
  }

  @ColorRes
  private fun getTextColor(enabled: Boolean): Int {
    return if (enabled) {
      R.color.randstadNavy
    } else {
      R.color.randstadGrey80
    }
  }

  /**
   * Receives the message stored by setDialogInfo when the info icon is tapped.
   */
  interface OnRandstadPhoneNumberInputFieldInfoListener {
    fun onInfoClick(dialogMessage: String)
  }

  /**
   * Called by both the editor action and every text change, with the current text and the field
   * title.
   */
  interface OnRandstadPhoneNumberInputFieldListener {
    fun onPhoneNumberFinishedListener(value: String, editTextInputTitle: String)
  }

  /**
   * Empty marker: the spinner listener receives only the events of the sub-interfaces below that
   * it implements, so one object may implement several of them.
   */
  interface OnRandstadSpinnerInputListener {
  }

  interface OnSpinnerNothingSelected : OnRandstadSpinnerInputListener {
    fun onSpinnerNothingSelected(inputTitle: String)
  }

  /**
   * Receives only the first selection seen while a listener is set.
   */
  interface OnSpinnerFirstItemSelected : OnRandstadSpinnerInputListener {
    fun onSpinnerFirstItemSelected(position: Int, editTextInputTitle: String)
  }

  /**
   * Receives every selection after the first.
   */
  interface OnSpinnerItemSelected : OnRandstadSpinnerInputListener {
    fun onSpinnerItemSelected(position: Int, editTextInputTitle: String)
  }
}
