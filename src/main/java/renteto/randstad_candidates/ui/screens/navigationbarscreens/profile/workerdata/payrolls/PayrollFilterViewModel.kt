/*
 * Holds the year and month filter choices for the payroll list as state flows that the UI
 * collects. Selecting a year clears the chosen month and reloads the month options for that year.
 * Selecting a month stores both its name and its index. preloadFilters sets the month only after
 * calling onYearSelected, because that call blanks the month.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workerdata.payrolls

import androidx.lifecycle.ViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import renteto.randstad_candidates.utils.KUtilsDate
import renteto.randstad_candidates.utils.enumerables.MonthsType

class PayrollFilterViewModel : ViewModel() {
    private val _selectedYear = MutableStateFlow("")
    val selectedYear: StateFlow<String> = _selectedYear.asStateFlow()

    private val _selectedMonth = MutableStateFlow("")
    val selectedMonth: StateFlow<String> = _selectedMonth.asStateFlow()

    private val _selectedMonthIndex = MutableStateFlow<Int?>(null)
    private val selectedMonthIndex: StateFlow<Int?> = _selectedMonthIndex.asStateFlow()

    /**
     * Year options come from KUtilsDate once, when the view model is created.
     */
    private val _yearsList = MutableStateFlow(KUtilsDate.getDocumentsPayrollSpinnerYears())
    val yearsList = _yearsList.asStateFlow()

    private val _monthsList = MutableStateFlow<List<String>>(emptyList())
    val monthsList = _monthsList.asStateFlow()

    fun preloadFilters(year: String, month: String) {
        _selectedYear.value = year
        onYearSelected(year)
        _selectedMonth.value = month
    }

    fun onYearSelected(year: String) {
        _selectedYear.value = year
        // The month name is cleared so that a month picked under an earlier year does not stay
        // selected.
        _selectedMonth.value = ""
        _monthsList.value = emptyList()
        // A blank year leaves no month options. Any other year must parse as an integer, or toInt
        // throws.
        if (year.isNotBlank()) {
            _monthsList.value =
                KUtilsDate.getDocumentsPayrollsSpinnerMonths(MonthsType.list, year.toInt())
            updateFilterDates()
        }
    }

    fun onMonthSelected(monthIndex: Int, selectedMonth: String) {
        _selectedMonth.value = selectedMonth
        _selectedMonthIndex.value = monthIndex
        updateFilterDates()
    }

    private fun updateFilterDates() {
        val year = _selectedYear.value
        val monthIndex = _selectedMonthIndex.value

        if (year != null && monthIndex != null) {
            getIntervalDates(year, monthIndex)
        }
    }

    fun resetFilters() {
        _selectedYear.value = ""
        _selectedMonth.value = ""
        _monthsList.value = emptyList()
    }

    /**
     * Returns the first and last day of the month as yyyy-MM-dd strings. monthIndex is zero-based,
     * so year "2024" with index 1 gives 2024-02-01 and 2024-02-29.
     */
    private fun getIntervalDates(year: String, monthIndex: Int): Pair<String, String> {
        val calendar = Calendar.getInstance().apply {
            set(Calendar.YEAR, year.toInt())
            set(Calendar.MONTH, monthIndex)
            set(Calendar.DAY_OF_MONTH, 1)
        }
        val initialDate = formatDate(calendar)
        // getActualMaximum follows month length and leap years, giving 28 for February 2023.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        val finalDate = formatDate(calendar)
        return Pair(initialDate, finalDate)
    }

    private fun formatDate(calendar: Calendar): String {
        return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.time)
    }
}
