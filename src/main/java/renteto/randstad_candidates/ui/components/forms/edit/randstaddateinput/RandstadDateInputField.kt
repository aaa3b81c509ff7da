/*
 * Provides a form date field that inflates its own layout, styles a title, value and error text
 * from XML attributes, and hands date picking off to a host listener. Tapping the value field sets
 * the focused look and asks the listener to build a picker. The host then calls buildDatePicker
 * with constraints, which creates a MaterialDatePicker seeded with dateSelection and passes it
 * back through showDatePicker. A confirmed pick is stored as epoch milliseconds and reported as a
 * Date. The value field's background is changed only through setDateInputState, and
 * initSingleDateInput must run before validate, because validatorTypes has no other initializer.
 */
package renteto.randstad_candidates.ui.components.forms.edit.randstaddateinput

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import java.util.Date
import renteto.randstad_candidates.R
import renteto.randstad_candidates.databinding.RandstadDateInputFieldComponentBinding
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes
import renteto.randstad_candidates.ui.components.enums.RandstadInputStateTypes
import renteto.randstad_candidates.ui.components.forms.validation.RandstadFormValidator

/**
 * A ConstraintLayout wrapper that also acts as an RFormValidationProtocol, so form code can
 * validate it and show its error alongside other inputs.
 */
class RandstadDateInputField @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), RFormValidationProtocol {

  /**
   * Assigned in init before initAttrs runs, so every later method can read it.
   */
  private lateinit var binding: RandstadDateInputFieldComponentBinding
  private var onRandstadSingleDateInputFieldListener: OnRandstadSingleDateInputFieldListener? =
    null
  private lateinit var datePicker: MaterialDatePicker<Long>
  /**
   * Epoch milliseconds of the last confirmed pick; it stays 0 until a positive click, so
   * getSingleDate returns Date(0) before then.
   */
  private var singleDate: Long = 0
  private var multipleDate: Pair<Long, Long> = Pair(0, 0)
  private var inputTitle = ""
  /**
   * Preselects a day when the picker is built; null opens the picker with no day selected.
   */
  private var dateSelection: Long? = null
  override lateinit var title: String
  override lateinit var validatorTypes: ArrayList<RandstadFormValidationTypes>
  override lateinit var errorMessageState: MutableState<String?>

  init {
    // attachToParent is true, so the inflated views become children of this layout.
    binding = RandstadDateInputFieldComponentBinding.inflate(LayoutInflater.from(context), this, true)
    // The style attribute is also passed as the default style resource
    initAttrs(context, attrs, defStyle, defStyle)
    // Runs after initAttrs, so the grey background set there is replaced by the DEFAULT state's
    // drawable.
    setDateInputState(RandstadInputStateTypes.DEFAULT)
  }

  private fun initAttrs(context: Context, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) {
      // All styling and listeners are set only when attrs is non-null; a field built in code
      // without attributes gets no click handler.
      attrs?.let {
        val typedArray = context.obtainStyledAttributes(it, R.styleable.RandstadDateInputField, defStyle, defStyleRes)
        // The string template turns a missing attribute into the literal text "null", which
        // becomes both the picker title key and the validation field name.
        inputTitle = "${typedArray.getString(R.styleable.RandstadDateInputField_titleInputText)}"

        binding.randstadDateFieldTitle.text = typedArray.getText(R.styleable.RandstadDateInputField_titleInputText)
        // The hint attribute is read as a string resource id, with date_input_field_value_hint as
        // the fallback.
        binding.randstadDateFieldValue.hint =
          resources.getString(
            typedArray.getResourceId(
              R.styleable.RandstadDateInputField_dateInputHintText,
              R.string.date_input_field_value_hint
            )
          )
        binding.randstadDateFieldValue.background = ContextCompat.getDrawable(context, R.drawable.randstad_input_field_grey)
        binding.randstadDateFieldTitle.setTextColor(
          ContextCompat.getColor(context, typedArray.getResourceId(R.styleable.RandstadDateInputField_dateFieldTitleTextColor, R.color.randstadGreyWarm))
        )
        binding.randstadDateFieldValue.setTextColor(
          ContextCompat.getColor(context, typedArray.getResourceId(R.styleable.RandstadDateInputField_dateFieldValueTextColor, R.color.randstadNavy))
        )
        binding.randstadDateFieldError.setTextColor(
          ContextCompat.getColor(context, typedArray.getResourceId(R.styleable.RandstadDateInputField_dateFieldErrorMessageTextColor, R.color.randstadRed))
        )
        onTextDoneListener()
        onTextChangeListener()

        // The field opens no picker itself; it only switches to FOCUSED and relies on the listener
        // to call back into buildDatePicker.
        binding.randstadDateFieldValue.setOnClickListener {
          setDateInputState(RandstadInputStateTypes.FOCUSED)
          onRandstadSingleDateInputFieldListener?.buildDatePicker(inputTitle)
        }

        // Recycled only after every attribute read, since the TypedArray cannot be used
        // afterwards.
        typedArray.recycle()
      }
    }

  /**
   * A null validation list becomes an empty list, so validate can still run without throwing on
   * the lateinit property.
   */
  fun initSingleDateInput(onRandstadSingleDateInputFieldListener: OnRandstadSingleDateInputFieldListener, inputValidationTypes: ArrayList<RandstadFormValidationTypes>?) {
    this.onRandstadSingleDateInputFieldListener = onRandstadSingleDateInputFieldListener
    this.validatorTypes = inputValidationTypes ?: ArrayList()
  }

  private fun onTextDoneListener() {
    // Returning true consumes the action, so only the Enter key or IME_ACTION_NEXT is swallowed
    // and any other action gets default handling.
    binding.randstadDateFieldValue.setOnEditorActionListener { _, actionId, event ->
      return@setOnEditorActionListener if (event != null) {
        // Hardware key event
        event.keyCode == KeyEvent.KEYCODE_ENTER
      } else {
        // IME action
        actionId == EditorInfo.IME_ACTION_NEXT
      }
    }
  }

  private fun onTextChangeListener() {
    binding.randstadDateFieldValue.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
      override fun afterTextChanged(s: Editable) {}

      override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    })
  }

  /**
   * Each state passes its enum's backgroundColor, which setBackgroundColorContainer uses as a
   * drawable resource id, not as a color.
   */
  private fun setDateInputState(state: RandstadInputStateTypes) {
    when (state) {
      RandstadInputStateTypes.DEFAULT -> {
        setBackgroundColorContainer(RandstadInputStateTypes.DEFAULT.backgroundColor)
      }

      RandstadInputStateTypes.FOCUSED -> {
        setBackgroundColorContainer(RandstadInputStateTypes.FOCUSED.backgroundColor)
      }

      RandstadInputStateTypes.ERROR -> {
        setBackgroundColorContainer(RandstadInputStateTypes.ERROR.backgroundColor)
      }

      RandstadInputStateTypes.DISABLED -> {
        setBackgroundColorContainer(RandstadInputStateTypes.DISABLED.backgroundColor)
      }
    }
  }

  private fun setBackgroundColorContainer(backgroundId: Int) {
    return binding.randstadDateFieldValue.setBackground(ContextCompat.getDrawable(context, backgroundId))
  }

  fun setSelection(selection: Long?) { dateSelection = selection }

  fun getSelection(): Long? { return dateSelection }

  fun setHint(hint: String) {
    binding.randstadDateFieldValue.hint = hint
  }

  /**
   * Writing the text also resets the look to DEFAULT, clearing any FOCUSED or ERROR background.
   */
  fun setInputDateValue(dateValue: String) {
    binding.randstadDateFieldValue.setText(dateValue, TextView.BufferType.EDITABLE)
    setDateInputState(RandstadInputStateTypes.DEFAULT)
  }

  fun getInputDateValue(): String {
    // Trimmed, so a value made only of spaces is returned as empty.
    return binding.randstadDateFieldValue.text.toString().trim()
  }

  fun enableDateInputField(enabled: Boolean) {
    binding.randstadDateFieldValue.isEnabled = enabled
    setEnabledDateInputState(enabled)
  }

  private fun setEnabledDateInputState(enabled: Boolean) {
    setDateInputState(
      if (enabled) {
        RandstadInputStateTypes.DEFAULT
      } else {
        RandstadInputStateTypes.DISABLED
      }
    )
  }

  fun getDatePickerTitle() = inputTitle

  /**
   * When hiding the error, the look follows the field's enabled flag: a disabled field returns to
   * DISABLED rather than DEFAULT.
   */
  fun setError(isVisible: Boolean, errorMessage: String? = "") {
    setDateInputState(
      if (isVisible) {
        RandstadInputStateTypes.ERROR
      } else if (binding.randstadDateFieldValue.isEnabled) {
        RandstadInputStateTypes.DEFAULT
      } else {
        RandstadInputStateTypes.DISABLED
      }
    )

    // A null or empty message clears the error text. Visibility is set separately from isVisible,
    // so an empty message can still leave the error view visible.
    binding.randstadDateFieldError.text = if (errorMessage.isNullOrEmpty()) "" else errorMessage
    binding.randstadDateFieldError.visibility = if (isVisible) View.VISIBLE else View.GONE
  }

  /**
   * Must run before the picker is used, because datePicker is a lateinit property assigned only
   * here.
   */
  fun buildDatePicker(calendarConstraints: CalendarConstraints) {
    this.datePicker = MaterialDatePicker.Builder.datePicker()
      .setTitleText(context.getString(R.string.date_input_field_select_single_date))
      .setTheme(R.style.ThemeOverlay_App_DatePicker)
      .setSelection(dateSelection)
      .setCalendarConstraints(calendarConstraints)
      .build()

    // The picker is handed to the host before its listeners are attached, so the host is expected
    // to show it, not to confirm it synchronously.
    onRandstadSingleDateInputFieldListener?.showDatePicker(datePicker)

    // The selection is stored only while a listener is set, so a pick made with no listener leaves
    // singleDate unchanged.
    datePicker.addOnPositiveButtonClickListener { selection: Long ->
      if (onRandstadSingleDateInputFieldListener != null) {
        singleDate = selection
        onRandstadSingleDateInputFieldListener?.setDateSelected(getSingleDatePicker(selection), inputTitle)
      }
    }
    datePicker.addOnNegativeButtonClickListener { }
    datePicker.addOnCancelListener { }
    // Dismissal follows every way the picker closes, including a confirmed pick, so the field
    // always drops its FOCUSED look.
    datePicker.addOnDismissListener { setDateInputState(RandstadInputStateTypes.DEFAULT) }
  }

  fun getSingleDate(): Date { return Date(singleDate) }

  fun getMultipleDate(): Pair<Date, Date> {
    val firstDate = Date(multipleDate.first)
    val secondDate = Date(multipleDate.second)
    return Pair(firstDate, secondDate)
  }

  fun getDatePickerText(): String {
    return binding.randstadDateFieldValue.text.toString().trim()
  }

  private fun getSingleDatePicker(selection: Long): Date {
    return Date(selection)
  }

  /**
   * Returns true when validation finds errors. For example, one failing rule shows that rule's
   * message and yields true, while no failures hide the error and yield false.
   */
  override fun validate(): Boolean {
    val inputText = binding.randstadDateFieldValue.text.toString().trim()
    val validationErrors = RandstadFormValidator.validateInputView(inputText, inputTitle, validatorTypes)

    // Only the first entry of the returned map is checked; if the map were empty, first() would
    // throw NoSuchElementException.
    return if (validationErrors.values.first().size > 0) {
      setError(true, context.getString(validationErrors.values.first().first().validationErrorMessageId))
      true
    } else {
      setError(false)
      false
   }
  }

  /**
   * The enabled state and text color are applied to the inner value view, and clicks and focus are
   * toggled with it so a disabled field cannot open the picker.
   */
  override fun setEnabled(enabled: Boolean) {
    binding.randstadDateFieldValue.isEnabled = enabled
    binding.randstadDateFieldValue.setTextColor(resources.getColor(getTextColor(enabled), context.theme))
    setEnabledDateInputState(enabled)
    binding.randstadDateFieldValue.isClickable = enabled
    binding.randstadDateFieldValue.isFocusable = enabled
  }

  @ColorRes
  private fun getTextColor(enabled: Boolean) = if (enabled) R.color.randstadNavy else R.color.randstadGrey80

  /**
   * The host implements this to build and show the picker and to receive the chosen date together
   * with the field title.
   */
  interface OnRandstadSingleDateInputFieldListener {
    fun setDateSelected(date: Date, inputTitle: String)
    fun showDatePicker(datePicker: MaterialDatePicker<Long>)
    fun buildDatePicker(inputTitle: String)
  }

  /**
   * Declares no members.
   */
  interface OnRandstadDateInputFieldListener
}
