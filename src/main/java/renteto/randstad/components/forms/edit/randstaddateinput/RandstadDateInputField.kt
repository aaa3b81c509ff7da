/*
 * A form date field built on ConstraintLayout: it inflates its own layout, styles the title, value
 * and error views from XML attributes, and lets a host open a Material date picker and receive the
 * chosen day. Clicking the value view switches it to FOCUSED and calls the single-date listener's
 * buildDatePicker. The host then calls this class's buildDatePicker with calendar constraints, and
 * the chosen day comes back through setDateSelected. Typing and editor actions report the raw text
 * through onDateFinishedListener. validate runs RandstadFormValidator on the trimmed text and
 * shows the outcome through setError, so initSingleDateInput must supply validatorTypes before
 * validate is called.
 */
package renteto.randstad.components.forms.edit.randstaddateinput

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import java.util.Date
import renteto.randstad.components.R
import renteto.randstad.components.databinding.RandstadDateInputFieldComponentBinding
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes
import renteto.randstad.components.enums.RandstadInputStateTypes
import renteto.randstad.components.enums.RandstadInputStateTypes.DEFAULT
import renteto.randstad.components.enums.RandstadInputStateTypes.DISABLED
import renteto.randstad.components.enums.RandstadInputStateTypes.ERROR
import renteto.randstad.components.enums.RandstadInputStateTypes.FOCUSED
import renteto.randstad.components.forms.validation.RandstadFormValidator
import renteto.randstad.components.forms.validation.protocol.RandstadFormValidationProtocol

class RandstadDateInputField @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), RandstadFormValidationProtocol {

  /**
   * Assigned only in buildDatePicker; each call replaces it with a new picker instance.
   */
  private lateinit var datePicker: MaterialDatePicker<Long>
  /**
   * Stays 0 until a positive click, so getSingleDate returns Date(0), the epoch, before any pick.
   */
  private var singleDateMillis = 0L
  private var multipleDateMillis = Pair(0L, 0L)
  private var onRandstadDateInputFieldListener: OnRandstadDateInputFieldListener? = null
  private var onRandstadSingleDateInputFieldListener: OnRandstadSingleDateInputFieldListener? = null
  private var inputTitle: String = ""
  private lateinit var binding: RandstadDateInputFieldComponentBinding
  /**
   * Passed to the picker as its initial selection; null opens it with no day preselected.
   */
  private var dateSelection: Long? = null
  /**
   * lateinit, so reading it in validate before initSingleDateInput throws
   * UninitializedPropertyAccessException.
   */
  override lateinit var validatorTypes: ArrayList<RandstadFormValidationTypes>

  init {
    val inflater = LayoutInflater.from(context)
    // Attaches the inflated views as children of this layout; it must run before initAttrs, which
    // writes into binding.
    binding = RandstadDateInputFieldComponentBinding.inflate(inflater, this, true)
    initAttrs(context, attrs, defStyleAttr, defStyleAttr)
    // Runs after initAttrs, so the DEFAULT state drawable replaces the grey background set there.
    setDateInputState(RandstadInputStateTypes.DEFAULT)
  }

  /**
   * Listeners are attached only inside the attrs branch, so a field built in code with no
   * attributes gets no click, editor or text listeners.
   */
  private fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRest: Int) {
    if (attrs != null) {
      val attributes = context.obtainStyledAttributes(attrs, R.styleable.RandstadDateInputField, defStyleAttr, defStyleRest)
      inputTitle = attributes.getString(R.styleable.RandstadDateInputField_randstad_date_field_title_text).toString()
      binding.randstadDateFieldTitle.text = attributes.getText(R.styleable.RandstadDateInputField_randstad_date_field_title_text)
      // Falls back to date_input_field_value_hint when the attribute is not set.
      binding.randstadDateFieldValue.hint =
        resources.getString(attributes.getResourceId(R.styleable.RandstadDateInputField_randstad_date_field_value_text, R.string.date_input_field_value_hint))

      binding.randstadDateFieldValue.background = ContextCompat.getDrawable(context, R.drawable.randstad_input_field_grey)
      // Each colour attribute is read as a resource id and then resolved; the defaults are
      // randstadGreyWarm, randstadNavy and randstadRed.
      binding.randstadDateFieldTitle.setTextColor(
        ContextCompat.getColor(
          context,
          attributes.getResourceId(
            R.styleable.RandstadDateInputField_randstad_date_field_title_text_color,
            R.color.randstadGreyWarm)))
      binding.randstadDateFieldValue.setTextColor(
        ContextCompat.getColor(
          context,
          attributes.getResourceId(R.styleable.RandstadDateInputField_randstad_date_field_value_text_color, R.color.randstadNavy)))
      binding.randstadDateFieldError.setTextColor(
        ContextCompat.getColor(
          context,
          attributes.getResourceId(R.styleable.RandstadDateInputField_randstad_date_field_error_text_color, R.color.randstadRed)))
      onTextDoneListener()
      onTextChangeListener()
      // The field never opens a picker itself; it only marks itself FOCUSED and passes the title
      // to the single-date listener.
      binding.randstadDateFieldValue.setOnClickListener {
        setDateInputState(RandstadInputStateTypes.FOCUSED)
        onRandstadSingleDateInputFieldListener?.buildDatePicker(inputTitle)
      }

      // The TypedArray must not be read after recycle, so this comes last.
      attributes.recycle()
    }
  }

  fun initSingleDateInput(onRandstadSingleDateInputFieldListener: OnRandstadSingleDateInputFieldListener, validatorTypes: ArrayList<RandstadFormValidationTypes>?) {
    this.onRandstadSingleDateInputFieldListener = onRandstadSingleDateInputFieldListener
    // A null list becomes empty, so validate then applies no rules.
    this.validatorTypes = validatorTypes ?: arrayListOf()
  }

  fun initDateInputListener(onRandstadDateInputFieldListener: OnRandstadDateInputFieldListener) {
    this.onRandstadDateInputFieldListener = onRandstadDateInputFieldListener
  }

  private fun onTextDoneListener() {
    // A non-null event is checked first, so a hardware Enter reports the text and consumes the
    // action, and any other key event returns false even when actionId is NEXT. IME Next with a
    // null event reports and consumes; all other actions fall through to false.
    binding.randstadDateFieldValue.setOnEditorActionListener { view, actionId, event ->
      return@setOnEditorActionListener when {
        null != event -> {
          if (event.keyCode == KeyEvent.KEYCODE_ENTER) {
            onRandstadDateInputFieldListener?.onDateFinishedListener(view.text.toString(), inputTitle)
            true
          } else {
            false
          }
        }
        actionId == EditorInfo.IME_ACTION_NEXT -> {
          onRandstadDateInputFieldListener?.onDateFinishedListener(view.text.toString(), inputTitle)
          true
        }
        else -> false
      }
    }
  }

  private fun onTextChangeListener() {
    binding.randstadDateFieldValue.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(editable: Editable) {}
      override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        // Fires on every character change, including setText from setInputDateValue, so the
        // listener also receives partial text.
        if (onRandstadDateInputFieldListener != null) onRandstadDateInputFieldListener?.onDateFinishedListener(charSequence.toString(), inputTitle)
      }
    })
  }

  /**
   * Each state's backgroundColor is used as a drawable id by setBackgroundColorContainer.
   */
  private fun setDateInputState(randstadInputStateTypes: RandstadInputStateTypes) {
    when (randstadInputStateTypes) {
      DEFAULT -> setBackgroundColorContainer(RandstadInputStateTypes.DEFAULT.backgroundColor)
      FOCUSED -> setBackgroundColorContainer(RandstadInputStateTypes.FOCUSED.backgroundColor)
      ERROR -> setBackgroundColorContainer(RandstadInputStateTypes.ERROR.backgroundColor)
      DISABLED -> setBackgroundColorContainer(RandstadInputStateTypes.DISABLED.backgroundColor)
    }
  }

  private fun setBackgroundColorContainer(id: Int) {
    binding.randstadDateFieldValue.background = ContextCompat.getDrawable(context, id)
  }

  fun getSelection(): Long? = dateSelection

  fun setSelection(selection: Long?) {
    dateSelection = selection
  }

  fun setHint(hint: String) {
    binding.randstadDateFieldValue.hint = hint
  }

  fun setInputDateValue(value: String) {
    // Resets the background to DEFAULT but leaves the error label's text and visibility as they
    // were.
    binding.randstadDateFieldValue.setText(value, TextView.BufferType.EDITABLE)
    setDateInputState(DEFAULT)
  }

  fun getInputDateValue(): String = binding.randstadDateFieldValue.text.toString().trim()

  fun enableDateInputField(isEnable: Boolean) {
    binding.randstadDateFieldValue.isEnabled = isEnable
    setEnabledDateInputState(isEnable)
  }

  private fun setEnabledDateInputState(isEnable: Boolean) {
    setDateInputState(if (isEnable) DEFAULT else DISABLED)
  }

  fun getDatePickerTitle() = inputTitle

  /**
   * An error takes priority; otherwise the enabled flag chooses the state. For example,
   * setError(false) on a disabled field gives the DISABLED background and hides the label. A null
   * or empty label clears the text.
   */
  fun setError(isError: Boolean, errorLabel: String? = "") {
    setDateInputState(
      when {
        isError -> ERROR
        binding.randstadDateFieldValue.isEnabled -> DEFAULT
        else -> DISABLED
      }
    )
    binding.randstadDateFieldError.text = if (errorLabel.isNullOrEmpty()) "" else errorLabel
    binding.randstadDateFieldError.visibility = if (isError) { VISIBLE } else { GONE }
  }

  fun buildDatePicker(dateValidator: CalendarConstraints) {
    datePicker = MaterialDatePicker
      .Builder
      .datePicker()
      .setTitleText(context.getString(R.string.date_input_field_select_single_date))
      .setTheme(R.style.ThemeOverlay_App_DatePicker)
      .setSelection(dateSelection)
      .setCalendarConstraints(dateValidator)
      .build()

    // The picker is passed to showDatePicker before the button listeners are added below.
    onRandstadSingleDateInputFieldListener?.showDatePicker(datePicker)
    // The selection is stored and reported only when a single-date listener is set.
    // MaterialDatePicker's selection is UTC milliseconds, which is wrapped unchanged in a Date.
    datePicker.addOnPositiveButtonClickListener {
      if (onRandstadSingleDateInputFieldListener != null) {
        singleDateMillis = it
        onRandstadSingleDateInputFieldListener?.setDateSelected(getSingleDatePicker(it), inputTitle)
      }
    }

    datePicker.addOnNegativeButtonClickListener {

    }
    datePicker.addOnCancelListener {

    }
    // Dismiss follows every way the picker closes, so the field always returns to DEFAULT
    // afterwards.
    datePicker.addOnDismissListener {
      setDateInputState(DEFAULT)
    }
  }

  fun getSingleDate() = Date(singleDateMillis)
  fun getMultipleDate(): Pair<Date, Date> {
    return Pair(Date(multipleDateMillis.first), Date(multipleDateMillis.second))
  }

  fun getDatePickerText(): String = binding.randstadDateFieldValue.text.toString().trim()
  private fun getSingleDatePicker(date: Long) = Date(date)

  /**
   * Receives the raw typed text together with the field title.
   */
  interface OnRandstadDateInputFieldListener {
    fun onDateFinishedListener(dateInputValue: String, inputTitle: String)
  }

  /**
   * Lets the host build and show the picker, then receive the chosen date, each call keyed by the
   * field title.
   */
  interface OnRandstadSingleDateInputFieldListener {
    fun setDateSelected(dateSelected: Date, inputTitle: String)
    fun buildDatePicker(inputTitle: String)
    fun showDatePicker(datePicker: MaterialDatePicker<*>)
  }

  // Returns true when the current value has a validation error.
  override fun validate(): Boolean {
    val stringValue = binding.randstadDateFieldValue.text.toString().trim()
    val resultValidation = RandstadFormValidator.validateInputView(stringValue, inputTitle, validatorTypes)
    // Reads the error list from the map's first entry. When several rules fail, only the first
    // error's message is shown.
    val resultsList = resultValidation.values.first()

    return if (resultsList.size > 0) {
      val nextError = resultsList.first()
      val currentError = context.getString(nextError.validationErrorMessageId)
      setError(true, currentError)
      true
    } else {
      setError(false)
      false
    }
  }

  /**
   * Changes only the inner value view and does not call super, unlike enableDateInputField, which
   * leaves the text colour alone. It also sets the text colour and turns clickability and
   * focusability on or off.
   */
  override fun setEnabled(isEnabled: Boolean) {
    binding.randstadDateFieldValue.isEnabled = isEnabled
    binding.randstadDateFieldValue.setTextColor(resources.getColor(getTextColor(isEnabled), context.theme))
    setEnabledDateInputState(isEnabled)
    binding.randstadDateFieldValue.isClickable = isEnabled
    binding.randstadDateFieldValue.isFocusable = isEnabled
  }

  @ColorRes
  @SuppressLint("PrivateResource")
  private fun getTextColor(isEnabled: Boolean): Int {
    // Returns a colour resource id, which setEnabled resolves against the current theme.
    return if (isEnabled) R.color.randstadNavy else R.color.randstadGrey80
  }
}
