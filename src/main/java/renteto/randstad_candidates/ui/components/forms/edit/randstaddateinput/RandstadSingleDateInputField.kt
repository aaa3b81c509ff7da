/*
 * Provides a form field view that shows a tappable date and opens a Material date picker limited
 * to a start and an end date. The init block inflates the layout and styles it from XML
 * attributes. initSingleDateInput must then supply the listener, fragment manager, bounds and
 * validators, because the picker and validate read lateinit fields set there. A tap marks the
 * field focused and builds a picker preselected on the current date. On confirm, the chosen day is
 * converted back to local time and passed with the title to the listener. validate checks the
 * shown text with the shared form validator and sets the error state.
 */
package renteto.randstad_candidates.ui.components.forms.edit.randstaddateinput

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import renteto.randstad_candidates.R
import renteto.randstad_candidates.databinding.RandstadDateInputFieldComponentBinding
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes
import renteto.randstad_candidates.ui.components.enums.RandstadInputStateTypes
import renteto.randstad_candidates.ui.components.forms.validation.RandstadFormValidator

/**
 * Works as a form input through RFormValidationProtocol: validate reports failure and sets the
 * error line below the value.
 */
class RandstadSingleDateInputField @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  ConstraintLayout(context, attrs, defStyleAttr), RFormValidationProtocol {

  private val binding: RandstadDateInputFieldComponentBinding
  private var onRandstadSingleDateInputFieldListener: OnRandstadSingleDateInputFieldListener? = null
  private var inputTitle = ""
  private lateinit var datePicker: MaterialDatePicker<Long>
  /**
   * Set to the start bound by initSingleDateInput and replaced on each confirmed pick or setDate;
   * reading it earlier throws UninitializedPropertyAccessException.
   */
  private lateinit var date: Date
  private var supportFragmentManager: FragmentManager? = null
  private lateinit var constrainsStartDate: Date
  private lateinit var constrainsEndDate: Date
  override lateinit var errorMessageState: MutableState<String?>
  override lateinit var title: String
  override lateinit var validatorTypes: ArrayList<RandstadFormValidationTypes>

  init {
    val inflater = LayoutInflater.from(context)
    binding = RandstadDateInputFieldComponentBinding.inflate(inflater, this, true)
    initAttrs(context, attrs, defStyleAttr, defStyleAttr)
    // This runs after initAttrs, so the default-state drawable replaces the grey background set
    // there.
    setDateInputState(RandstadInputStateTypes.DEFAULT)
  }

  private fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
    // With null attrs nothing here runs, so the title stays empty and the value view gets no click
    // listener.
    attrs?.let {
      val typedArray = context.obtainStyledAttributes(
        attrs, R.styleable.RandstadSingleDateInputField, defStyleAttr, defStyleRes
      )
      // Missing attribute gives an empty string; this value is both the listener's code argument
      // and the label passed to the validator.
      inputTitle = typedArray.getString(R.styleable.RandstadSingleDateInputField_randstad_single_date_field_title_text).orEmpty()

      binding.randstadDateFieldTitle.setText(typedArray.getText(R.styleable.RandstadSingleDateInputField_randstad_single_date_field_title_text))
      // Falls back to the default hint resource when the attribute is absent.
      binding.randstadDateFieldValue.hint = resources.getString(
        typedArray.getResourceId(
          R.styleable.RandstadSingleDateInputField_randstad_single_date_field_value_text, R.string.date_input_field_value_hint
        )
      )

      binding.randstadDateFieldValue.background = ContextCompat.getDrawable(context, R.drawable.randstad_input_field_grey)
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

      // The focused look set here is reset to default by the picker's dismiss listener.
      binding.randstadDateFieldValue.setOnClickListener {
        setDateInputState(RandstadInputStateTypes.FOCUSED)
        buildDatePicker()
      }
      // Recycle only after every attribute has been read; the array can't be used afterwards.
      typedArray.recycle()
    }
  }

  /**
   * Call before the first tap or validate. The picker opens on the start bound until a date is
   * chosen, and null validators become an empty list, so validate then checks no rules.
   */
  fun initSingleDateInput(
    listener: OnRandstadSingleDateInputFieldListener,
    supportFragmentManager: FragmentManager,
    constraintStartDate: Date,
    constraintEndDate: Date,
    validatorTypes: ArrayList<RandstadFormValidationTypes>? = null
  ) {
    onRandstadSingleDateInputFieldListener = listener
    this.supportFragmentManager = supportFragmentManager
    constrainsStartDate = constraintStartDate
    this.date = constraintStartDate
    constrainsEndDate = constraintEndDate
    this.validatorTypes = validatorTypes ?: ArrayList()
  }

  /***
   * Method : setDateInputState set input field visual status
   * Params : [types] input state
   */
  private fun setDateInputState(types: RandstadInputStateTypes) {
    // Each state applies its own enum's backgroundColor, used as a drawable resource id.
    when (types) {
      RandstadInputStateTypes.DEFAULT -> setBackgroundColorContainer(RandstadInputStateTypes.DEFAULT.backgroundColor)
      RandstadInputStateTypes.FOCUSED -> setBackgroundColorContainer(RandstadInputStateTypes.FOCUSED.backgroundColor)
      RandstadInputStateTypes.ERROR -> setBackgroundColorContainer(RandstadInputStateTypes.ERROR.backgroundColor)
      RandstadInputStateTypes.DISABLED -> setBackgroundColorContainer(RandstadInputStateTypes.DISABLED.backgroundColor)
    }
  }

  /***
   * Method : setBackgroundColorContainer set the background drawable of the value field
   * Params : [backgroundColor] drawable resource id
   */
  private fun setBackgroundColorContainer(backgroundColor: Int) {
    binding.randstadDateFieldValue.background = ContextCompat.getDrawable(context, backgroundColor)
  }

  fun getDate() = date

  /**
   * Only the background is reset; an error message already shown stays visible until setError or
   * validate hides it.
   */
  fun setDate(date: Date, formattedString: String) {
    this.date = date
    binding.randstadDateFieldValue.setText(formattedString, TextView.BufferType.EDITABLE)
    setDateInputState(RandstadInputStateTypes.DEFAULT)
  }

  fun getDatePickerTitle(): String = inputTitle

  fun setHint(hint: String) {
    binding.randstadDateFieldValue.hint = hint
  }

  fun getInputDateValue(): String = binding.randstadDateFieldValue.text.toString().trim()

  private fun setEnabledDateInputState(isEnabled: Boolean) {
    setDateInputState(
      if (isEnabled)
        RandstadInputStateTypes.DEFAULT
      else
        RandstadInputStateTypes.DISABLED
    )
  }

  /**
   * Clearing an error keeps a disabled field in its disabled look. A null or empty message leaves
   * the error text blank.
   */
  fun setError(isError: Boolean, message: String? = "") {
    setDateInputState(
      if (isError) {
        RandstadInputStateTypes.ERROR
      } else {
        if (binding.randstadDateFieldValue.isEnabled) {
          RandstadInputStateTypes.DEFAULT
        } else {
          RandstadInputStateTypes.DISABLED
        }
      }
    )
    binding.randstadDateFieldError.text = if (message.isNullOrEmpty()) "" else message
    binding.randstadDateFieldError.visibility = if (isError) View.VISIBLE else View.GONE
  }

  fun buildDatePicker() {
    // A new picker and new listeners are made on every tap.
    val builder: MaterialDatePicker.Builder<Long> = MaterialDatePicker.Builder.datePicker()
      .setTitleText(context.getString(R.string.date_input_field_select_single_date))
      .setTheme(R.style.ThemeOverlay_App_DatePicker)

    // The picker works in UTC millis, so the local offset is added to make the UTC reading match
    // the local day. In UTC+2, local midnight on 10 March is 9 March 22:00 UTC; adding 2 h gives
    // 10 March 00:00 UTC, so 10 March is selected.
    val dateUtc = utcToLocalDate(date)
    datePicker = builder
      .setSelection(dateUtc.time)
      .setCalendarConstraints(getCalendarConstraints())
      .build()

    // With no fragment manager the picker is built but never shown.
    supportFragmentManager?.let { fragmentManager ->
      datePicker.show(
        fragmentManager,
        "DATE_PICKER"
      )
    }

    // The picker returns the chosen day's UTC midnight, and subtracting the offset gives local
    // midnight. In UTC+2, 10 March 00:00 UTC minus 2 h is 9 March 22:00 UTC, which is 10 March
    // 00:00 local. date changes only when a listener is set.
    datePicker.addOnPositiveButtonClickListener {
      onRandstadSingleDateInputFieldListener?.let { listener ->
        date = Date(it - TimeZone.getDefault().getOffset(it))
        listener.formatDateForPickerTextView(date, inputTitle)
      }
    }

    // Confirm and cancel both close the picker, so the field leaves the focused look either way.
    datePicker.addOnDismissListener {
      setDateInputState(RandstadInputStateTypes.DEFAULT)
    }
  }

  private fun utcToLocalDate(utcDate: Date): Date {
    // Uses the device default zone; getOffset includes daylight saving at that instant.
    val timezoneId = Calendar.getInstance().timeZone.id
    return Date(utcDate.time + TimeZone.getTimeZone(timezoneId).getOffset(utcDate.time))
  }

  /**
   * Both bounds get the same shift as the selection, so they compare with the picker's UTC days,
   * and the calendar opens on the start month.
   */
  private fun getCalendarConstraints(): CalendarConstraints {
    val calendarStart = Calendar.getInstance()
    calendarStart.time = utcToLocalDate(constrainsStartDate)
    val start = calendarStart.timeInMillis

    val calendarEnd = Calendar.getInstance()
    calendarEnd.time = utcToLocalDate(constrainsEndDate)
    val end = calendarEnd.timeInMillis

    val dateValidator = getDateValidators(start, end)

    val constraintsBuilder = CalendarConstraints.Builder()
      .setStart(start)
      .setEnd(end)
      .setOpenAt(start)
      .setValidator(dateValidator)

    return constraintsBuilder.build()
  }

  private fun getDateValidators(start: Long, end: Long): CalendarConstraints.DateValidator {
    // Dates on or after start stay selectable. The picker checks each day by its UTC midnight, and
    // start is shifted like the selection, so a start later than local midnight can still disable
    // its own day.
    val dateValidatorMin: CalendarConstraints.DateValidator = DateValidatorPointForward.from(start)
    // Limits the later side with the shifted end, the same way start limits the earlier side.
    val dateValidatorMax: CalendarConstraints.DateValidator = DateValidatorPointBackward.before(end)

    val listValidators = ArrayList<CalendarConstraints.DateValidator>()
    listValidators.add(dateValidatorMin)
    listValidators.add(dateValidatorMax)

    // allOf accepts a day only if every validator in the list accepts it.
    return CompositeDateValidator.allOf(listValidators)
  }

  /**
   * Returns true when a rule failed and false when none did. Only the map's first entry is read,
   * and only its first error message is shown.
   */
  override fun validate(): Boolean {
    val textToValidate = binding.randstadDateFieldValue.text.toString().trim()
    val errors = RandstadFormValidator.validateInputView(
      textToValidate, inputTitle, validatorTypes
    )
    return if (errors.values.first().size > 0) {
      setError(true, context.getString(errors.values.first().first().validationErrorMessageId))
      true
    } else {
      setError(false)
      false
    }
  }

  /**
   * Affects only the value view, not this container. Text colour, state background, clickability
   * and focus all follow the flag.
   */
  override fun setEnabled(isEnabled: Boolean) {
    binding.randstadDateFieldValue.isEnabled = isEnabled
    binding.randstadDateFieldValue.setTextColor(resources.getColor(getTextColor(isEnabled), context.theme))
    setEnabledDateInputState(isEnabled)
    binding.randstadDateFieldValue.isClickable = isEnabled
    binding.randstadDateFieldValue.isFocusable = isEnabled
  }

  /**
   * Navy for enabled, grey for disabled; setEnabled resolves it against the current theme.
   */
  private fun getTextColor(isEnabled: Boolean): Int = if (isEnabled) R.color.randstadNavy
  else R.color.randstadGrey80

  /**
   * Listener notified when a date is selected in the picker
   */
  interface OnRandstadSingleDateInputFieldListener {
    /**
     * Called with the selected [date] and the field title as [code]
     */
    fun formatDateForPickerTextView(date: Date, code: String)
  }
}
