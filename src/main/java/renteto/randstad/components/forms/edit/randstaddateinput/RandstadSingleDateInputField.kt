/*
 * Shows a tappable date value with a title and an error label, and lets the user pick one day from
 * a Material date picker limited to a start date and an end date. initSingleDateInput must run
 * before the value is tapped or validated, because it fills the late-initialised date, bounds and
 * validator list that buildDatePicker, getCalendarConstraints and validate read. A confirmed pick
 * updates the stored date and hands it to the listener together with the title. The shown text
 * changes only when setDate is called. The value's background follows the input state set by taps,
 * dismissal, errors and enabling.
 */
package renteto.randstad.components.forms.edit.randstaddateinput

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker

import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

import renteto.randstad.components.R
import renteto.randstad.components.databinding.RandstadDateInputFieldComponentBinding
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes
import renteto.randstad.components.enums.RandstadInputStateTypes
import renteto.randstad.components.forms.validation.RandstadFormValidator
import renteto.randstad.components.forms.validation.protocol.RandstadFormValidationProtocol

/**
 * This component is used when a user needs to select a single date.
 *
 * The component needs to be initialized using the fun "initSingleDateInput".
 * Its title, value text, and text colors can be set through XML attributes.
 *
 * Additionally, there are two methods that have special functionality:
 *  - getInputDateValue(): Returns the value of the date input.
 *  - setError(isError: Boolean, errorText: String?): Set an error state and error message on the component.
 *
 */
class RandstadSingleDateInputField @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr), RandstadFormValidationProtocol {

  /**
   * Plain string copy of the title attribute. It is passed to the listener on each pick, passed to
   * the validator as the field label, and returned by getDatePickerTitle.
   */
  private var inputTitle = ""

  /**
   * Set by initSingleDateInput, and the only route by which a confirmed pick leaves this view.
   */
  private var onRandstadSingleDateInputFieldListener: OnRandstadSingleDateInputFieldListener? = null
  /**
   * Currently selected day as a local Date. It starts at the lower bound and is read by getDate
   * and to preselect the picker.
   */
  private lateinit var date: Date
  /**
   * Lower and upper picker bounds. Both must be set through initSingleDateInput before
   * buildDatePicker runs.
   */
  private lateinit var constrainsStartDate: Date
  private lateinit var constrainsEndDate: Date
  /**
   * Nullable, so the picker is shown only once a manager has been supplied.
   */
  private var supportFragmentManager: FragmentManager? = null
  /**
   * Rebuilt on every buildDatePicker call, so each tap gets a new dialog with new listeners.
   */
  private lateinit var datePicker: MaterialDatePicker<Long>
  private lateinit var binding: RandstadDateInputFieldComponentBinding

  /**
   * Rules applied by validate. This is an empty list when initSingleDateInput receives none.
   */
  override lateinit var validatorTypes: ArrayList<RandstadFormValidationTypes>

  init {
    // Inflates the layout and attaches it to this view, so the binding exists before initAttrs
    // styles its children.
    binding = RandstadDateInputFieldComponentBinding.inflate(LayoutInflater.from(context), this, true)
    initAttrs(context, attributeSet, defStyleAttr, defStyleAttr)
    // Runs after initAttrs, so the state background replaces the grey one set there.
    setDateInputState(RandstadInputStateTypes.DEFAULT)
  }

  /**
   * Function used to set the view's XML attrs
   */
  private fun initAttrs(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
    // Without attributes nothing is styled and no tap handler is installed, so the picker then
    // opens only through a direct buildDatePicker call.
    if (attributeSet != null) {
      val typedArray: TypedArray =
        context.obtainStyledAttributes(attributeSet, R.styleable.RandstadSingleDateInputField, defStyleAttr, defStyleRes)

      // The plain string is kept for the validator and the listener, while the title view receives
      // the styled text below.
      inputTitle = "${typedArray.getString(R.styleable.RandstadSingleDateInputField_randstad_single_date_field_title_text)}"

      binding.randstadDateFieldTitle.text =
        typedArray.getText(R.styleable.RandstadSingleDateInputField_randstad_single_date_field_title_text)

      // The hint falls back to the default string resource when the attribute is absent.
      binding.randstadDateFieldValue.hint = resources.getString(
        typedArray.getResourceId(
          R.styleable.RandstadSingleDateInputField_randstad_single_date_field_value_text,
          R.string.date_input_field_value_hint
        )
      )

      binding.randstadDateFieldValue.background =
        ContextCompat.getDrawable(context, R.drawable.randstad_input_field_grey)

      // Each colour attribute falls back to a fixed palette colour when it is not set.
      binding.randstadDateFieldTitle.setTextColor(
        ContextCompat.getColor(
          context,
          typedArray.getResourceId(R.styleable.RandstadSingleDateInputField_randstad_single_date_field_title_text_color, R.color.randstadDarkBlue50)
        )
      )

      binding.randstadDateFieldValue.setTextColor(
        ContextCompat.getColor(
          context,
          typedArray.getResourceId(R.styleable.RandstadSingleDateInputField_randstad_single_date_field_value_text_color, R.color.randstadNavy)
        )
      )

      binding.randstadDateFieldError.setTextColor(
        ContextCompat.getColor(
          context,
          typedArray.getResourceId(R.styleable.RandstadSingleDateInputField_randstad_single_date_field_error_text_color, R.color.randstadRed)
        )
      )

      // A tap marks the field focused and opens a new picker. The dismiss listener in
      // buildDatePicker returns the field to default.
      binding.randstadDateFieldValue.setOnClickListener {
        setDateInputState(RandstadInputStateTypes.FOCUSED)
        buildDatePicker()
      }

      // Recycled only after every attribute has been read, since the array cannot be used
      // afterwards.
      typedArray.recycle()
    }
  }

  /**
   * Required function, must be executed on initialization
   */
  fun initSingleDateInput(
    listener: RandstadSingleDateInputField.OnRandstadSingleDateInputFieldListener,
    supportFragmentManager: FragmentManager,
    constraintStartDate: Date,
    constraintEndDate: Date,
    validatorTypes: ArrayList<RandstadFormValidationTypes>? = null,
  ) {
    this.onRandstadSingleDateInputFieldListener = listener
    this.supportFragmentManager = supportFragmentManager
    this.constrainsStartDate = constraintStartDate
    // The stored date starts at the lower bound, so the first picker opens with that day selected.
    this.date = constraintStartDate
    this.constrainsEndDate = constraintEndDate
    this.validatorTypes = validatorTypes ?: arrayListOf()
  }

  private fun setDateInputState(inputState: RandstadInputStateTypes) {
    // Each state's backgroundColor is used as a drawable resource id by
    // setBackgroundColorContainer. Any other state leaves the background unchanged.
    when (inputState) {
      RandstadInputStateTypes.DEFAULT -> setBackgroundColorContainer(RandstadInputStateTypes.DEFAULT.backgroundColor)
      RandstadInputStateTypes.FOCUSED -> setBackgroundColorContainer(RandstadInputStateTypes.FOCUSED.backgroundColor)
      RandstadInputStateTypes.ERROR -> setBackgroundColorContainer(RandstadInputStateTypes.ERROR.backgroundColor)
      RandstadInputStateTypes.DISABLED -> setBackgroundColorContainer(RandstadInputStateTypes.DISABLED.backgroundColor)
      else -> {}
    }
  }

  private fun setBackgroundColorContainer(backgroundColor: Int) {
    binding.randstadDateFieldValue.background = ContextCompat.getDrawable(context, backgroundColor)
  }

  fun getDate(): Date {
    return date
  }

  /**
   * Sets the stored date and the shown text together. The text is not derived from the date, so
   * callers pass the formatted form. This does not hide an error label shown by setError.
   */
  fun setDate(date: Date, formattedString: String) {
    this.date = date
    binding.randstadDateFieldValue.setText(formattedString, TextView.BufferType.EDITABLE)
    setDateInputState(RandstadInputStateTypes.DEFAULT)
  }

  fun getDatePickerTitle(): String {
    return inputTitle
  }

  fun setHint(hint: String) {
    binding.randstadDateFieldValue.hint = hint
  }

  /**
   * Trimmed the same way validate trims the text before checking it.
   */
  fun getInputDateValue(): String {
    return binding.randstadDateFieldValue.text.toString().trim()
  }

  private fun setEnabledDateInputState(isEnabled: Boolean) {
    setDateInputState(if (isEnabled) RandstadInputStateTypes.DEFAULT else RandstadInputStateTypes.DISABLED)
  }

  /**
   * Used to set the error state of the text field's and send custom error text
   */
  fun setError(isError: Boolean, errorText: String? = "") {
    // Clearing an error picks default or disabled from the value view's enabled flag, which
    // setEnabled keeps in step.
    setDateInputState(
      if (isError) RandstadInputStateTypes.ERROR
      else {
        if (binding.randstadDateFieldValue.isEnabled) RandstadInputStateTypes.DEFAULT else RandstadInputStateTypes.DISABLED
      }
    )

    // A null or empty message shows empty text. The label is visible only while isError is true.
    binding.randstadDateFieldError.text = if (errorText.isNullOrEmpty()) "" else errorText
    binding.randstadDateFieldError.visibility = if (!isError) View.GONE else View.VISIBLE
  }

  fun buildDatePicker() {
    val builder = MaterialDatePicker.Builder.datePicker()
      .setTitleText(context.getString(R.string.date_input_field_select_single_date))
      .setTheme(R.style.ThemeOverlay_App_DatePicker)

    // The stored local date is shifted to UTC milliseconds so the picker highlights the same
    // calendar day.
    val selection = utcToLocalDate(date)?.time

    datePicker = builder
      .setSelection(selection).setCalendarConstraints(getCalendarConstraints())
      .build()

    // Without a fragment manager the picker is built but never shown.
    supportFragmentManager?.let { datePicker.show(it, "DATE_PICKER") }

    datePicker.addOnPositiveButtonClickListener { date ->
      onRandstadSingleDateInputFieldListener?.let {
        // The picker returns UTC milliseconds, which are shifted back by the local zone offset so
        // the stored date falls on the picked calendar day. The date is only updated when a
        // listener is set.
        this.date = Date(date - TimeZone.getDefault().getOffset(date))
        it.formatDateForPickerTextView(this.date, inputTitle)
      }
    }
    // Dismissal also follows a confirmed pick, so the focused background is cleared on every path
    // out of the picker.
    datePicker.addOnDismissListener { setDateInputState(RandstadInputStateTypes.DEFAULT) }
  }

  /**
   * Adds the local zone offset for that instant, which undoes the shift applied on confirm.
   * Example: at UTC+2 the local midnight of a day is 22:00 UTC the evening before, and adding
   * 7,200,000 ms gives 00:00 UTC of that day, which is how the picker represents it.
   */
  private fun utcToLocalDate(utcDate: Date): Date {
    val defaultZoneId = Calendar.getInstance().timeZone.id
    return Date(utcDate.time + TimeZone.getTimeZone(defaultZoneId).getOffset(utcDate.time))
  }

  /**
   * The bounds are used as plain epoch milliseconds, and the picker opens at the month of the
   * start date.
   */
  private fun getCalendarConstraints(): CalendarConstraints {
    val calendarConstraints = Calendar.getInstance()
    calendarConstraints.time = constrainsStartDate
    val startDate = calendarConstraints.timeInMillis
    val endCalendarConstraints = Calendar.getInstance()
    endCalendarConstraints.time = constrainsEndDate
    val endDate = endCalendarConstraints.timeInMillis

    return CalendarConstraints.Builder()
      .setStart(startDate)
      .setEnd(endDate)
      .setOpenAt(startDate)
      .setValidator(getDateValidators(startDate, endDate))
      .build()
  }

  /**
   * allOf requires both validators to accept a day, so only days between the two bounds are
   * selectable.
   */
  private fun getDateValidators(startDate: Long, endDate: Long): CalendarConstraints.DateValidator {
    return CompositeDateValidator.allOf(
      arrayListOf(
        DateValidatorPointForward.from(startDate),
        DateValidatorPointBackward.before(endDate)
      )
    )
  }

  /**
   * Returns true when a rule fails and shows the first message of the first result entry.
   * Otherwise it clears the error and returns false.
   */
  override fun validate(): Boolean {
    val errors =
      RandstadFormValidator.validateInputView(binding.randstadDateFieldValue.text.toString().trim(), inputTitle, validatorTypes)
    return if (errors.values.first().isNotEmpty()) {
      setError(true, context.getString(errors.values.first().first().validationErrorMessageId))
      true
    } else {
      setError(false)
      false
    }
  }

  /**
   * Applies only to the inner value view. Its enabled, clickable and focusable flags, its text
   * colour and its state background all follow the flag.
   */
  override fun setEnabled(enabled: Boolean) {
    binding.randstadDateFieldValue.isEnabled = enabled
    binding.randstadDateFieldValue.setTextColor(
      resources.getColor(getTextColor(enabled), context.theme)
    )
    setEnabledDateInputState(enabled)

    binding.randstadDateFieldValue.isClickable = enabled
    binding.randstadDateFieldValue.isFocusable = enabled
  }

  /**
   * Returns a colour resource id, which setEnabled resolves against the current theme.
   */
  private fun getTextColor(enabled: Boolean): Int {
    return if (enabled) R.color.randstadNavy else R.color.randstadGrey80
  }

  /**
   * Called with the picked date and the field title after each confirmed pick. The implementer
   * formats the date and can show it through setDate.
   */
  interface OnRandstadSingleDateInputFieldListener {
    fun formatDateForPickerTextView(date: Date, inputLabel: String)
  }
}
