/*
 * Presenter for the newsletter (timesheet) dashboard: it sets up a month calendar, loads the
 * month's daily newsletters and timesheets, and fills the calendar decorators, today's card, the
 * month summary of contracts and the info dialogs through the injected view. onStart prepares the
 * calendar dates. onResume or onGetCompanyParamsSucess store the company params and start a
 * request through getMonthNewslettersList. The interactors answer through the listener methods
 * implemented here, and those methods read shared fields such as resultDto,
 * previousMonthResultDto, monthlyNewsletter and currentMonthNewsletterRequest. After a
 * current-month answer, validateWorkerConditions may start one extra request for the previous
 * month, whose answer can open the unconfirmed-contracts modal. Every dialog button comes back
 * through onRandstadActionDialogListener.
 */
package renteto.randstad_candidates.features.newsletters.dashboard

import renteto.randstad_candidates.features.newsletters.dashboard.components.monthresume.AbsenceTotalContractModel
import android.content.Intent

import com.prolificinteractive.materialcalendarview.CalendarDay

import es.randstad.empleo.R

import java.util.Locale
import javax.inject.Inject

import org.threeten.bp.LocalDate

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.adapters.NewsletterSelectedDayShiftListAdapter
import renteto.randstad_candidates.analytics.events.ScreenViewEvent
import renteto.randstad_candidates.customs.decorators.NewsletterMyCalendarAbsenceFontColorDecorator
import renteto.randstad_candidates.customs.decorators.NewsletterMyCalendarDecorator
import renteto.randstad_candidates.customs.decorators.NewsletterMyCalendarTodayDecorator
import renteto.randstad_candidates.features.commons.YoutubeVideoActivity
import renteto.randstad_candidates.features.newsletters.activity.NewsletterActivity
import renteto.randstad_candidates.features.newsletters.dashboard.components.monthresume.MonthResumeModel
import renteto.randstad_candidates.features.newsletters.daydetail.models.NewsletterDayDetailLocalModel
import renteto.randstad_candidates.features.newsletters.daydetail.models.NewsletterDayDetailModel
import renteto.randstad_candidates.interactor.newsletter.NewsletterCalendarDataInteractor
import renteto.randstad_candidates.interactor.newsletter.NewsletterCalendarDataInteractorContract
import renteto.randstad_candidates.interactor.newsletter.NewsletterMyDashboardInteractor
import renteto.randstad_candidates.interactor.newsletter.NewsletterMyDashboardInteractorImpl
import renteto.randstad_candidates.model.newsletters.NewsletterAbsenceInfoBO
import renteto.randstad_candidates.model.newsletters.NewsletterCompanyParamDto
import renteto.randstad_candidates.model.newsletters.NewsletterDashboardHoursCommentsDto
import renteto.randstad_candidates.model.newsletters.NewsletterDayStatusBO
import renteto.randstad_candidates.model.newsletters.NewsletterDto
import renteto.randstad_candidates.model.newsletters.NewsletterMonthlyReportDataResponseDto
import renteto.randstad_candidates.model.newsletters.NewsletterMyCalendarBO
import renteto.randstad_candidates.model.newsletters.NewsletterStatusBO
import renteto.randstad_candidates.model.newsletters.NewsletterSummaryDto
import renteto.randstad_candidates.model.planday.MyScheduleShiftBO
import renteto.randstad_candidates.model.planday.ShiftDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.NewsletterUtils
import renteto.randstad_candidates.utils.Utils
import renteto.randstad_candidates.utils.UtilsDate
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.enumerables.newsletters.NewsletterContractType
import renteto.randstad_candidates.utils.managers.StringManager

/**
 * Implements every listener it hands to the interactors. Each request passes this, so the confirm,
 * download, summary and calendar answers all land in the override methods below.
 */
class NewsletterMyDashboardPresenterImpl @Inject constructor() : NewsletterMyDashboardContract.Presenter,
  NewsletterCalendarDataInteractorContract.onMonthCalendarDataListener,
  NewsletterCalendarDataInteractorContract.onNewsletterMonthResultListener,
  RandstadAlertDialogInterface.OnRandstadDialogListener,
  NewsletterMyDashboardInteractor.OnConfirmMonthHours,
  NewsletterMyDashboardInteractor.OnDownloadMonthlyReport,
  NewsletterMyDashboardInteractor.OnGetNewsletterSummary {

  /**
   * All UI output goes through this view; it must be injected before any lifecycle or listener
   * method runs.
   */
  @Inject
  internal lateinit var myScheduleView: NewsletterMyDashboardContract.View

  /**
   * Used for confirmMonthHours and getNewsletterSummary. Both report back to this presenter.
   */
  @Inject
  internal lateinit var myScheduleInteractor: NewsletterMyDashboardInteractorImpl

  /**
   * Runs the month calendar request and also answers getCurrentMonthDailyPart and
   * getCurrentTimesheetList for the today-detail lookups.
   */
  @Inject
  internal lateinit var calendarDataInteractor: NewsletterCalendarDataInteractor

  @Inject
  lateinit var stringManager: StringManager

  /**
   * Set only by onBindPlanDaySelectedDayShiftListAdapter; onSelectedDateListener calls
   * notifyAdapter on it, so the adapter must be bound before the first day tap.
   */
  private lateinit var selectedDayNewsletterListAdapter: NewsletterMyDashboardContract.MySheduleListAdapter

  private var scheduleMonthShiftList: List<MyScheduleShiftBO> = listOf()

  /**
   * Replaced on every reloadCalendar call; groupContractMethod reads its values, so contract
   * grouping uses the map stored by the latest current-month answer.
   */
  private var monthlyNewsletter: Map<LocalDate, NewsletterMyCalendarBO> = linkedMapOf()

  /**
   * Rebuilt from each calendar answer by createAbsencesList and read by getConfirmedAbsenceList
   * while contracts are grouped.
   */
  private var absenceNewsletterList = arrayListOf<NewsletterMyCalendarBO>()

  private var absenceClientContract = arrayListOf<String>()

  /**
   * The previous month's timesheets, set by onNewsletterMonthResult when the previous month was
   * requested; read by completeDashboardActions and passed on by the CONTINUE dialog action.
   */
  private var previousMonthResultDto = arrayListOf<NewsletterDto>()

  /**
   * Once true, later previous-month answers no longer rebuild the previous contract list or show
   * the modal for the life of this presenter.
   */
  private var lastMonthContractsDialogShowed = false

  /**
   * One NewsletterAbsenceInfoBO per entry of resultDto, rebuilt from empty by
   * createClientContractsArray.
   */
  private var absenceClientContractDto = arrayListOf<NewsletterAbsenceInfoBO>()

  /**
   * Current-month timesheets. confirmMonthHours, getDashboardHoursCommentDtoByContract, the
   * client-centre check, the festive-day contract check and the summary success all read this
   * list.
   */
  private var resultDto = arrayListOf<NewsletterDto>()

  /**
   * Company parameters; the payroll and closure-hour lookups select entries by substrings of
   * paramId.
   */
  private var companyParamsResultDto: MutableList<NewsletterCompanyParamDto> = arrayListOf()

  /**
   * Output of the contract grouping; groupContractMethod also passes it back in as an input to
   * getContractsInfoGrouped.
   */
  private var monthContractList: MutableList<MonthResumeModel> = arrayListOf()

  private var previousMonthContractList = arrayListOf<MonthResumeModel>()

  /**
   * Backs the selected-day shift list; onBindPlanDaySelectedDayShiftListViewHolderAtPosition
   * indexes it by row position.
   */
  private var selectedDayShiftList = arrayListOf<MyScheduleShiftBO>()

  /**
   * Passed to MonthResumeModel.getAbsenceList; nothing in this class adds to it.
   */
  private var absencesTypesList = arrayListOf<Any>()

  /**
   * currentDate, monthDate and selectedDate are lateinit and set in startCalendarDates, so any
   * method reading them needs onStart to have run first.
   */
  private lateinit var currentDate: CalendarDay

  /**
   * The first day of the month shown in the calendar, moved by onMonthChangeListener and passed
   * with each month request.
   */
  private lateinit var monthDate: CalendarDay

  private lateinit var selectedDate: CalendarDay

  /**
   * Filled by checkClientCenterNotActive with client names and joined with commas for the
   * inactive-centre dialog text.
   */
  private val noNewsletterclientList = arrayListOf<String>()

  /**
   * Set by getMonthNewslettersList before each request. The callbacks read it to tell a
   * current-month answer from a previous-month one, so an answer is classed by the latest request
   * made.
   */
  private var currentMonthNewsletterRequest = true

  /**
   * Makes checkPreviousUnconfirmedMonth request the previous month at most once per presenter.
   */
  private var previousMonthNewsletterRequested = false

  /**
   * Reports the dashboard screen view to analytics.
   */
  override fun onCreate() {
    myScheduleView.sendAnalyticsEvent(
      event = ScreenViewEvent(
        screenViewName = "/area-privada/candidatos/cuenta/boletines/dashboard"
      )
    )
  }

  /**
   * The date setup runs after initCalendarComponents passes false to setCalendarMonthListener and
   * before setCalendarElements passes true. setInitialCalendarDates must come before the toolbar
   * title, which reads the lateinit monthDate.
   */
  override fun onStart() {
    initCalendarComponents()
    setInitialCalendarDates()
    setCalendarMonthToolbarTitle()
    setCalendarElements()
  }

  /**
   * With an empty list no month request is made here; onGetCompanyParamsSucess is the other path
   * that stores params and requests the current month.
   */
  override fun onResume(companyParamList: List<NewsletterCompanyParamDto>?) {
    companyParamsResultDto = companyParamList as MutableList<NewsletterCompanyParamDto>
    myScheduleView.showProgressDialog(true)
    if (companyParamsResultDto.isNotEmpty()) {
      getMonthNewslettersList(
        UtilsDate.getCurrentMonthNumber(),
        UtilsDate.getCurrentYear(),
        true
      )
    }
  }

  /**
   * View setup: reads extras, builds the shift list, the offset listener and the calendar, and
   * passes false to the month listener switch until setCalendarElements turns it on.
   */
  private fun initCalendarComponents() {
    myScheduleView.getExtras()
    myScheduleView.onCreateShiftListViews()
    myScheduleView.onStartOffsetChangedListener()
    myScheduleView.onStartCalendarView()
    myScheduleView.setCalendarMonthListener(false)
  }

  /**
   * startCalendarDates sets all three dates to today, so the current and selected dates given to
   * the calendar fall on the same day.
   */
  private fun setInitialCalendarDates() {
    myScheduleView.setCalendarYear(UtilsDate.getCurrentYear())
    startCalendarDates()
    myScheduleView.setCalendarCurrentDate(currentDate.year, currentDate.month, currentDate.day)
    myScheduleView.setCalendarSelectedDate(selectedDate.year, selectedDate.month, currentDate.day)
  }

  /**
   * Passes true to the month listener switch, then sets the font decorator and the upcoming-shifts
   * title.
   */
  private fun setCalendarElements() {
    myScheduleView.setCalendarMonthListener(true)
    myScheduleView.setCalendarFontDecorator()
    myScheduleView.setUpcomingShiftsTitle()
  }

  /**
   * Each of the three dates is built from its own LocalDate.now() call, all meaning today.
   */
  fun startCalendarDates() {
    currentDate = CalendarDay.from(LocalDate.now())
    selectedDate = CalendarDay.from(LocalDate.now())
    monthDate = CalendarDay.from(LocalDate.now())
  }

  /**
   * scheduleMonthShiftList starts empty and this screen loads no shifts into it, so a tapped day
   * finds none.
   * Shifts with no decoratorDate are skipped.
   */
  private fun getSelectedDayShiftList(): ArrayList<MyScheduleShiftBO> {
    val selectedDayList = arrayListOf<MyScheduleShiftBO>()
    for (shift in scheduleMonthShiftList) {
      val shiftDate = shift.decoratorDate
      if (shiftDate != null && shiftDate.isEqual(selectedDate.date)) {
        selectedDayList.add(shift)
      }
    }
    return selectedDayList
  }

  /**
   * A null shift is ignored; no navigation happens.
   */
  override fun onClickConfirmedShift(shiftDto: ShiftDto?) {
    if (shiftDto != null) {
      myScheduleView.navigateToShiftDetail(shiftDto)
    }
  }

  /**
   * Only monthDate follows the scrolled month; the request still passes the current month number
   * and year with showCurrentNewsletters true, and monthDate goes to monthCalendarData alongside
   * them.
   */
  override fun onMonthChangeListener(year: Int, month: Int, day: Int) {
    monthDate = CalendarDay.from(year, month, day)
    setSelectedDate()
    setCalendarMonthToolbarTitle()
    getMonthNewslettersList(
      UtilsDate.getCurrentMonthNumber(),
      UtilsDate.getCurrentYear(),
      true
    )
  }

  /**
   * The list is cleared first. this.selectedDate moves only if some shift falls on the tapped day;
   * otherwise the list stays empty and the previous selection is kept. The adapter is notified in
   * both cases. The local selectedDate shadows the field, hence this.selectedDate.
   */
  override fun onSelectedDateListener(year: Int, month: Int, day: Int) {
    selectedDayShiftList.clear()
    val selectedDate = LocalDate.of(year, month, day)
    for (shift in scheduleMonthShiftList) {
      if (selectedDate.isEqual(shift.decoratorDate)) {
        this.selectedDate = CalendarDay.from(year, month, day)
        selectedDayShiftList = getSelectedDayShiftList()
        break
      }
    }
    selectedDayNewsletterListAdapter.notifyAdapter()
  }

  private fun setSelectedDate() {
    // Only the month numbers are compared, so March of another year counts as the current month
    // and selects today.
    selectedDate = if (selectedMonthIsCurrentMonth()) currentDate else monthDate
  }

  private fun selectedMonthIsCurrentMonth(): Boolean {
    return monthDate.month == currentDate.month
  }

  /**
   * Shows the display name of monthDate's month in lower case.
   */
  fun setCalendarMonthToolbarTitle() {
    myScheduleView.setCalendarMonthToolbarTitle(UtilsDate.getMonthDisplayName(monthDate.month).lowercase())
  }

  /**
   * Scans today's month daily parts; if several are flagged isActualDay the last one wins, and
   * with none the result is null.
   */
  override fun getCurrentNewsletter(): NewsletterDto? {
    var newsletterDto: NewsletterDto? = null
    val newsletterCalendarList = calendarDataInteractor.getCurrentMonthDailyPart()
    for (newsletterCalendar in newsletterCalendarList) {
      if (newsletterCalendar.isActualDay) {
        newsletterDto = newsletterCalendar.newsletter
      }
    }
    return newsletterDto
  }

  /**
   * Stores the params and requests the current month, the same request onResume makes when it gets
   * params.
   */
  override fun onGetCompanyParamsSucess(companyParams: List<NewsletterCompanyParamDto>?) {
    companyParamsResultDto = companyParams as MutableList<NewsletterCompanyParamDto>
    getMonthNewslettersList(UtilsDate.getCurrentMonthNumber(), UtilsDate.getCurrentYear(), true)
  }

  /**
   * Builds an explicit intent for YoutubeVideoActivity carrying a fixed video id extra and hands
   * it to the view to start.
   */
  override fun onCollapsedHelpIconClick() {
    val youtubeIntent = Intent(RandstadApplication.getContext(), YoutubeVideoActivity::class.java)
    youtubeIntent.putExtra("YOU_TUBE_VIDEO_ID", "xCE0HXWwEpI")
    myScheduleView.navigateToYoutube(youtubeIntent)
  }

  /**
   * Returns null when currentDate has no daily newsletter. Otherwise it computes the
   * first-day-of-accident flag for today and builds the local detail model with the current
   * timesheet list.
   */
  override fun getCurrentNewsletterObject(): NewsletterDayDetailLocalModel? {
    val isFirstDayOfAccident = NewsletterUtils.getSelectedDayNewsletterBO(currentDate, calendarDataInteractor.getCurrentMonthDailyPart())?.let { currentDailyNewsletter -> NewsletterUtils.getIsFirstDayOfAccident(currentDate, currentDailyNewsletter) }
    return isFirstDayOfAccident?.let { NewsletterDayDetailModel.createLocalFromNewsletterDto(currentDate, calendarDataInteractor.getCurrentTimesheetList(), it) }
  }

  /**
   * Shows progress and sends the whole resultDto with the contract id; onConfirmMonthHoursSuccess
   * or onConfirmMonthHoursError then handle the dialog.
   */
  override fun confirmMonthHours(contractId: String) {
    myScheduleView.showProgressDialog(true)
    myScheduleInteractor.confirmMonthHours(this, contractId, true, resultDto)
  }

  /**
   * Keeps only the days whose status name is "solicitado" or "aprobado"; map keys are ignored.
   */
  private fun createAbsencesList(monthlyNewsletter: Map<LocalDate, NewsletterMyCalendarBO>) {
    absenceNewsletterList.clear()
    for ((_, value) in monthlyNewsletter) {
      if ("solicitado" == value.status.name || "aprobado" == value.status.name) {
        absenceNewsletterList.add(value)
      }
    }
  }

  /**
   * Old decorators are invalidated before new ones are added. Each day with a decoratorDate gets a
   * status decorator and a font-colour decorator, and today also gets a background decorator. Days
   * without a decoratorDate are skipped but still reach completeNewsletterCard.
   */
  private fun reloadCalendar(monthlyNewsletter: Map<LocalDate, NewsletterMyCalendarBO>) {
    myScheduleView.invalidateDecorators()
    this.monthlyNewsletter = monthlyNewsletter
    for ((_, value) in monthlyNewsletter) {
      if (value.decoratorDate != null) {
        val newsletterDay = CalendarDay.from(value.decoratorDate)
        val newsletterStatus: NewsletterStatusBO = value.status
        val newsletterDailyStatus = NewsletterDayStatusBO(newsletterDay, newsletterStatus)
        val dayDecorator = NewsletterMyCalendarDecorator(arrayListOf(newsletterDailyStatus.day), 1, newsletterDailyStatus.status)
        myScheduleView.setCalendarDecoratorDate(dayDecorator)
        val dayDecoratorAbsence = NewsletterMyCalendarAbsenceFontColorDecorator(arrayListOf(newsletterDailyStatus.day), 1, newsletterDailyStatus.status)
        myScheduleView.setCalendarAbsenceDecoratorDate(dayDecoratorAbsence)
        if (value.decoratorDate == currentDate.date) {
          // Falls back to a default NewsletterStatusBO when the status is null.
          val status: NewsletterStatusBO = value.status ?: NewsletterStatusBO()
          val dayDecoratorBackground = NewsletterMyCalendarTodayDecorator(currentDate, status, RandstadApplication.getContext(), true)
          myScheduleView.setCalendarBackgroundDecoratorDate(dayDecoratorBackground)
        }
      }
    }
    completeNewsletterCard(monthlyNewsletter.values)
  }

  /**
   * Generic service error setup with the message used as the title and only an accept button.
   */
  override fun showOpenFileErrorDialog(errorMessage: String) {
    val setup = DialogSetup().genericServiceError()
    setup.alertType = DialogAlertType.ERROR
    setup.isOnlyAcceptOption = true
    setup.titleText = errorMessage
    myScheduleView.showDialog(this, setup)
  }

  /**
   * Compares each timesheet's contractId as a string; if several match, the last wins, and with
   * none the result is null. The month and year are always the current ones, not the month shown
   * on the calendar.
   */
  override fun getDashboardHoursCommentDtoByContract(contractId: String): NewsletterDashboardHoursCommentsDto? {
    var newsletterDashboardHoursCommentsDto: NewsletterDashboardHoursCommentsDto? = null
    for (result in resultDto) {
      if (result.propietarioParte.contractId.toString() == contractId) {
        newsletterDashboardHoursCommentsDto =
          NewsletterDashboardHoursCommentsDto(
            result.propietarioParte.clientName,
            result.propietarioParte.clientId,
            result.kbTimesheetId,
            RandstadApplication.candidateId,
            contractId,
            UtilsDate.getCurrentMonthNumber().toInt(),
            UtilsDate.getCurrentYear().toInt()
          )
      }
    }
    return newsletterDashboardHoursCommentsDto
  }

  override fun onBindPlanDaySelectedDayShiftListViewHolderAtPosition(position: Int, rowView: NewsletterSelectedDayShiftListAdapter.PlanDayMyScheduleListViewHolder) {
    // A row whose shift has no shiftDto is left unfilled.
    selectedDayShiftList[position].shiftDto?.let { rowView.setMyScheduleShift(shiftDto = it) }
  }

  override fun onBindPlanDaySelectedDayShiftListAdapter(newsletterSelectedDayListAdapter: NewsletterSelectedDayShiftListAdapter) {
    selectedDayNewsletterListAdapter = newsletterSelectedDayListAdapter
  }

  /**
   * BACK and FINISH close the screen, REDIRECT opens the comment screen, EXIT refreshes, NO_ACTION
   * dismisses, and CONTINUE opens the last contracts with the previous month data. The CONTINUE
   * branch casts companyParamsResultDto to ArrayList.
   */
  override fun onRandstadActionDialogListener(dialog: DialogActionType?) {
    when (dialog) {
      DialogActionType.BACK -> myScheduleView.close()
      DialogActionType.FINISH -> myScheduleView.close()
      DialogActionType.REDIRECT -> myScheduleView.navigateToComment()
      DialogActionType.EXIT -> myScheduleView.refreshDashboard()
      DialogActionType.NO_ACTION -> myScheduleView.dismissDialog()
      DialogActionType.CONTINUE -> myScheduleView.navigateToLastContracts(previousMonthContractList, previousMonthResultDto, companyParamsResultDto as ArrayList<NewsletterCompanyParamDto>)
      else -> {}
    }
  }

  /**
   * The flag is set before the call because the callbacks read it to classify the answer. This
   * presenter is passed as both the calendar-data and month-result listener.
   */
  private fun getMonthNewslettersList(monthNumber: String, year: String, showCurrentNewsletters: Boolean) {
    currentMonthNewsletterRequest = showCurrentNewsletters
    calendarDataInteractor.monthCalendarData(this, this, monthDate, monthNumber, year, showCurrentNewsletters)
  }

  /**
   * Its accept action is FINISH, so confirming the dialog closes the screen through
   * onRandstadActionDialogListener.
   */
  private fun showGeneralError() {
    val setup = DialogSetup().genericServiceError()
    setup.alertType = DialogAlertType.ERROR
    setup.messageResourceId = R.string.newsletter_request_vacations_generic_error
    setup.isOnlyAcceptOption = true
    setup.accept = DialogActionType.FINISH
    setup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
    setup.acceptButtonTextResourceId = R.string.understood_button
    myScheduleView.showDialog(this, setup)
  }

  /**
   * Warning modal: the cancel button maps to NO_ACTION (dismiss) and the accept button maps to
   * CONTINUE, which opens the previous month's contracts.
   */
  private fun showPreviousMonthUnconfirmedContractsModal() {
    val setup = DialogSetup()
    setup.alertType = DialogAlertType.WARNING
    setup.titleResourceId = R.string.newsletter_last_contracts_dialog_title
    setup.messageResourceId = R.string.newsletter_last_contracts_dialog_text
    setup.isOnlyAcceptOption = false
    setup.cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
    setup.cancelButtonTextResourceId = R.string.confirm_hours_success_exit
    setup.cancel = DialogActionType.NO_ACTION
    setup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
    setup.acceptButtonTextResourceId = R.string.confirm_last_contracts_continue_button
    setup.accept = DialogActionType.CONTINUE
    myScheduleView.showDialog(this, setup)
  }

  /**
   * True at the first timesheet with statusId 1 whose sign is not active; an empty list gives
   * false.
   */
  private fun newsletterNotConfirmed(newsletterlist: List<NewsletterDto>): Boolean {
    for (newsletter in newsletterlist) {
      if (newsletter.statusId == 1 && !NewsletterUtils.isSignActive(newsletter)) {
        return true
      }
    }
    return false
  }

  // Requests the previous month's newsletters once while today is still before the early payroll closure
  private fun checkPreviousUnconfirmedMonth() {
    // The "MMM" form of the previous month is appended to "PAYROLLDATE" to find that month's
    // payroll parameter.
    val firstMonthLetters = UtilsDate.getPreviousMonthFirstChars("MMM")
    val earlyPayrollMaxDateString = getEarlyPayrollMaxDateStringByMonth(firstMonthLetters)
    val earlyPayrollFormattedMaxDate = UtilsDate.restDaysToDate(earlyPayrollMaxDateString, "1")
    val monthClosureHour = getMonthClosureHour()
    // The window runs from the first date of the current month to the payroll max date shifted by
    // restDaysToDate with "1", followed by the closure hour and ":00". A closure hour of 14:00
    // would end the window at that date at 14:00:00. The comparison uses today as dd/MM/yyyy
    // HH:mm:ss.
    if (UtilsDate.isDateInCertainRangeByString(
        UtilsDate.getTodayWithFormat("dd/MM/yyyy HH:mm:ss"),
        UtilsDate.getFirstDateInActualMonth(), earlyPayrollFormattedMaxDate + " " + monthClosureHour + ":00"
      ) && !previousMonthNewsletterRequested
    ) {
      previousMonthNewsletterRequested = true
      getMonthNewslettersList(
        UtilsDate.getPreviousMonthNumber(),
        UtilsDate.getPreviousMonthsYear(),
        false
      )
    } else {
      // Progress is hidden only here; when the previous month is requested, it stays visible until
      // that request's callbacks run.
      myScheduleView.showProgressDialog(false)
    }
  }

  /**
   * The previous-month check always runs. The dialogs run once per process through the static
   * NewsletterActivity flag. Early payroll takes priority over the client-centre check, and an
   * empty payroll date shows nothing.
   */
  private fun validateWorkerConditions(monthlyNewsletter: Map<LocalDate, NewsletterMyCalendarBO>) {
    checkPreviousUnconfirmedMonth()
    if (!NewsletterActivity.validationsChecked) {
      NewsletterActivity.validationsChecked = true
      if (NewsletterUtils.checkEarlyPayroll(monthlyNewsletter)) {
        val payrollDate = getEarlyPayrollDate()
        if (payrollDate.isNotEmpty()) {
          setValidationDashboardDialog(
            stringManager.getString(R.string.month_early_payroll_dialog_title),
            stringManager.getString(R.string.month_early_payroll_dialog_text, payrollDate as String?)
          )
        }
      } else {
        if (checkClientCenterNotActive()) {
          val clientList = noNewsletterclientList.joinToString(separator = ",")
          // More than one inactive client picks the plural title and text; the joined names fill
          // the message either way.
          if (noNewsletterclientList.size > 1) {
            setValidationDashboardDialog(
              stringManager.getString(R.string.month_multiple_client_centers_not_active_dialog_title),
              stringManager.getString(R.string.month_multiple_client_centers_not_active_dialog_text, clientList as String?)
            )
          } else {
            setValidationDashboardDialog(
              stringManager.getString(R.string.month_client_center_not_active_dialog_title),
              stringManager.getString(R.string.month_client_center_not_active_dialog_text, clientList as String?)
            )
          }
        }
      }
    }
  }

  /**
   * A client counts as inactive only when its centre's isActiveChk is false and isDisabled is 1.
   * The result is true when the list holds any name.
   */
  private fun checkClientCenterNotActive(): Boolean {
    for (newsletter in resultDto) {
      if (!newsletter.propietarioParte.kbClientCenter.isActiveChk && newsletter.propietarioParte.isDisabled == 1) {
        noNewsletterclientList.add(newsletter.propietarioParte.clientName)
      }
    }
    return noNewsletterclientList.size > 0
  }

  /**
   * Info dialog with a single accept button mapped to NO_ACTION, so it just dismisses.
   */
  private fun setValidationDashboardDialog(title: String, message: String) {
    val setup = DialogSetup()
    setup.alertType = DialogAlertType.INFO
    setup.titleText = title
    setup.messageText = message
    setup.acceptButtonTextResourceId = R.string.newsletter_confirm_hours_understood
    setup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
    setup.accept = DialogActionType.NO_ACTION
    setup.isOnlyAcceptOption = true
    myScheduleView.showDialog(this, setup)
  }

  /**
   * Any paramId containing "PAYROLLDATE" matches, including month-specific ones, and the last
   * match in list order wins; with none the result is empty.
   */
  private fun getEarlyPayrollDate(): String {
    var earlyPayrollDate = ""
    for (companyParam in companyParamsResultDto) {
      if (companyParam.paramId.contains("PAYROLLDATE")) {
        earlyPayrollDate = companyParam.minValue
      }
    }
    return earlyPayrollDate
  }

  /**
   * Matches paramId containing "PAYROLLDATE" plus the given letters; a null maxValue is skipped
   * and the last non-null match wins. With none, the result is empty.
   */
  private fun getEarlyPayrollMaxDateStringByMonth(monthFirtsLetters: String): String {
    var earlyPayrollDate = ""
    for (companyParam in companyParamsResultDto) {
      if (companyParam.paramId.contains("PAYROLLDATE" + monthFirtsLetters)) {
        val maxValue = companyParam.maxValue
        if (maxValue != null) {
          earlyPayrollDate = maxValue
        }
      }
    }
    return earlyPayrollDate
  }

  /**
   * The minValue of the last param whose id contains "KBCLOSEMONTHHOUR"; empty when none matches.
   */
  private fun getMonthClosureHour(): String {
    var monthClosureHour = ""
    companyParamsResultDto.forEach { companyParam ->
      if (companyParam.paramId.contains("KBCLOSEMONTHHOUR")) {
        monthClosureHour = companyParam.minValue
      }
    }
    return monthClosureHour
  }

  /**
   * Runs only for current-month answers. Every day flagged isActualDay updates the card, so the
   * last such day is what stays on screen; with none, the not-reflected empty card is shown.
   */
  private fun completeNewsletterCard(newsletters: Collection<NewsletterMyCalendarBO>) {
    var todayCardFound = false
    if (currentMonthNewsletterRequest) {
      for (newsletter in newsletters) {
        if (newsletter.isActualDay) {
          updateDetail(newsletter)
          todayCardFound = true
        }
      }
      if (!todayCardFound) {
        completeNoReflectedEmptyCardView()
      }
    }
  }

  /**
   * Festive takes priority over holiday, and holiday over the normal day card.
   */
  private fun updateDetail(newsletter: NewsletterMyCalendarBO) {
    when {
      isFestiveCard(newsletter) -> manageFestiveCard(newsletter)
      isHolidayCard(newsletter) -> completeHolidaysDashboardDayDetailCard(newsletter)
      else -> manageDayDetailCard(newsletter)
    }
  }

  /**
   * A null status gives false for this check and for isHolidayCard.
   */
  private fun isFestiveCard(newsletter: NewsletterMyCalendarBO) = newsletter.status?.name == "festivo"

  private fun isHolidayCard(newsletter: NewsletterMyCalendarBO) = newsletter.status?.name == "aprobado" || newsletter.status?.name == "solicitado"

  /**
   * An active sign shows the check-in card in place of the day detail.
   */
  private fun manageDayDetailCard(newsletter: NewsletterMyCalendarBO) {
    if (NewsletterUtils.isSignActive(newsletter.newsletter)) {
      showCheckInAtClientCard(newsletter)
    } else {
      completeDashboardDayDetailCard(newsletter)
    }
  }

  /**
   * The festive day's ISO date string is checked against resultDto: inside a contract it gets the
   * contract variants, outside it gets the out-of-contract empty card.
   */
  private fun manageFestiveCard(newsletter: NewsletterMyCalendarBO) {
    if (currentMonthNewsletterRequest) {
      if (Utils.dateInContract(newsletter.decoratorDate.toString(), resultDto)) {
        showFestiveCardInContract(newsletter)
      } else {
        completeFestNoContractEmptyCardView()
      }
    }
  }

  /**
   * An active sign wins; otherwise a completed festive day and an open one get different empty
   * cards.
   */
  private fun showFestiveCardInContract(newsletter: NewsletterMyCalendarBO) {
    if (NewsletterUtils.isSignActive(newsletter.newsletter)) {
      showCheckInAtClientCard(newsletter)
    } else {
      if (newsletter.isCompletedDay) {
        completeFestCompletedEmptyCardView()
      } else {
        completeFestEmptyCardView()
      }
    }
  }

  /**
   * Hides both the detail card and the empty state before showing the check-in card; the date is
   * formatted from the LocalDate string with the "yyyy-MM-dd" input pattern.
   */
  private fun showCheckInAtClientCard(newsletter: NewsletterMyCalendarBO) {
    myScheduleView.showDayDetailCardView(false)
    myScheduleView.showNewsletterEmptyState(false)
    myScheduleView.setCheckInAtClientCardVisibility(true)
    myScheduleView.setCheckInAtClientCardDate(UtilsDate.getNewsletterCurrentDate(newsletter.decoratorDate.toString(), "yyyy-MM-dd"))
  }

  /**
   * Each complete*EmptyCardView hides the detail card, shows the empty state, fills its variant
   * and shows today's title.
   */
  private fun completeNoReflectedEmptyCardView() {
    setNewsletterEmptyVisibility()
    setNoReflectedEmpty()
    myScheduleView.showDashboardTodayTitle(true)
  }

  private fun completeFestEmptyCardView() {
    setNewsletterEmptyVisibility()
    setFestEmpty()
    myScheduleView.showDashboardTodayTitle(true)
  }

  private fun completeFestCompletedEmptyCardView() {
    setNewsletterEmptyVisibility()
    setFestCompletedEmpty()
    myScheduleView.showDashboardTodayTitle(true)
  }

  private fun completeFestNoContractEmptyCardView() {
    setNewsletterEmptyVisibility()
    setFestOutOfContractEmpty()
    myScheduleView.showDashboardTodayTitle(true)
  }

  private fun setNewsletterEmptyVisibility() {
    myScheduleView.showDayDetailCardView(false)
    myScheduleView.showNewsletterEmptyState(true)
  }

  /**
   * Sets the icon, title and description resources of the empty state.
   */
  private fun setEmptyParams(imageRes: Int, titleRes: Int, descRes: Int) {
    myScheduleView.setEmptyIcon(imageRes)
    myScheduleView.setEmptyTitle(titleRes)
    myScheduleView.setEmptyDesc(descRes)
  }

  /**
   * Only the first margin argument is non-zero.
   */
  private fun setEmptyMargins(marginTop: Int) {
    myScheduleView.setEmptyMargins(marginTop, 0, 0, 0)
  }

  /**
   * marginTop and marginBottom go in the second and third positions of the view call.
   */
  private fun setDescMargins(marginTop: Int, marginBottom: Int) {
    myScheduleView.setDescMargins(0, marginTop, marginBottom, 0)
  }

  private fun setNoReflectedEmpty() {
    setEmptyParams(R.drawable.ic_newsletter_empty_contracts, R.string.newsletter_no_reflected_day_title, R.string.newsletter_no_reflected_day_desc)
    setEmptyMargins(0)
    setDescMargins(0, 0)
  }

  /**
   * The only variant that uses 70 for both description margins and adds the absence click
   * listener.
   */
  private fun setFestEmpty() {
    setEmptyParams(R.drawable.ic_fest_newsletter_empty_state, R.string.newsletter_ausence_day_title, R.string.newsletter_ausence_day_desc)
    setEmptyMargins(53)
    setDescMargins(70, 70)
    myScheduleView.setAbsenceEmptyClickListener()
  }

  private fun setFestCompletedEmpty() {
    setEmptyParams(R.drawable.ic_fest_newsletter_empty_state, R.string.newsletter_ausence_day_title, R.string.newsletter_fest_completed_day_desc)
    setEmptyMargins(53)
    setDescMargins(0, 0)
  }

  private fun setFestOutOfContractEmpty() {
    setEmptyParams(R.drawable.ic_fest_newsletter_empty_state, R.string.newsletter_ausence_day_title, R.string.newsletter_no_reflected_day_desc)
    setEmptyMargins(53)
    setDescMargins(0, 0)
  }

  /**
   * Normal days fill the day detail; holiday days use setAbsenceDetail in
   * completeHolidaysDashboardDayDetailCard.
   */
  private fun completeDashboardDayDetailCard(lastNewsletter: NewsletterMyCalendarBO) {
    myScheduleView.setDayDetail(lastNewsletter)
    myScheduleView.showDayDetailCardView(true)
  }

  private fun completeHolidaysDashboardDayDetailCard(lastNewsletter: NewsletterMyCalendarBO) {
    myScheduleView.setAbsenceDetail(lastNewsletter)
    myScheduleView.showDayDetailCardView(true)
  }

  /**
   * Builds one entry per current-month timesheet. The value stored as clientId is the contract id.
   * Client names are capitalised with Locale.ROOT, turning "NORTE CENTRO" into "Norte centro";
   * substring(0, 1) needs a non-empty clientName.
   */
  private fun createClientContractsArray() {
    absenceClientContractDto.clear()
    for (newsletter in resultDto) {
      val candidateId = RandstadApplication.candidateId.toString()
      val clientId = newsletter.propietarioParte.contractId.toString()
      val newsletterClientName = newsletter.propietarioParte.clientName.substring(0, 1).uppercase(Locale.ROOT) + newsletter.propietarioParte.clientName.substring(1).lowercase(Locale.ROOT)
      val newsletterAbsenceClientContractDto = NewsletterAbsenceInfoBO(candidateId, clientId, newsletterClientName)
      absenceClientContract.add(newsletterAbsenceClientContractDto.toString())
      absenceClientContractDto.add(newsletterAbsenceClientContractDto)
    }
  }

  /**
   * Timesheets are split by timesheetTypeId into monthly and other (hourly) types. When both
   * exist, groupContractMethod passes the list from the monthly pass into the hourly pass. A
   * current-month call shows or hides the summary; a previous-month call only stores and sends the
   * list when non-empty.
   */
  private fun completeNewsletterContractCollectionView(newsletters: ArrayList<NewsletterDto>, currentMonth: Boolean) {
    val monthlyContracts = arrayListOf<NewsletterDto>()
    val hourlyContracts = arrayListOf<NewsletterDto>()
    monthContractList.clear()
    for (newsletter in newsletters) {
      if (newsletter.timesheetTypeId == NewsletterContractType.TYPE_MONTH.type) {
        monthlyContracts.add(newsletter)
      } else {
        hourlyContracts.add(newsletter)
      }
    }
    if (monthlyContracts.isNotEmpty()) {
      monthContractList = groupContractsByDays(monthlyContracts)
    }
    if (hourlyContracts.isNotEmpty()) {
      monthContractList = groupContractsByHours(hourlyContracts)
    }
    if (currentMonth) {
      if (newsletters.isEmpty()) {
        setNewslettersCardVisibility(false)
      } else {
        setNewslettersCardVisibility(true)
        monthContractList = MonthResumeModel.formatNewsletterContractDate(monthContractList).toMutableList()
        myScheduleView.setNewsletterContractCollectionView(monthContractList)
      }
    } else {
      if (newsletters.isNotEmpty()) {
        previousMonthContractList = monthContractList as ArrayList<MonthResumeModel>
        myScheduleView.setPreviousContractList(previousMonthContractList)
      }
    }
  }

  private fun groupContractsByDays(monthlyContracts: ArrayList<NewsletterDto>): MutableList<MonthResumeModel> =
    groupContractMethod(monthlyContracts, false)

  /**
   * The hourly grouping is then passed through filterHourContractList.
   */
  private fun groupContractsByHours(hourlyContracts: ArrayList<NewsletterDto>): MutableList<MonthResumeModel> =
    MonthResumeModel.filterHourContractList(groupContractMethod(hourlyContracts, true)).toMutableList()

  /**
   * Also assigns the field itself, so monthContractList holds the grouping result even before the
   * caller stores it.
   */
  private fun groupContractMethod(contractList: ArrayList<NewsletterDto>, isHourContract: Boolean): MutableList<MonthResumeModel> {
    monthContractList = MonthResumeModel.getContractsInfoGrouped(
      contractList, isHourContract, monthlyNewsletter.values.toMutableList(), monthContractList,
      companyParamsResultDto, object : MonthResumeModel.MonthResumeAbsenceListInterface {
        // Absences are filtered with the current month number as the reference.
        override fun getConfirmedAbsenceList(contractId: Int, pendingContractDays: Int): List<AbsenceTotalContractModel> {
          return MonthResumeModel.getAbsenceList(contractId, pendingContractDays, absenceNewsletterList, absencesTypesList, UtilsDate.getCurrentMonthNumber())
        }
      },
      true,
      false
    ).toMutableList()
    return monthContractList
  }

  /**
   * Hiding affects only the summary title and component; showing also shows the calendar and
   * container and hides the less-than-a-year state.
   */
  private fun setNewslettersCardVisibility(visibility: Boolean) {
    if (!visibility) {
      myScheduleView.showDashboardMonthResumeTitle(visibility)
      myScheduleView.showDashboardMonthResumeComponent(visibility)
    } else {
      myScheduleView.showDashboardMonthResumeTitle(visibility)
      myScheduleView.showDashboardMonthResumeComponent(visibility)
      myScheduleView.showCalendarComponent(visibility)
      myScheduleView.showDashboardContainer(visibility)
      myScheduleView.showLessThanAYearEmptyState(!visibility)
    }
  }

  /**
   * Always passes resultDto, so after a previous-month answer the view still receives the current
   * month's timesheets.
   */
  override fun onGetNewsletterSummarySuccess(newsletterSummaryDto: NewsletterSummaryDto) {
    myScheduleView.setUserContracts(resultDto, newsletterSummaryDto)
  }

  /**
   * Hides progress and shows a generic error carrying the service message and code.
   */
  override fun onGetNewsletterSummaryError(errorMessage: String, errorCode: String) {
    myScheduleView.showProgressDialog(false)
    val setup = DialogSetup().genericServiceError()
    setup.messageText = errorMessage
    setup.serviceErrorCode = errorCode
    myScheduleView.showDialog(this, setup)
  }

  /**
   * Only a pendingConfirmations of 0 is handled. It is the only path that opens the confirmation dialog leading to the
   * comment screen (REDIRECT) or a refresh (EXIT).
   */
  override fun onConfirmMonthHoursSuccess(pendingConfirmations: Int) {
    if (pendingConfirmations == 0) {
      myScheduleView.showProgressDialog(false)
      val setup = DialogSetup()
      setup.alertType = DialogAlertType.SUCCESS
      setup.titleResourceId = R.string.newsletter_confirm_hours_success_dialog_title
      setup.messageResourceId = R.string.newsletter_confirm_hours_success_dialog_text
      setup.isOnlyAcceptOption = false
      setup.cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
      setup.cancelButtonTextResourceId = R.string.confirm_hours_success_exit
      setup.cancel = DialogActionType.EXIT
      setup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
      setup.acceptButtonTextResourceId = R.string.confirm_hours_continue_button
      setup.accept = DialogActionType.REDIRECT
      myScheduleView.showDialog(this, setup)
    }
  }

  /**
   * Service message and code are not shown; a fixed title and text with a NO_ACTION button are
   * used.
   */
  override fun onConfirmMonthHoursError(errorMessage: String, errorCode: String) {
    myScheduleView.showProgressDialog(false)
    showSpecificError(R.string.newsletter_confirm_hours_error_dialog_title, R.string.newsletter_confirm_hours_error_dialog_text_error)
  }

  /**
   * Hides progress and hands the report response to the view to save or open.
   */
  override fun onDownloadMonthlyReportSuccess(document: NewsletterMonthlyReportDataResponseDto) {
    myScheduleView.showProgressDialog(false)
    myScheduleView.downloadFile(document)
  }

  override fun onDownloadMonthlyReportError(errorMessage: String, errorCode: String) {
    myScheduleView.showProgressDialog(false)
    val setup = DialogSetup().genericServiceError()
    setup.messageText = errorMessage
    setup.serviceErrorCode = errorCode
    myScheduleView.showDialog(this, setup)
  }

  /**
   * The timesheets parameter is not read; contracts come from resultDto. createAbsencesList must
   * run before completeDashboardActions because the contract grouping reads absenceNewsletterList.
   * Progress is hidden last.
   */
  override fun onMonthCalendarDataSuccess(
    calendarData: Map<LocalDate, NewsletterMyCalendarBO>,
    timesheets: ArrayList<NewsletterDto>
  ) {
    createClientContractsArray()
    createAbsencesList(calendarData)
    completeDashboardActions(calendarData)
    myScheduleView.showProgressDialog(false)
  }

  private fun completeDashboardActions(monthNewsletter: Map<LocalDate, NewsletterMyCalendarBO>) {
    // A previous-month response only acts when the modal has not been shown yet.
    // previousMonthResultDto[0] must exist; it was filled by onNewsletterMonthResult for this
    // request.
    if (!currentMonthNewsletterRequest) {
      if (!lastMonthContractsDialogShowed) {
        val lastMonthRequestedResult = previousMonthResultDto[0]
        // The modal needs the first result to begin in the previous month and at least one
        // timesheet to be unconfirmed.
        val beginMonthDate = UtilsDate.getNewsletterBeginMonthDate(lastMonthRequestedResult.begDate)
        val previousMonthNumber = UtilsDate.getPreviousMonthNumber()
        if (beginMonthDate == previousMonthNumber) {
          if (newsletterNotConfirmed(previousMonthResultDto)) {
            completeNewsletterContractCollectionView(previousMonthResultDto, false)
            showPreviousMonthUnconfirmedContractsModal()
            lastMonthContractsDialogShowed = true
          }
        }
      }
    } else {
      // reloadCalendar stores monthlyNewsletter before the grouping reads it.
      // validateWorkerConditions comes last because it may start the previous-month request, which
      // flips currentMonthNewsletterRequest.
      reloadCalendar(monthNewsletter)
      completeNewsletterContractCollectionView(resultDto, true)
      validateWorkerConditions(monthNewsletter)
    }
  }

  /**
   * Its dialog's accept action is FINISH, so a failed month load ends with the screen closed.
   */
  override fun onMonthCalendarDataError(errorMessage: String, errorCode: String) {
    myScheduleView.showProgressDialog(false)
    showGeneralError()
  }

  /**
   * A current month without results shows the less-than-a-year state, and the previous month is
   * still checked.
   */
  override fun onNewsletterMonthNoResult() {
    if (currentMonthNewsletterRequest) {
      showLessThanAYearEmptyState()
    }
    checkPreviousUnconfirmedMonth()
  }

  /**
   * A current-month response replaces resultDto before the summary request, because the summary
   * success passes resultDto to the view, and updates the worker contract info. A previous-month
   * response is kept in previousMonthResultDto.
   */
  override fun onNewsletterMonthResult(newsletterResult: ArrayList<NewsletterDto>) {
    if (currentMonthNewsletterRequest) {
      resultDto = newsletterResult
      myScheduleView.setWorkerContractInfo(NewsletterUtils.getLastContractDate(newsletterResult))
    } else {
      previousMonthResultDto = newsletterResult
    }
    myScheduleInteractor.getNewsletterSummary(this)
  }

  /**
   * Marks the less-than-a-year case on the view, hides the dashboard container and shows that
   * empty state.
   */
  private fun showLessThanAYearEmptyState() {
    myScheduleView.setLessThanAYearVariable()
    myScheduleView.showDashboardContainer(false)
    myScheduleView.showLessThanAYearEmptyState(true)
  }

  /**
   * Error dialog with custom title and message resources; its single button maps to NO_ACTION.
   */
  private fun showSpecificError(title: Int, message: Int) {
    val setup = DialogSetup().genericServiceError()
    setup.alertType = DialogAlertType.ERROR
    setup.titleResourceId = title
    setup.messageResourceId = message
    setup.isOnlyAcceptOption = true
    setup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
    setup.acceptButtonTextResourceId = R.string.newsletter_confirm_hours_understood
    setup.accept = DialogActionType.NO_ACTION
    myScheduleView.showDialog(this, setup)
  }
}
