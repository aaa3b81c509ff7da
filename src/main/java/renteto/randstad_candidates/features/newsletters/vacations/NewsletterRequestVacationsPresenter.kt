/*
 * Drives the vacation-request screen: it loads the worker's contracts, vacation balance, company
 * limits and this month's calendar, then checks a chosen date range before submitting it. onCreate
 * starts everything, and setWorkerContracts is the only place groupedContracts is assigned, so it
 * must run before the spinner and date-bound code that read that lateinit list. Each interactor
 * call answers through one of the listener methods on this same object. Those methods store
 * results in fields (totalDays, holidayType, holidayNaturalDays and others) that the send-button
 * logic reads later. A send follows one of two paths by holidayType: natural days are checked
 * locally and, once a limit is known, against getDataVacations, while business days are counted
 * through getDayVacations; both paths end in requestVacations, and outcomes surface as dialogs
 * whose FINISH action closes the screen.
 */
package renteto.randstad_candidates.features.newsletters.vacations

import android.view.View

import com.prolificinteractive.materialcalendarview.CalendarDay

import es.randstad.empleo.R

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

import org.threeten.bp.LocalDate

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.analytics.events.ScreenViewEvent
import renteto.randstad_candidates.customs.decorators.NewsletterAbsenceFontColorDecorator
import renteto.randstad_candidates.customs.decorators.NewsletterMyCalendarSelectedDayDecorator
import renteto.randstad_candidates.customs.decorators.NewsletterMyCalendarSelectedDayEventDecorator
import renteto.randstad_candidates.interactor.newsletter.NewsletterCalendarDataInteractor
import renteto.randstad_candidates.interactor.newsletter.NewsletterCalendarDataInteractorContract
import renteto.randstad_candidates.interactor.newsletter.NewsletterRequestVacationsInteractor
import renteto.randstad_candidates.interactor.newsletter.NewsletterRequestVacationsInteractorContract
import renteto.randstad_candidates.model.newsletters.NewsletterCompanyParamDto
import renteto.randstad_candidates.model.newsletters.NewsletterContractListModel
import renteto.randstad_candidates.model.newsletters.NewsletterDataVacations
import renteto.randstad_candidates.model.newsletters.NewsletterDayStatusBO
import renteto.randstad_candidates.model.newsletters.NewsletterDayVacations
import renteto.randstad_candidates.model.newsletters.NewsletterDto
import renteto.randstad_candidates.model.newsletters.NewsletterMyCalendarBO
import renteto.randstad_candidates.model.newsletters.NewsletterStatusBO
import renteto.randstad_candidates.model.newsletters.NewsletterVacationsInfo
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.KUtilsDate
import renteto.randstad_candidates.utils.NewsletterUtils
import renteto.randstad_candidates.utils.UtilsDate
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.enumerables.newsletters.NewsletterHolidaysType
import renteto.randstad_candidates.utils.managers.StringManager

class NewsletterRequestVacationsPresenter @Inject constructor()
     : NewsletterRequestVacationsContract.Presenter,
      NewsletterCalendarDataInteractorContract.onNewsletterMonthResultListener,
      NewsletterCalendarDataInteractorContract.onMonthCalendarDataListener,
      NewsletterRequestVacationsInteractorContract.OnGetVacationsInfo,
      NewsletterRequestVacationsInteractorContract.OnRequestVacations,
      NewsletterRequestVacationsInteractorContract.OnGetDayVacations,
      NewsletterRequestVacationsInteractorContract.OnGetDataVacations,
      NewsletterRequestVacationsInteractorContract.OnGetParamsVacations,
      RandstadAlertDialogInterface.OnRandstadDialogListener {

  @Inject
  internal lateinit var view: NewsletterRequestVacationsContract.View

  @Inject
  internal lateinit var newsletterRequestVacationsInteractor: NewsletterRequestVacationsInteractor

  @Inject
  internal lateinit var calendarDataInteractor: NewsletterCalendarDataInteractor

  @Inject
  lateinit var stringManager: StringManager

  /**
   * Contracts with duplicate contractId values removed, keeping the first occurrence; spinner
   * positions and selectedContract index into this list, so its order must stay as built.
   */
  private lateinit var groupedContracts: MutableList<NewsletterContractListModel>

  /**
   * First grouped contract whose newsletter begin and end texts are equal; when one exists, the
   * date pickers are locked to that single date.
   */
  private var sameBegAndEndDate: NewsletterContractListModel? = null

  /**
   * Set by startCalendarDates inside configureCalendar; reloadCalendar and the toolbar title read
   * it, so configureCalendar must run before any calendar data is applied.
   */
  private lateinit var todayDate: CalendarDay

  /**
   * Begin and end dates in the form sent to the server; both must be non-empty for the send button
   * to be enabled, and setTotalNaturalDays parses them as day/month/year.
   */
  private var beginDateFormatted: String = ""

  private var endDateFormatted: String = ""

  private var beginDateDays: Int = 0

  private var endDateDays: Int = 0

  /**
   * Days the worker still has, taken from vacationsInfo.totalDays; it is the upper bound for both
   * natural-day and business-day requests and stays 0 until the info arrives.
   */
  private var totalDays: Int = 0

  /**
   * Inclusive day count of the picked range, recomputed on each natural-day send.
   */
  private var totalNaturalDays: Int = 0

  /**
   * Compared with NewsletterHolidaysType values on send; until getVacationsInfo answers it is
   * empty, and a send press then does nothing.
   */
  private var holidayType: String = ""

  /**
   * Passed as the company argument to both getParamsVacations calls.
   */
  private val companyId = "ALL"

  /**
   * Taken from the vacations info and passed to getDataVacations together with contingentYear.
   */
  private var workContract: Int = 0

  private var contingentYear: Int = 0

  /**
   * Index into groupedContracts (the spinner position); getLastContractDate and
   * getFirstContractNewsletterCalendar read the contract at this index.
   */
  private var selectedContract: Int = 0

  /**
   * contractId of the chosen contract, sent with getVacationsInfo and getDayVacations.
   */
  private var selectedContractId: Int = 0

  /**
   * Copy of the list passed to setWorkerContracts, duplicates included.
   */
  private var currentContracts: MutableList<NewsletterContractListModel>? = null

  /**
   * Company limits from the HOLIDAYNATURALDAYS and HOLIDAYNATURALTIMES params; both stay 0 until
   * onGetParamsVacationsSuccess sets them.
   */
  private var holidayNaturalDays: Int = 0

  private var holidayNaturalTimes: Int = 0

  override fun onCreate() {
    view.showProgressDialog(true)
    view.getExtras()
    view.bindActions()
    view.sendAnalyticsEvent(
      ScreenViewEvent("/area-privada/candidatos/cuenta/boletines/vacaciones")
    )
    // configureCalendar sets todayDate, which reloadCalendar needs when the answer to
    // getCalendarData comes back.
    configureCalendar()
    getCalendarData()
    // setMultiContractSpinner and checkAbsencesCalendarDates read the lateinit groupedContracts,
    // so setWorkerContracts must have run by now or Kotlin throws
    // UninitializedPropertyAccessException; getVacationsInfo also relies on the selectedContractId
    // set there.
    setMultiContractSpinner()
    getVacationsInfo()
    checkAbsencesCalendarDates()
    // Both date texts are usually empty at this point, so the button starts disabled unless
    // checkAbsencesCalendarDates filled them.
    view.setSendRequestButtonEnable(isSendRequestButtonEnable())
    // Two separate requests whose answers both arrive in onGetParamsVacationsSuccess and are told
    // apart by paramId; they may come back in any order relative to the vacations info.
    newsletterRequestVacationsInteractor.getParamsVacations(this, HOLIDAY_NATURAL_DAYS, this.companyId)
    newsletterRequestVacationsInteractor.getParamsVacations(this, HOLIDAY_NATURAL_TIMES, this.companyId)
  }

  override fun setWorkerContracts(currentContracts: List<NewsletterContractListModel>) {
    this.currentContracts = currentContracts.toMutableList()
    val contractSet = HashSet<Int>()
    // HashSet.add returns false for an id already seen, so the filter keeps only the first
    // contract for each contractId; the kept objects are the same instances as in the input list.
    groupedContracts =
      currentContracts.filter { contractSet.add(it.contractId) }.toMutableList()
    // The test uses the raw list size, so two entries sharing one contractId still trigger date
    // merging even though only one grouped entry remains.
    if (currentContracts.size > ONE_CONTRACT) {
      setNewsletterDatesToGroupedContracts(currentContracts)
    }
    // first() throws NoSuchElementException on an empty list; this first raw contract is also
    // groupedContracts[0], because the filter keeps first occurrences.
    selectedContractId = currentContracts.first().contractId
    checkSameBeginAndEndDate()
  }

  /**
   * Folds every contract's dates into each grouped entry in place: for every pair, the begin date
   * becomes getNewsletterMinorDate of the two and the end date becomes getNewsletterMajorDate of
   * the two.
   */
  private fun setNewsletterDatesToGroupedContracts(contracts: List<NewsletterContractListModel>) {
    contracts.forEach { currentContract ->
      groupedContracts.forEach { selectedContract ->
        selectedContract.newsletterBegDate = KUtilsDate.getNewsletterMinorDate(
          currentContract.newsletterBegDate, selectedContract.newsletterBegDate
        )
        selectedContract.newsletterEndDate = KUtilsDate.getNewsletterMajorDate(
          currentContract.newsletterEndDate, selectedContract.newsletterEndDate
        )
      }
    }
  }

  private fun checkSameBeginAndEndDate() {
    // Compares the newsletter date texts for equality; only the first match counts, and nothing is
    // re-enabled when no contract matches.
    sameBegAndEndDate = groupedContracts.firstOrNull {
      it.newsletterBegDate == it.newsletterEndDate
    }
    if (sameBegAndEndDate != null) {
      view.enableDatePickers(false)
      sameBegAndEndDate?.newsletterBegDate?.let { view.setDatePickersDateText(it) }
    }
  }

  override fun setBeginDateDateFormatted(beginDate: String) {
    this.beginDateFormatted = beginDate
  }

  override fun setEndDateDateFormatted(endDate: String) {
    this.endDateFormatted = endDate
  }

  override fun onCloseButtonPressed() {
    showExitConfirmDialog()
  }

  /**
   * Locks both dates to the last contract date when it equals the first of the current month.
   * Calendar.equals checks the exact instant and the calendar settings, and todayDate keeps the
   * current time of day. The locked "dd MMMM" text is also stored as both request dates.
   */
  private fun checkAbsencesCalendarDates() {
    val todayDate = Calendar.getInstance()
    todayDate.set(Calendar.DAY_OF_MONTH, 1)
    val lastDate = getLastContractDate()
    val disableDate = getDateFromCalendar(lastDate)
    if (todayDate == lastDate) {
      view.disableDatePicker(false)
      view.setDatePickerValue(disableDate)
      this.endDateFormatted = disableDate
      this.beginDateFormatted = disableDate
    }
  }

  /**
   * Bounds the picker: the minimum is the earlier of the contract's newsletter begin and the first
   * of this month, the maximum is the contract end capped at the end of the year, and the picker
   * opens on today.
   */
  override fun onDatePickerClick(isBeginDate: Boolean) {
    val newsletterContractCalendarInit = getFirstCalendarContractDate(getFirstContractNewsletterCalendar())
    val newsletterContractCalendarEnd = getLastContractDate()
    view.showDatePicker(
      Calendar.getInstance(),
      newsletterContractCalendarInit.get(Calendar.YEAR),
      newsletterContractCalendarInit.get(Calendar.MONTH),
      newsletterContractCalendarInit.get(Calendar.DATE),
      newsletterContractCalendarEnd.get(Calendar.YEAR),
      newsletterContractCalendarEnd.get(Calendar.MONTH),
      newsletterContractCalendarEnd.get(Calendar.DATE),
      isBeginDate
    )
  }

  /**
   * Returns whichever is earlier, the given date or the first day of the current month (keeping
   * today's time of day); on a tie it returns the given calendar. A newsletter start in a later
   * month therefore still lets the picker reach back to this month's first day.
   */
  private fun getFirstCalendarContractDate(newsletterContractCalendar: Calendar): Calendar {
    val todayDate = Calendar.getInstance()
    todayDate.set(Calendar.DAY_OF_MONTH, 1)
    var calendar: Calendar = newsletterContractCalendar
    if (newsletterContractCalendar.after(todayDate)) {
      calendar = todayDate
    } else if (newsletterContractCalendar.before(todayDate)) {
      calendar = newsletterContractCalendar
    }
    return calendar
  }

  // Returns the "dd MMMM" text in the default locale.
  // Day 5 of March gives "05 March" in English.
  private fun getDateFromCalendar(calendar: Calendar): String {
    return SimpleDateFormat("dd MMMM", Locale.getDefault()).format(
        calendar.time
      )
  }

  /**
   * Clears existing decorators, then for every entry with a decoratorDate adds a status dot and an
   * absence font-colour decorator, plus a selected-background decorator when that date is today.
   * Entries without a decoratorDate are skipped, and the map keys are not used.
   */
  private fun reloadCalendar(calendarData: Map<LocalDate, NewsletterMyCalendarBO>) {
    view.invalidateDecorators()
    for ((_, value) in calendarData) {
      if (value.decoratorDate != null) {
        val decoratorDayCalendar: NewsletterDayStatusBO = NewsletterDayStatusBO(
          CalendarDay.from(value.decoratorDate),
          value.status
        )
        view.setCalendarDecoratorDate(
          NewsletterMyCalendarSelectedDayEventDecorator(
            arrayListOf(decoratorDayCalendar.day),
            EVENT_DOT_DECORATOR_RADIUS,
            decoratorDayCalendar.status,
            todayDate
          ), todayDate
        )

        view.setCalendarAbsenceDecoratorDate(
          NewsletterAbsenceFontColorDecorator(
            arrayListOf(decoratorDayCalendar.day),
            EVENT_DOT_DECORATOR_RADIUS,
            decoratorDayCalendar.status,
            todayDate
          )
        )

        if (value.decoratorDate == todayDate.date) {
          view.setCalendarBackgroundSelectedDecoratorDate(
            NewsletterMyCalendarSelectedDayDecorator(
              todayDate,
              value.status ?: NewsletterStatusBO(),
              RandstadApplication.getContext()
            )
          )
        }
      }
    }
  }

  /**
   * Picker months are zero-based, hence month + 1. Example: year Y, month 2, day 5 gives the
   * display source "Y-3-5T00:00:00" with no zero padding, and the request text comes from
   * getDateFormattedFromPicker(5, 3, Y).
   */
  override fun onDatePickerDateSet(year: Int, month: Int, day: Int, isBeginDate: Boolean) {
    val readableDateOnResponseFormat = "${year}-${month + 1}-$day" + "T00:00:00"
    val dateToSendRequest =
      UtilsDate.getDateFormattedFromPicker(day, month + 1, year)
    if (isBeginDate) {
      view.setBeginDate(
        UtilsDate.getShiftDayOfMonthDateFormatted(readableDateOnResponseFormat, true)
      )
      beginDateFormatted = dateToSendRequest
      beginDateDays = day
    } else {
      view.setEndDate(
        UtilsDate.getShiftDayOfMonthDateFormatted(readableDateOnResponseFormat, true)
      )
      endDateFormatted = dateToSendRequest
      endDateDays = day + 1
    }
    // Re-evaluated after each pick, so the button enables once both dates exist.
    view.setSendRequestButtonEnable(isSendRequestButtonEnable())
  }

  override fun onSendRequestVacationsButtonPressed() {
    // Natural-day contracts: the inclusive range is first checked against the remaining balance,
    // then against the company limits.
    if(holidayType == NewsletterHolidaysType.TYPE_NATURAL_DAYS.type) {
      setTotalNaturalDays()
      when {
        // Example: with 5 days left, a 7-day range shows the excessive-days alert without any
        // server call.
        totalDays < totalNaturalDays ->
          showRequestVacationsErrorAlert(
            R.string.newsletter_day_vacations_title_error_excessive_days,
            stringManager.getString(R.string.newsletter_day_vacations_error_message)
          )
        // This server check runs once the natural-day limit has arrived.
        // While the limit is still 0, every request that fits in totalDays goes straight to
        // requestVacations.
        holidayNaturalDays > 0 && totalDays >= totalNaturalDays ->
          {
            newsletterRequestVacationsInteractor.getDataVacations(this, workContract, contingentYear, holidayNaturalDays)
            view.showProgressDialog(true)
          }
        else -> {
          // Reached only while holidayNaturalDays is still 0, because an affordable range
          // otherwise takes the branch above.
          newsletterRequestVacationsInteractor.requestVacations(this, beginDateFormatted, endDateFormatted)
          view.showProgressDialog(true)
        }
      }
    } else if (holidayType == NewsletterHolidaysType.TYPE_BUSINESS_DAYS.type) {
      newsletterRequestVacationsInteractor.getDayVacations(this, selectedContractId, beginDateFormatted, endDateFormatted)
      view.showProgressDialog(true)
    }
  }

  /**
   * Keeps the previous count when either date is empty. The + 1 counts both ends, so begin and end
   * on the same day give 1 and a gap of 9 days gives 10.
   */
  private fun setTotalNaturalDays() {
    if (beginDateFormatted.isNotEmpty() && endDateFormatted.isNotEmpty()) {
      totalNaturalDays = KUtilsDate.getDaysBetweenDates(
        KUtilsDate.getDateFromStringWithDDMMYYYY(beginDateFormatted),
        KUtilsDate.getDateFromStringWithDDMMYYYY(endDateFormatted)
      ).plus(1)
    }
  }

  private fun isSendRequestButtonEnable(): Boolean {
    return beginDateFormatted.isNotEmpty() && endDateFormatted.isNotEmpty()
  }

  /**
   * Returns the selected contract's end date capped at the last day of the current year
   * (midnight). A contract ending in a later year gives that last day; one ending earlier is
   * returned as parsed, and equal dates also return the contract date.
   */
  private fun getLastContractDate(): Calendar {
    val currentYear = Calendar.getInstance().get(Calendar.YEAR)
    // contractEndDate must be in "dd/MM/yyyy HH:mm:ss" form, unlike newsletterBegDate, which is
    // parsed with a T-separated pattern.
    val newsletterDate =
      UtilsDate.getCalendarFromDate(
        groupedContracts[selectedContract].contractEndDate,
        SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault())
      )
    val endDateYear =
      UtilsDate.getCalendarFromDate(
        "31/12/" + currentYear,
        SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
      )

    return if (newsletterDate.after(endDateYear)) {
      endDateYear
    } else if (newsletterDate.before(endDateYear)) {
      newsletterDate
    } else {
      newsletterDate
    }
  }

  /**
   * Parses the selected contract's newsletterBegDate, which after setWorkerContracts may hold a
   * value folded across contracts.
   */
  private fun getFirstContractNewsletterCalendar(): Calendar {
    return UtilsDate.getCalendarFromDate(
      groupedContracts[selectedContract].newsletterBegDate,
      SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
    )
  }

  /**
   * startCalendarDates must set todayDate before setCalendarCurrentDate and the title read it.
   */
  private fun configureCalendar() {
    view.onStartCalendarView()
    startCalendarDates()
    view.setCalendarCurrentDate(todayDate.year, todayDate.month, todayDate.day)
    setCalendarMonthToolbarTitle()
    view.setCalendarFontDecorator()
  }

  private fun startCalendarDates() {
    todayDate = CalendarDay.from(LocalDate.now())
  }

  /**
   * Asks for the current month; this presenter is passed as both listeners, so the answer comes
   * back in onMonthCalendarDataSuccess or onMonthCalendarDataError. The month is zero-padded, so
   * the third month becomes "03".
   */
  private fun getCalendarData() {
    calendarDataInteractor.monthCalendarData(
      this,
      this,
      CalendarDay.from(LocalDate.now()),
      String.format("%02d", LocalDate.now().monthValue),
      LocalDate.now().year.toString(),
      true
    )
  }

  /**
   * Uses selectedContractId, so it reflects the contract chosen last; checkContractError calls it
   * again on every valid spinner change.
   */
  private fun getVacationsInfo() {
    newsletterRequestVacationsInteractor.getVacationsInfo(this, selectedContractId)
    view.showProgressDialog(true)
  }

  /**
   * If getMonthDisplayName returns null, the safe call passes null into the template and the title
   * starts with "null".
   */
  fun setCalendarMonthToolbarTitle() {
    view.setCalendarMonthToolbarTitle("${UtilsDate.getMonthDisplayName(todayDate.month)?.lowercase()} de ${todayDate.year}")
  }

  /**
   * Final step of every send path: logs the confirmation screen view and shows the success dialog,
   * whose button closes the screen.
   */
  override fun onRequestVacationsSuccess() {
    view.showProgressDialog(false)
    view.sendAnalyticsEvent(
        ScreenViewEvent("/area-privada/candidatos/cuenta/boletines/vacaciones/confirmacion")
    )
    showRequestVacationsSuccessAlert()
  }

  override fun onRequestVacationsError(errorMessage: String, errorCode: String) {
    view.showProgressDialog(false)
    showRequestVacationsErrorAlert(getTitleError(errorMessage), NewsletterUtils.getRandstadAbsencesMessage(errorMessage))
  }

  /**
   * Picks the title by exact text match: only a message equal to the absence-in-selected-date
   * string gets the absence title, and every other message gets the generic one.
   */
  private fun getTitleError(message: String): Int {
    val error = if (message == RandstadApplication.getContext().getString(R.string.newsletter_sick_leave_error_message_there_is_absence_in_selected_date)) {
      R.string.newsletter_sick_leave_title_error_absence
    } else {
      R.string.newsletter_sick_leave_error_dialog_title
    }
    return error
  }

  /**
   * Stores the fields the send logic needs. totalDays is both shown as the pending count and used
   * as the balance.
   */
  override fun onGetVacationsInfoSuccess(vacationsInfo: NewsletterVacationsInfo) {
    view.showProgressDialog(false)
    setVacationsValue(vacationsInfo)
    setVacationsEnjoyedValue(vacationsInfo)
    setVacationsPendingValue(vacationsInfo)
    totalDays = vacationsInfo.totalDays
    holidayType = vacationsInfo.holidayTypeID
    workContract = vacationsInfo.workContractSeq
    contingentYear = vacationsInfo.contingentYear
  }

  /**
   * The spinner appears only when more than one distinct contractId remains; its items follow
   * groupedContracts order, so the selected position can index that list directly.
   */
  private fun setMultiContractSpinner() {
    if (groupedContracts.size > ONE_CONTRACT) {
      view.setSpinnerVisibility(View.VISIBLE)
      setContractsSpinner(groupedContracts)
      view.initializeListener()
    } else {
      view.setSpinnerVisibility(View.GONE)
    }
  }

  private fun setContractsSpinner(contracts: MutableList<NewsletterContractListModel>) {
    val contractsId: MutableList<String> = ArrayList()
    for (contract: NewsletterContractListModel in contracts) {
      contractsId.add(contract.contractName)
    }
    view.setContractSpinner(contractsId)
  }

  /**
   * Each of the three setters builds a detailed label and a short resume text. The resume text
   * uses the same resource each time with a different count: days this year, days used, and
   * totalDays as pending.
   */
  private fun setVacationsValue(vacationsInfo: NewsletterVacationsInfo) {
    val vacationsInfoText = stringManager
      .getString(
        R.string.newsletter_request_vacations_info_vacations_label,
        vacationsInfo.daysCurrentYear, vacationsInfo.holidayTypeDescription.lowercase()
      )
    val vacationsResumeText = stringManager.getString(
      R.string.newsletter_request_vacations_resume_days,
      vacationsInfo.daysCurrentYear,
      vacationsInfo.holidayTypeDescription.lowercase()
    )
    view.setVacationsValue(vacationsInfoText, vacationsResumeText)
  }

  private fun setVacationsEnjoyedValue(vacationsInfo: NewsletterVacationsInfo) {
    val vacationsInfoEnjoyedText = stringManager
      .getString(
        R.string.newsletter_request_vacations_info_vacations_enjoyed_label,
        vacationsInfo.daysCurrentYearUsed, vacationsInfo.holidayTypeDescription.lowercase()
      )
    val vacationsResumeEnjoyedText = stringManager.getString(
      R.string.newsletter_request_vacations_resume_days,
      vacationsInfo.daysCurrentYearUsed,
      vacationsInfo.holidayTypeDescription.lowercase()
    )
    view.setVacationsEnjoyedValue(vacationsInfoEnjoyedText, vacationsResumeEnjoyedText)
  }

  private fun setVacationsPendingValue(vacationsInfo: NewsletterVacationsInfo) {
    val vacationsInfoPendingText = stringManager
      .getString(
        R.string.newsletter_request_vacations_info_vacations_pending_label,
        vacationsInfo.totalDays, vacationsInfo.holidayTypeDescription.lowercase()
      )
    val vacationsResumePendingText = stringManager.getString(
      R.string.newsletter_request_vacations_resume_days,
      vacationsInfo.totalDays,
      vacationsInfo.holidayTypeDescription.lowercase()
    )
    view.setVacationsPendingValue(vacationsInfoPendingText, vacationsResumePendingText)
  }

  /**
   * On failure totalDays and holidayType keep their previous values.
   */
  override fun onGetVacationsInfoError(errorMessage: String, errorCode: String) {
    view.showProgressDialog(false)
    showGeneralError(errorMessage, errorCode)
  }

  override fun onNewsletterMonthResult(newsletterResult: ArrayList<NewsletterDto>) {

  }

  override fun onNewsletterMonthNoResult() {

  }

  /**
   * result 1 always rejects. Any other result, 0 or otherwise, goes through the same check that
   * the server's day count must not exceed totalDays. Example: 6 counted days with 5 left rejects,
   * while 5 with 5 left submits the request.
   */
  override fun onGetDayVacationsSuccess(dayVacations: NewsletterDayVacations) {
    view.showProgressDialog(false)
    if(dayVacations.result == 1) {
      showRequestVacationsErrorAlert(
        R.string.newsletter_day_vacations_title_error_excessive_days,
        stringManager.getString(R.string.newsletter_day_vacations_error_message)
      )
    } else if(dayVacations.result == 0) {
      if(dayVacations.days > totalDays) {
        showRequestVacationsErrorAlert(
          R.string.newsletter_day_vacations_title_error_excessive_days,
          stringManager.getString(R.string.newsletter_day_vacations_error_message)
        )
      } else {
        newsletterRequestVacationsInteractor.requestVacations(this, beginDateFormatted, endDateFormatted)
        view.showProgressDialog(true)
      }
    } else {
      if(dayVacations.days > totalDays) {
        showRequestVacationsErrorAlert(
          R.string.newsletter_day_vacations_title_error_excessive_days,
          stringManager.getString(R.string.newsletter_day_vacations_error_message)
        )
      } else {
        newsletterRequestVacationsInteractor.requestVacations(this, beginDateFormatted, endDateFormatted)
        view.showProgressDialog(true)
      }
    }
  }

  override fun onGetDayVacationsError(errorMessage: String, errorCode: String) {
    view.showProgressDialog(false)
    showGeneralError(errorMessage, errorCode)
  }

  /**
   * Runs only on the natural-days path. First rule: the range plus m_Item1 must not exceed
   * holidayNaturalDays, so a 10-day range with m_Item1 of 6 and a limit of 15 gives 16 > 15 and
   * the first error. Second rule: m_Item2 must stay below holidayNaturalTimes. The request is sent
   * only when both rules pass.
   */
  override fun onGetDataVacationsSuccess(dataVacations: NewsletterDataVacations) {
    view.showProgressDialog(false)
    if(totalNaturalDays + dataVacations.m_Item1 > holidayNaturalDays) {
      showRequestVacationsErrorAlert(
        R.string.newsletter_day_vacations_title_error_excessive_days,
        stringManager.getString(R.string.newsletter_day_vacations_natural_error1_message, holidayNaturalDays)
      )
    } else if(dataVacations.m_Item2 >= holidayNaturalTimes) {
      showRequestVacationsErrorAlert(
        R.string.newsletter_day_vacations_title_error_excessive_days,
        stringManager.getString(R.string.newsletter_day_vacations_natural_error2_message, holidayNaturalTimes)
      )
    } else {
      newsletterRequestVacationsInteractor.requestVacations(this, beginDateFormatted, endDateFormatted)
      view.showProgressDialog(true)
    }
  }

  override fun onGetDataVacationsError(errorMessage: String, errorCode: String) {
    view.showProgressDialog(false)
    showGeneralError(errorMessage, errorCode)
  }

  /**
   * Each param answer updates only its own field, and unknown paramIds are ignored; until both
   * answers arrive, the natural-day checks see 0.
   */
  override fun onGetParamsVacationsSuccess(paramsVacations: NewsletterCompanyParamDto) {
    if(paramsVacations.paramId == HOLIDAY_NATURAL_DAYS) {
      holidayNaturalDays = paramsVacations.minValue.toInt()
    } else if(paramsVacations.paramId == HOLIDAY_NATURAL_TIMES) {
      holidayNaturalTimes = paramsVacations.minValue.toInt()
    }
  }

  override fun onGetParamsVacationsError(errorMessage: String, errorCode: String) {
    view.showProgressDialog(false)
    showGeneralError(errorMessage, errorCode)
  }

  /**
   * Only FINISH closes the screen. The exit dialog's exit button and the success dialog's button
   * carry it, while error dialogs use NO_ACTION and trigger nothing here.
   */
  override fun onRandstadActionDialogListener(type: DialogActionType?) {
    if (type == DialogActionType.FINISH) {
      view.finishActivity()
    }
  }

  /**
   * The cancel slot carries the exit action (FINISH) and the accept slot the continue action
   * (NO_ACTION), so the filled continue button keeps the user on the screen.
   */
  override fun showExitConfirmDialog() {
    view.showDialog(
      this,
      DialogSetup().apply {
        alertType = DialogAlertType.WARNING
        titleResourceId = R.string.newsletter_request_vacations_confirm_exit_title
        messageResourceId = R.string.newsletter_request_vacations_confirm_exit_message
        isOnlyAcceptOption = false
        cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
        cancelButtonTextResourceId = R.string.newsletter_request_vacations_exit
        cancel = DialogActionType.FINISH
        acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        acceptButtonTextResourceId = R.string.newsletter_request_vacations_continue
        accept = DialogActionType.NO_ACTION
      }
    )
  }

  /**
   * selectedContract is a position in groupedContracts and must be in range, or indexing throws;
   * changing it also moves the date bounds used by onDatePickerClick.
   */
  override fun setSelectedContract(selectedContract: Int) {
    this.selectedContract = selectedContract
    selectedContractId = groupedContracts[selectedContract].contractId
    checkContractError(groupedContracts[selectedContract])
  }

  /**
   * A contract starting after now is not yet active, so the error is shown and the picker and send
   * button are turned off. Otherwise both are re-enabled and vacations info is reloaded for the
   * new contract; the button is enabled here even when no dates have been picked.
   */
  private fun checkContractError(newsletterContractDto: NewsletterContractListModel) {
    val currentDate: Calendar = Calendar.getInstance()
    val contractBegDateCalendar: Calendar =
      UtilsDate.getCalendarFromDate(
        newsletterContractDto.contractBegDate,
        SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault())
      )
    val hasErrorDate: Boolean = contractBegDateCalendar.after(currentDate)
    view.showContractActiveError(hasErrorDate)
    view.disableDatePicker(!hasErrorDate)
    view.setSendRequestButtonEnable(!hasErrorDate)
    if (!hasErrorDate) {
      getVacationsInfo()
    }
  }

  private fun showRequestVacationsSuccessAlert() {
    view.showDialog(
      this,
      DialogSetup().apply {
        alertType = DialogAlertType.SUCCESS
        titleResourceId = R.string.newsletter_request_vacations_success_dialog_title
        messageResourceId = R.string.newsletter_request_vacations_success_dialog_text
        isOnlyAcceptOption = true
        acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        acceptButtonTextResourceId = R.string.newsletter_sick_leave_upload_understood
        accept = DialogActionType.FINISH
      }
    )
  }

  /**
   * Shared by all validation and server rejections; the message arrives as ready text, not as a
   * resource id.
   */
  private fun showRequestVacationsErrorAlert(titleResourceId: Int, messageText: String) {
    view.showDialog(
      this,
      DialogSetup().apply {
        alertType = DialogAlertType.ERROR
        this.titleResourceId = titleResourceId
        this.messageText = messageText
        isOnlyAcceptOption = true
        acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        acceptButtonTextResourceId = R.string.newsletter_sick_leave_upload_understood
        accept = DialogActionType.NO_ACTION
      }
    )
  }

  /**
   * Starts from the genericServiceError preset, then overrides the message, the button and the
   * service error code.
   */
  private fun showGeneralError(errorMessage: String, errorCode: String) {
    view.showDialog(this,
      DialogSetup()
        .genericServiceError()
        .apply {
          alertType = DialogAlertType.ERROR
          messageText = errorMessage
          isOnlyAcceptOption = true
          accept = DialogActionType.NO_ACTION
          acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
          acceptButtonTextResourceId = R.string.understood_button
          serviceErrorCode = errorCode
        }
    )
  }

  /**
   * timesheets are not used; only calendarData drives the decorators.
   */
  override fun onMonthCalendarDataSuccess(
    calendarData: Map<LocalDate, NewsletterMyCalendarBO>,
    timesheets: ArrayList<NewsletterDto>
  ) {
    reloadCalendar(calendarData)
    view.showProgressDialog(false)
  }

  override fun onMonthCalendarDataError(errorMessage: String, errorCode: String) {
    view.showProgressDialog(false)
    showGeneralError(errorMessage, errorCode)
  }

  companion object {
    /**
     * These param ids are sent in onCreate and used again to match the answers in
     * onGetParamsVacationsSuccess.
     */
    private const val HOLIDAY_NATURAL_DAYS = "HOLIDAYNATURALDAYS"
    private const val HOLIDAY_NATURAL_TIMES = "HOLIDAYNATURALTIMES"
    private const val ONE_CONTRACT = 1
    private const val EVENT_DOT_DECORATOR_RADIUS = 1
  }
}
