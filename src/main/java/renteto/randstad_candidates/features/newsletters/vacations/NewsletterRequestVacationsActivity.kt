/*
 * Runs the vacation request screen as a passive view: button taps, contract spinner choices,
 * picked dates and the back press all go to the injected presenter, and the presenter fills the
 * screen back through the View methods. Those methods show the vacation figures, the contract
 * spinner, decorators on a one-month calendar and the begin and end date fields. onCreate inflates
 * the binding before it calls presenter.onCreate(), so view callbacks made from there can use it.
 * The only state kept here besides the binding is which date field opened the picker, written in
 * showDatePicker and read in onDateSet.
 */
package renteto.randstad_candidates.features.newsletters.vacations

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.AdapterView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.format.ArrayWeekDayFormatter
import com.prolificinteractive.materialcalendarview.format.MonthArrayTitleFormatter
import com.tsongkha.spinnerdatepicker.DatePicker
import com.tsongkha.spinnerdatepicker.DatePickerDialog
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R

import java.util.Calendar

import javax.inject.Inject

import renteto.randstad_candidates.model.newsletters.NewsletterContractListModel
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.adapters.RandstadSpinnerAdapter
import renteto.randstad_candidates.customs.decorators.NewsletterAbsenceFontColorDecorator
import renteto.randstad_candidates.customs.decorators.NewsletterMyCalendarFontDecorator
import renteto.randstad_candidates.customs.decorators.NewsletterMyCalendarSelectedDayDecorator
import renteto.randstad_candidates.customs.decorators.NewsletterMyCalendarSelectedDayEventDecorator
import renteto.randstad_candidates.databinding.ActivityNewsletterRequestVacationsBinding
import renteto.randstad_candidates.features.base.BaseActivity
import renteto.randstad_candidates.utils.UtilsDate
import renteto.randstad_candidates.utils.UtilsString

@AndroidEntryPoint
class NewsletterRequestVacationsActivity : Hilt_NewsletterRequestVacationsActivity(), NewsletterRequestVacationsContract.View, DatePickerDialog.OnDateSetListener {

    /**
     * Hilt fills this inside super.onCreate(), so nothing may touch it before that call.
     */
    @Inject
    internal lateinit var presenter: NewsletterRequestVacationsContract.Presenter

    lateinit var binding: ActivityNewsletterRequestVacationsBinding

    /**
     * The picker's onDateSet callback carries no begin/end flag, so showDatePicker stores it here
     * and onDateSet reads it back. It is false, meaning the end date, until the first picker
     * opens.
     */
    private var isBeginDatePicker: Boolean = false

    override fun getContainerId(): Int  = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before presenter.onCreate(), because every View method here
        // goes through the lateinit binding and would throw UninitializedPropertyAccessException
        // if the presenter called it earlier.
        binding = ActivityNewsletterRequestVacationsBinding.inflate(layoutInflater)
        val root = binding.root
        // Sets the root's bottom padding to the navigation bar height and keeps the other three
        // paddings, so the bottom of the content is not drawn under the bar. The insets are
        // returned unchanged, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(root) { v, insets ->
            val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, navigationBars.bottom)
            insets
        }
        setContentView(root)
        presenter.onCreate()
    }

    /**
     * The untyped getParcelableArrayList(String) is deprecated on newer Android releases, and the
     * suppression silences that warning.
     */
    @Suppress("DEPRECATION")
    override fun getExtras() {
        // If the intent has no extras or lacks this key, setWorkerContracts is never called and
        // the presenter gets no contracts from here.
        intent?.extras?.let { bundle ->
            bundle.getParcelableArrayList<NewsletterContractListModel>("NEWSLETTERS_WORKER_CURRENT_CONTRACTS")?.let { workerCurrentContracts ->
                presenter.setWorkerContracts(workerCurrentContracts)
            }
        }
    }

    override fun bindActions() {
        binding.newsletterRequestVacationsToolbarCloseIcon.setOnClickListener { presenter.onCloseButtonPressed() }
        binding.newsletterRequestVacationsBeginDatePicker.setOnClickListener { presenter.onDatePickerClick(true) }
        binding.newsletterRequestVacationsEndDatePicker.setOnClickListener { presenter.onDatePickerClick(false) }
        binding.newsletterRequestVacationsRequestButton.setOnClickListener { presenter.onSendRequestVacationsButtonPressed() }
    }

    override fun setVacationsValue(title: String, vacationsTypeDescription: String) {
        // indexOf gives the offset where the description starts inside title, which is where the
        // coloring begins. For example, title "Total 22 days" with description "22 days" gives 6.
        // If the description is absent, -1 is passed as is.
        binding.newsletterRequestVacationsInfoVacationsValue.setText(UtilsString.getColoredString(title, R.color.randstadBlue, title.indexOf(vacationsTypeDescription)))
        binding.newsletterRequestVacationsInfoVacationsValue.visibility = View.VISIBLE
    }

    override fun setVacationsEnjoyedValue(title: String, vacationsTypeDescription: String) {
        binding.newsletterRequestVacationsInfoVacationsEnjoyedValue.setText(UtilsString.getColoredString(title, R.color.randstadBlue, title.indexOf(vacationsTypeDescription)))
        binding.newsletterRequestVacationsInfoVacationsEnjoyedValue.visibility = View.VISIBLE
    }

    override fun setVacationsPendingValue(title: String, vacationsTypeDescription: String) {
        binding.newsletterRequestVacationsInfoVacationsPendingValue.setText(UtilsString.getColoredString(title, R.color.randstadBlue, title.indexOf(vacationsTypeDescription)))
        binding.newsletterRequestVacationsInfoVacationsPendingValue.visibility = View.VISIBLE
    }

    override fun onStartCalendarView() {
        // With dynamic height the calendar takes only as many rows as the month needs. Its own top
        // bar is hidden because the month name is shown in a separate label set by
        // setCalendarMonthToolbarTitle.
        binding.newsletterRequestVacationsMonthCalendar.setDynamicHeightEnabled(true)
        binding.newsletterRequestVacationsMonthCalendar.setTopbarVisible(false)
        // Position caching and paging are both turned off, which keeps the calendar on whatever
        // month setCalendarCurrentDate sets. The user cannot swipe to another month.
        binding.newsletterRequestVacationsMonthCalendar.state().edit().isCacheCalendarPositionEnabled(false).commit()
        binding.newsletterRequestVacationsMonthCalendar.setPagingEnabled(false)
        binding.newsletterRequestVacationsMonthCalendar.setTitleFormatter(
            MonthArrayTitleFormatter(
                resources.getTextArray(
                    R.array.payroll_months_array
                )
            )
        )
        binding.newsletterRequestVacationsMonthCalendar.setWeekDayFormatter(
            ArrayWeekDayFormatter(
                resources.getTextArray(
                    R.array.custom_weekdays
                )
            )
        )
        // Taps on days select nothing. Day appearance comes only from the decorators added below.
        binding.newsletterRequestVacationsMonthCalendar.selectionMode = MaterialCalendarView.SELECTION_MODE_NONE
    }

    override fun setCalendarCurrentDate(year: Int, month: Int, day: Int) {
        // The same day is both the shown month (currentDate) and the selected date.
        binding.newsletterRequestVacationsMonthCalendar.currentDate = CalendarDay.from(year, month, day)
        binding.newsletterRequestVacationsMonthCalendar.selectedDate = CalendarDay.from(year, month, day)
    }

    override fun setCalendarMonthToolbarTitle(title: String?) {
        binding.newsletterRequestVacationsMonthCalendarMonthLabel.text = title
    }

    override fun setCalendarFontDecorator() {
        binding.newsletterRequestVacationsMonthCalendar.addDecorator(NewsletterMyCalendarFontDecorator())
    }

    override fun invalidateDecorators() {
        binding.newsletterRequestVacationsMonthCalendar.invalidateDecorators()
    }

    override fun setCalendarDecoratorDate(decoratorItem: NewsletterMyCalendarSelectedDayEventDecorator, currentDate: CalendarDay) {
        // The decorator's color comes from the color resource of its status and is set before the
        // decorator is added or removed.
        applicationContext?.let {
            decoratorItem.setColor(ContextCompat.getColor(it, decoratorItem.status.colorId))
        }
        // For these four status names the decorator is taken off first. The loop below adds it
        // back only for "aprobado" and "solicitado", and only for dates that differ from
        // currentDate.
        if ("aprobado".equals(decoratorItem.status.name) || "solicitado".equals(decoratorItem.status.name)
            || "festivo".equals(decoratorItem.status.name) || "fichaje en cliente".equals(decoratorItem.status.name)
        ) {
            binding.newsletterRequestVacationsMonthCalendar.removeDecorator(decoratorItem)
        }
        // Each pass either re-adds or removes the same decorator, so the last date in the list
        // decides the result. For example, a "solicitado" decorator with dates 3 and 4 and
        // currentDate 4 is added at 3, then removed at 4, and ends off the calendar.
        for (calendarDay in decoratorItem.dates) {
            if (calendarDay.date != currentDate.date) {
                if (!"festivo".equals(decoratorItem.status.name) && !"fichaje en cliente".equals(decoratorItem.status.name)) {
                    // Removing before adding keeps a single registration of this decorator however
                    // many dates pass the check.
                    binding.newsletterRequestVacationsMonthCalendar.removeDecorator(decoratorItem)
                    binding.newsletterRequestVacationsMonthCalendar.addDecorator(decoratorItem)
                }
            } else {
                // A decorator whose dates include currentDate is removed for that date, whatever
                // its status.
                binding.newsletterRequestVacationsMonthCalendar.removeDecorator(decoratorItem)
            }
        }
    }

    override fun setCalendarAbsenceDecoratorDate(decoratorItem: NewsletterAbsenceFontColorDecorator) {
        applicationContext?.let {
            decoratorItem.setColor(ContextCompat.getColor(it, decoratorItem.status.colorId))
        }
        // The color is set first, so the decorator draws in its status color from its first pass.
        binding.newsletterRequestVacationsMonthCalendar.addDecorator(decoratorItem)
    }

    override fun setCalendarBackgroundSelectedDecoratorDate(decoratorItem: NewsletterMyCalendarSelectedDayDecorator) {
        binding.newsletterRequestVacationsMonthCalendar.addDecorator(decoratorItem)
    }

    override fun finishActivity() {
        finish()
    }

    override fun setSpinnerVisibility(visibility: Int) {
        binding.newsletterAbsenceSpinnerContainer.visibility = visibility
    }

    override fun initializeListener() {
        // A Spinner also reports its initial selection after layout, so the presenter can receive
        // a position without a user tap.
        binding.newsletterAbsenceContractSpinner.onItemSelectedListener = createOnItemSelectedListener()
    }

    override fun setContractSpinner(contractList: List<String>) {
        binding.newsletterAbsenceContractSpinner.adapter = RandstadSpinnerAdapter(contractList, false)
    }

    private fun createOnItemSelectedListener(): AdapterView.OnItemSelectedListener {
        return object : AdapterView.OnItemSelectedListener {
            /**
             * Only the position reaches the presenter, which maps it to a contract in the list it
             * holds. That list must match the order of the strings given to setContractSpinner.
             */
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                presenter.setSelectedContract(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    override fun showDatePicker(actualDate: Calendar, minYear: Int, minMonth: Int, minDay: Int, maxYear: Int, maxMonth: Int, maxDay: Int, isBeginDatePicker: Boolean) {
        // The flag is saved because the dialog's callback is this activity, and onDateSet does not
        // say which field opened it.
        this.isBeginDatePicker = isBeginDatePicker

        // Calendar.MONTH is zero-based (January is 0) and passes into defaultDate unchanged, so
        // the min and max months from the caller must use the same base.
        val dialog = SpinnerDatePickerDialogBuilder().context(this).callback(this).spinnerTheme(R.style.NumberPickerStyle)
            .showTitle(true).showDaySpinner(true).maxDate(maxYear, maxMonth, maxDay).minDate(minYear, minMonth, minDay)
            .defaultDate(actualDate[Calendar.YEAR], actualDate[Calendar.MONTH], actualDate[Calendar.DAY_OF_MONTH]).build()

        dialog.show()
    }

    override fun setBeginDate(date: String) {
        val newsletterRequestVacationsBeginDatePickerText = binding.newsletterRequestVacationsBeginDatePickerText
        // Navy text marks a date the user has chosen. setDatePickerValue writes both fields in
        // black instead.
        newsletterRequestVacationsBeginDatePickerText.setTextColor(ContextCompat.getColor(RandstadApplication.getContext(), R.color.randstadNavy))
        newsletterRequestVacationsBeginDatePickerText.text = date
    }

    override fun setEndDate(date: String) {
        val newsletterRequestVacationsEndDatePickerText = binding.newsletterRequestVacationsEndDatePickerText
        newsletterRequestVacationsEndDatePickerText.setTextColor(ContextCompat.getColor(RandstadApplication.getContext(), R.color.randstadNavy))
        newsletterRequestVacationsEndDatePickerText.text = date
    }

    override fun setDatePickerValue(endDateFormatted: String) {
        // The same text goes into both the begin and end fields, whatever the parameter name says.
        binding.newsletterRequestVacationsBeginDatePickerText.text = endDateFormatted
        binding.newsletterRequestVacationsEndDatePickerText.text = endDateFormatted
        binding.newsletterRequestVacationsBeginDatePickerText.setTextColor(ContextCompat.getColor(RandstadApplication.getContext(), R.color.black))
        binding.newsletterRequestVacationsEndDatePickerText.setTextColor(ContextCompat.getColor(RandstadApplication.getContext(), R.color.black))
    }

    override fun disableDatePicker(isEnable: Boolean) {
        // Both clickable and enabled follow isEnable, so true turns the pickers on.
        // enableDatePickers changes only enabled.
        binding.newsletterRequestVacationsBeginDatePicker.isClickable = isEnable
        binding.newsletterRequestVacationsBeginDatePicker.isEnabled = isEnable
        binding.newsletterRequestVacationsEndDatePicker.isClickable = isEnable
        binding.newsletterRequestVacationsEndDatePicker.isEnabled = isEnable
    }

    override fun showContractActiveError(showError: Boolean) {
        binding.newsletterAbsenceActiveContractError.visibility = if (showError) View.VISIBLE else View.GONE
        // The spinner background switches to the error drawable together with the error message,
        // so both always show the same state.
        binding.newsletterAbsenceContractSpinner.background =
            ContextCompat.getDrawable(this, if (showError) R.drawable.spinner_background_error else R.drawable.spinner_background)
    }

    override fun enableDatePickers(isEnable: Boolean) {
        binding.newsletterRequestVacationsBeginDatePicker.isEnabled = isEnable
        binding.newsletterRequestVacationsEndDatePicker.isEnabled = isEnable
    }

    override fun setDatePickersDateText(dateString: String) {
        // Each field shows the day-shifted formatted text from UtilsDate, while the presenter
        // receives the raw dateString for both begin and end.
        setBeginDate(UtilsDate.getShiftDayOfMonthDateFormatted(dateString, true))
        presenter.setBeginDateDateFormatted(dateString)
        setEndDate(UtilsDate.getShiftDayOfMonthDateFormatted(dateString, true))
        presenter.setEndDateDateFormatted(dateString)
    }

    override fun setSendRequestButtonEnable(isEnable: Boolean) {
        binding.newsletterRequestVacationsRequestButton.isEnabled = isEnable
        // Besides the enabled flag, the background switches to the opacity variant of the blue
        // drawable when the button is disabled.
        applicationContext?.let { context ->
            binding.newsletterRequestVacationsRequestButton.background = if (isEnable) {
                    ResourcesCompat.getDrawable(resources, R.drawable.button_blue_rounded_corners, context.theme)
                } else {
                    ResourcesCompat.getDrawable(resources, R.drawable.button_blue_rounded_corners_opacity, context.theme)
                }
        }
    }

    override fun onDateSet(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // The flag stored by the last showDatePicker call tells the presenter which field the
        // picked year, zero-based month and day belong to.
        presenter.onDatePickerDateSet(year, monthOfYear, dayOfMonth, isBeginDatePicker)
    }

    override fun onBackPressed() {
        // super is not called, so back never closes the screen directly. The presenter decides,
        // through its exit confirmation, whether finishActivity() runs.
        presenter.showExitConfirmDialog()
    }
}
