/*
 * Manages the state of a payroll filter screen, where the user picks a year and then, optionally,
 * a month. Spinner selections update the year and month text fields. The apply button turns that
 * text into a date interval through KUtilsDate and hands the view a PayrollFilterBO, or null when
 * no year is set. A filter passed in through setPayrollsFilter is read back into those same fields
 * in onCreate, so the spinners open on the earlier choice. Every spinner list starts with a blank
 * entry at position 0, so each selected position is shifted down by one.
 */
package renteto.randstad_candidates.features.profile.workerdata.payrolls.filter.fragment

import es.randstad.empleo.R
import javax.inject.Inject
import kotlin.Pair
import renteto.randstad.components.forms.edit.randstadspinner.RandstadSpinnerInputView
import renteto.randstad_candidates.interactor.ProfilePayrollsInteractor
import renteto.randstad_candidates.model.PayrollFilterBO
import renteto.randstad_candidates.utils.KUtilsDate
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.MonthsType
import renteto.randstad_candidates.utils.managers.StringManager

class ProfilePayrollsFilterPresenter @Inject constructor() : ProfilePayrollsFilterContract.Presenter, RandstadSpinnerInputView.OnSpinnerItemSelected, RandstadAlertDialogInterface.OnRandstadDialogListener {

  @Inject
  lateinit var view: ProfilePayrollsFilterContract.View

  @Inject
  lateinit var payrollsInteractor: ProfilePayrollsInteractor

  private var payrollTypeId: String = ""

  private var payrollYearText: String = ""

  private var payrollMonthText: String = ""

  /**
   * Filter received from outside; onCreate reads it back into the spinners, and resetFilters
   * clears it.
   */
  private var payrollFilterBO: PayrollFilterBO? = null

  /**
   * Sent as the second argument of a new PayrollFilterBO, which setPayrollFilterText later reads
   * as monthSelected to decide whether to restore the month.
   */
  private var monthIsSelected: Boolean = false

  private var payrollsYearList : List<String> = ArrayList()
  private var payrollsMonthList : List<String> = ArrayList()

  @Inject
  lateinit var stringManager: StringManager

  /**
   * The order matters: the text fields must be filled from any stored filter before setSpinners
   * and the preload run, because the month list and the preloaded values are built from
   * payrollYearText and payrollMonthText.
   */
  override fun onCreate() {
    view.bindActions()
    view.initializeListeners()
    view.getExtras()
    view.setResetButtonEnabled(checkFilterValues())
    view.setApplyButtonEnabled(checkFilterValues())

    view.hideSkeleton()
    setPayrollFilterText()
    setSpinners()
    preloadFiltersToSpinner(payrollFilterBO)
  }

  /**
   * True when a stored filter has either end of its interval, or when the user has picked a year
   * or month.
   */
  private fun checkFilterValues(): Boolean =
    payrollFilterBO?.payrollDateInterval?.first != null || payrollYearText.isNotEmpty() || payrollFilterBO?.payrollDateInterval?.second != null || payrollMonthText.isNotEmpty()

  /**
   * Picks the spinner by comparing inputTitle with the localised form titles. A blank year clears
   * both the year and the month; a blank month changes nothing. Apply is then enabled in every
   * case, so an empty selection can be applied and produces a null filter.
   */
  fun spinnerItemSelected(position: Int, inputTitle: String, suggest: Boolean) {
    when (inputTitle) {
      stringManager.getString(R.string.profile_filter_payrolls_year_form_text) -> when {
        !isBlankItemSelected(position) -> {
          setPayrollYear(position)
          view.enableMonthSpinner(true)
        }
        else -> {
          view.resetSpinners()
          view.enableMonthSpinner(false)
          payrollYearText = ""
          payrollMonthText = ""
          monthIsSelected = false
        }
      }
      stringManager.getString(R.string.profile_filter_payrolls_month_form_text) -> if (!isBlankItemSelected(position)) {
        setPayrollMonth(position)
        monthIsSelected = true
      }
    }
    view.setResetButtonEnabled(checkFilterValues())
    view.setApplyButtonEnabled(true)
  }

  override fun onApplyButtonClick() {
    getFilterData(
      payrollYearText, payrollMonthText)
  }

  override fun setPayrollsFilter(payrollFilterBO: PayrollFilterBO) {
    this.payrollFilterBO = payrollFilterBO
  }



  private fun getFilterData(payrollYearText: String, payrollMonthText: String) {
    // Without a year there is no interval, and getPayrollFilter turns the null pair into a null
    // filter.
    val monthInterval = if (payrollYearText.isNotEmpty()) getIntervalDates(payrollYearText, payrollMonthText) else Pair(null,null)

    view.sendFilterApplied(getPayrollFilter(monthInterval))
  }

  private fun getPayrollFilter(monthInterval: Pair<String?, String?>) : PayrollFilterBO? =
    if (monthInterval.first == null && monthInterval.second == null){
      null
    } else {
      // A missing end is stored as an empty string, so the filter's pair never holds null.
      PayrollFilterBO(Pair(monthInterval.first ?: "", monthInterval.second ?: ""), monthIsSelected)
    }

  private fun getIntervalDates(year: String, month: String?): Pair<String, String?> =
    KUtilsDate.getIntervalDateString(MonthsType.getList(), year, month.takeIf { !it.isNullOrEmpty() })

  /**
   * Clears every field, including the stored filter, so checkFilterValues returns false until
   * something new is picked.
   */
  override fun resetFilters() {
    view.resetSpinners()
    view.enableMonthSpinner(false)

    view.setResetButtonEnabled(false)
    view.setApplyButtonEnabled(true)
    payrollTypeId = ""

    payrollYearText = ""
    payrollMonthText = ""
    monthIsSelected = false

    payrollFilterBO = null
  }

  private fun setPayrollYear(position: Int) {
    val yearSelected = payrollsYearList[positionWithBlankItemAdded(position)]
    // Position 1 maps to index 0 of the year list, which skips the blank entry. The stored text
    // must be numeric, because getMonthSpinner and setPayrollMonth call toInt on it.
    payrollYearText = KUtilsDate.getDocumentsPayrollSpinnerYears()[position-1]
    view.setPayrollMonthToSpinner(getMonthSpinner())
  }

  private fun setPayrollMonth(position: Int) {
    val monthSelected = payrollsMonthList[positionWithBlankItemAdded(position)]
    // The month list depends on the chosen year, so a year must already be set. The month spinner
    // is enabled only after a year is picked.
    payrollMonthText = KUtilsDate.getDocumentsPayrollsSpinnerMonths(
      MonthsType.getList(),
      payrollYearText.toInt()
    )[position-1]
  }

  override fun onSpinnerItemSelected(position: Int, inputTitle: String) {
    spinnerItemSelected(position, inputTitle, false)
  }

  private fun setPayrollFilterText() {
    payrollFilterBO?.let {
      payrollYearText = getYearText()
      view.enableMonthSpinner(payrollYearText.isNotEmpty())
      // The month is restored only when the stored filter was built with a month selected;
      // otherwise the interval is left as a year alone.
      payrollMonthText = if(it.monthSelected) getMonthText() else ""
    }
  }

  private fun setSpinners() {
    view.setPayrollYearToSpinner(getYearsSpinner())
    // A month list is built here only when a filter was passed in. Otherwise it is built later,
    // when a year is picked.
    payrollFilterBO?.let {
      view.setPayrollMonthToSpinner(getMonthSpinner())
    }
  }

  private fun preloadFiltersToSpinner(payrollsFilterBO: PayrollFilterBO?) {
    if (payrollsFilterBO?.payrollDateInterval != null) {
      view.setPreloadYear(payrollYearText)
    }
    if (payrollMonthText.isNotEmpty() && payrollsFilterBO?.payrollDateInterval != null) {
      view.setPreloadMonth(payrollMonthText)
    }
  }

  private fun getYearText(): String {
    // Takes the text before the first "-" of the interval start as the year.
    return payrollFilterBO?.payrollDateInterval?.first?.substring(0,payrollFilterBO?.payrollDateInterval?.first?.indexOf("-")!!) ?: ""
  }

  private fun getMonthText(): String {
    val monthsSpinner = MonthsType.getList()
    var monthSelected: Int? = null

    payrollFilterBO?.payrollDateInterval?.second?.let{
      // Takes the middle part of the interval end, between its first and last "-". For example,
      // "03" becomes 3, which selects index 2 of the month names below.
      monthSelected = it.substringAfter("-").substringBeforeLast("-").toInt()
    }

    return monthSelected?.let {
      monthsSpinner[it - 1]
    } ?: ""
  }

  private fun getYearsSpinner(): List<String> {
    // Cached so that setPayrollYear can index into the same list the spinner shows.
    payrollsYearList = KUtilsDate.getDocumentsPayrollSpinnerYears()
    return payrollsYearList
  }

  private fun getMonthSpinner(): List<String> {
    // An empty list is returned when no year is set, because the months are derived from the year.
    return if (payrollYearText.isNotEmpty()) {
      val toReturn = KUtilsDate.getDocumentsPayrollsSpinnerMonths(
        MonthsType.getList(), payrollYearText.toInt())
      payrollsMonthList = toReturn
      toReturn
    } else {
      ArrayList()
    }
  }

  override fun onRandstadActionDialogListener(dialogActionType: DialogActionType?) {
    // Only a BACK action navigates; any other action, or null, is ignored.
    if (dialogActionType == DialogActionType.BACK) {
      view.navigateBack()
    }
  }

  private fun isBlankItemSelected(position: Int) = position == 0

  private fun positionWithBlankItemAdded(position: Int) = position - 1
}
