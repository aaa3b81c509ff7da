/*
 * Holds the state of a documents filter: document type, year and month. Each is exposed as a
 * read-only StateFlow backed by a private MutableStateFlow. Years are loaded at creation, and
 * document type names are copied from UtilsCommonsService.documentTypes. Choosing a year rebuilds
 * the month list and clears the month; choosing a month records its position. Once both a year and
 * a month position are set, the first and last days of that month are computed as yyyy-MM-dd
 * strings. preloadFilters restores a saved selection, and resetFilters clears it.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workerdata.documents

import androidx.lifecycle.ViewModel

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import renteto.randstad_candidates.utils.KUtilsDate
import renteto.randstad_candidates.utils.UtilsCommonsService
import renteto.randstad_candidates.utils.enumerables.MonthsType

class DocumentsFilterViewModel : ViewModel() {

    private val _selectedYear = MutableStateFlow("")
    val selectedYear: StateFlow<String> = _selectedYear.asStateFlow()

    private val _selectedMonth = MutableStateFlow("")
    val selectedMonth: StateFlow<String> = _selectedMonth.asStateFlow()

    /**
     * Month position from the month list, passed unchanged as Calendar.MONTH, which counts from 0.
     */
    private val _selectedMonthIndex = MutableStateFlow<Int?>(null)
    private val selectedMonthIndex: StateFlow<Int?> = _selectedMonthIndex.asStateFlow()

    private val _yearsList = MutableStateFlow<List<String>>(KUtilsDate.getDocumentsPayrollSpinnerYears())
    val yearsList: StateFlow<List<String>> = _yearsList.asStateFlow()

    private val _monthsList = MutableStateFlow<List<String>>(emptyList())
    val monthsList: StateFlow<List<String>> = _monthsList.asStateFlow()

    private val _documentTypeList = MutableStateFlow<ArrayList<String>>(arrayListOf())
    val documentTypeList: StateFlow<ArrayList<String>> = _documentTypeList.asStateFlow()

    private val _selectedDocumentType = MutableStateFlow<String>("")
    val selectedDocumentType: StateFlow<String> = _selectedDocumentType.asStateFlow()

    private val _selectedDocumentTypeDisplay = MutableStateFlow<String>("")
    val selectedDocumentTypeDisplay: StateFlow<String> = _selectedDocumentTypeDisplay.asStateFlow()

    init {
        // Names are appended in place in the order of documentTypes. A position in
        // documentTypeList therefore picks the same entry in onDocumentTypeSelected.
        UtilsCommonsService.documentTypes.forEach { dto ->
            _documentTypeList.value.add(dto.name)

        }
    }

    fun preloadFilters(
        filterType: String,
        filterTypeDisplay: String,
        filterYear: String,
        filterMonth: String
    ) {
        _selectedDocumentType.value = filterType
        _selectedDocumentTypeDisplay.value = filterTypeDisplay
        _selectedYear.value = filterYear
        // onYearSelected clears the month and rebuilds the month list. The saved month has to be
        // set after this call, or it would be wiped.
        onYearSelected(filterYear)
        _selectedMonth.value = filterMonth
    }

    fun onDocumentTypeSelected(position: Int) {
        // Throws IndexOutOfBoundsException if position is outside documentTypes. The filter keeps
        // dto.value as text, while the display field keeps the name.
        val dto = UtilsCommonsService.documentTypes[position]
        _selectedDocumentType.value = dto.value.toString()
        _selectedDocumentTypeDisplay.value = dto.name
    }

    fun onYearSelected(year: String) {
        _selectedYear.value = year
        _selectedMonth.value = ""
        _monthsList.value = emptyList()

        // A blank year leaves the month list empty. A non-blank year must parse as an Int, or
        // toInt throws NumberFormatException.
        if (year.isNotBlank()) {
            _monthsList.value = KUtilsDate.getDocumentsPayrollsSpinnerMonths(MonthsType.getList(), year.toInt())
            updateFilterDates()
        }
    }

    fun onMonthSelected(position: Int, selectedMonth: String) {
        _selectedMonth.value = selectedMonth
        _selectedMonthIndex.value = position
        updateFilterDates()
    }

    private fun updateFilterDates() {
        val year = _selectedYear.value
        val monthIndex = _selectedMonthIndex.value

        // Dates are computed only when a year is set and a month position has been recorded.
        if (year.isNotEmpty() && monthIndex != null) {
            getIntervalDates(year, monthIndex)
        }
    }

    fun resetFilters() {
        _selectedDocumentType.value = ""
        _selectedDocumentTypeDisplay.value = ""
        _selectedYear.value = ""
        _selectedMonth.value = ""
        _selectedDocumentType.value = ""
        _monthsList.value = emptyList()
    }

    /**
     * Example: year "2024" with month 1 gives "2024-02-01" and "2024-02-29". Calendar months count
     * from 0, and getActualMaximum yields 29 for February 2024.
     */
    private fun getIntervalDates(year: String, month: Int): Pair<String, String> {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year.toInt())
        calendar.set(Calendar.MONTH, month)

        calendar.set(Calendar.DAY_OF_MONTH, 1)
        val firstDayOfMonth = formatDate(calendar)

        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        val lastDayOfMonth = formatDate(calendar)

        return Pair(firstDayOfMonth, lastDayOfMonth)
    }

    private fun formatDate(calendar: Calendar): String {
        // Builds a fresh formatter on each call, so no formatter state is shared between calls.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return dateFormat.format(calendar.time)
    }
}
