/*
 * Coordinates the newsletter dashboard's requests to NewsletterService and turns the replies into
 * calendar entries. Each public request method first stores its caller's listener in a lateinit
 * field, then calls the service with this object as the callback, and the matching override hands
 * the result or error on to that listener. The callback for a request must therefore not arrive
 * before its request method has run, or reading the lateinit listener throws. A successful
 * month-newsletter reply is kept in newsletterResultList, and absence processing later reads it
 * for each day's status and for contract end dates. Absence replies are expanded into one entry
 * per day in userAbsencesBO, and newsletterCount tracks the hour confirmations still pending.
 */
package renteto.randstad_candidates.interactor.newsletter

import com.prolificinteractive.materialcalendarview.CalendarDay

import java.util.Calendar
import javax.inject.Inject

import org.threeten.bp.LocalDate

import renteto.randstad_candidates.model.newsletters.NewsletterAbsenceTypes
import renteto.randstad_candidates.model.newsletters.NewsletterCompanyParamDto
import renteto.randstad_candidates.model.newsletters.NewsletterCompanyParamRequestDto
import renteto.randstad_candidates.model.newsletters.NewsletterConfirmHoursDetailDto
import renteto.randstad_candidates.model.newsletters.NewsletterDto
import renteto.randstad_candidates.model.newsletters.NewsletterHolidaysDto
import renteto.randstad_candidates.model.newsletters.NewsletterMonthlyReportBodyDto
import renteto.randstad_candidates.model.newsletters.NewsletterMonthlyReportDataResponseDto
import renteto.randstad_candidates.model.newsletters.NewsletterMyCalendarBO
import renteto.randstad_candidates.model.newsletters.NewsletterResultDto
import renteto.randstad_candidates.model.newsletters.NewsletterSummaryDto
import renteto.randstad_candidates.model.newsletters.NewsletterUserAbsencesBO
import renteto.randstad_candidates.model.newsletters.NewsletterUserAbsencesDto
import renteto.randstad_candidates.repository.remotes.NewsletterService
import renteto.randstad_candidates.utils.NewsletterUtils
import renteto.randstad_candidates.utils.Utils
import renteto.randstad_candidates.utils.UtilsDate

class NewsletterMyDashboardInteractorImpl @Inject constructor() : NewsletterServiceContract.OnGetMonthNewsletter, NewsletterServiceContract.OnGetAbsencesTypes,
  NewsletterServiceContract.OnGetUserHolidays, NewsletterServiceContract.OnGetUserAbsences,
  NewsletterServiceContract.OnConfirmMonthHours, NewsletterServiceContract.OnDownloadMonthlyReport,
  NewsletterServiceContract.OnGetCompanyParams, NewsletterServiceContract.OnGetNewsletterSummary {


  /**
   * Field-injected, so injection has to finish before any request method is called.
   */
  @Inject
  lateinit var newsletterService: NewsletterService
  /**
   * Each listener is assigned only by its own request method, and a later call to the same method
   * replaces it, so a reply is delivered to whichever listener registered last.
   */
  private lateinit var listenerMonthNewsletter: NewsletterMyDashboardInteractor.OnGetMonthNewslettersList
  private lateinit var listenerAbsencesNewsletter: NewsletterMyDashboardInteractor.OnGetAbsencesTypesList
  private lateinit var listenerUserAbsencesNewsletter: NewsletterMyDashboardInteractor.OnGetUserAbsences
  private lateinit var listenerConfirmMonthHoursNewsletter: NewsletterMyDashboardInteractor.OnConfirmMonthHours
  private lateinit var listenerDownloadMonthlyReportNewsletter: NewsletterMyDashboardInteractor.OnDownloadMonthlyReport
  private lateinit var listenerCompanyParams: NewsletterMyDashboardInteractor.OnGetCompanyParams
  private lateinit var onGetNewsletterSummaryListener: NewsletterMyDashboardInteractor.OnGetNewsletterSummary
  private var upcomingShiftRequest = false
  /**
   * The date window set by setDates: startDate is the first day of the chosen month and endDate
   * the last day of the month after it. Both keep the current time of day from
   * Calendar.getInstance().
   */
  private var startDate: Calendar = Calendar.getInstance()
  private var endDate: Calendar = Calendar.getInstance()
  /**
   * Holds the results of the last successful month request and stays empty until then.
   * getAbsenceDayStatus and getContractEndDate read it, so absence lookups only find data once a
   * month reply has arrived.
   */
  private var newsletterResultList: ArrayList<NewsletterDto>? = ArrayList()
  /**
   * Set by confirmMonthHours to the number of timesheets sent for confirmation and lowered by one
   * on each success, so it reaches 0 after as many successes as requests sent.
   */
  private var newsletterCount = 0
  /**
   * One entry per absence day. It is cleared when an absence reply arrives and then appended to by
   * getDatesInRange.
   */
  private var userAbsencesBO: MutableList<NewsletterUserAbsencesBO> = ArrayList()


  /**
   * Stores the listener and recomputes the date window before the request is sent. month and year
   * are passed to the service unchanged.
   */
  fun getMonthNewslettersList(listener: NewsletterMyDashboardInteractor.OnGetMonthNewslettersList, date: CalendarDay, month: String, year: String) {
    listenerMonthNewsletter = listener

    setDates(date)

    upcomingShiftRequest = true

    newsletterService.getMonthNewsletter(this, month, year)
  }

  fun getAbsenceTypesList(listener: NewsletterMyDashboardInteractor.OnGetAbsencesTypesList) {
    listenerAbsencesNewsletter = listener

    newsletterService.getAbsencesTypes(this)
  }

  fun getUserAbsences(listener: NewsletterMyDashboardInteractor.OnGetUserAbsences, startDate: String, endDate: String, clientContract: String ){

    listenerUserAbsencesNewsletter = listener

    newsletterService.getUserAbsences(this, startDate, endDate, clientContract)
  }


  /**
   * Sends seven parameter requests in the order they are added. Two payroll-date keys end with the
   * current and previous month's first characters as UtilsDate formats them with the pattern
   * "MMM".
   */
  fun getCompanyParams(listener: NewsletterMyDashboardInteractor.OnGetCompanyParams) {
    listenerCompanyParams = listener
    val companyParams: MutableList<NewsletterCompanyParamRequestDto> = ArrayList()

    val monthCurrent = UtilsDate.getCurrentMonthFirstChars("MMM")
    val monthBefore = UtilsDate.getPreviousMonthFirstChars("MMM")

    val currentPayrollDateParam = NewsletterCompanyParamRequestDto("RWS", "PAYROLLDATE" + monthCurrent)
    val previousPayrollDateParam = NewsletterCompanyParamRequestDto("RWS", "PAYROLLDATE" + monthBefore)
    val closeMonthHourParam = NewsletterCompanyParamRequestDto("ALL", "KBCLOSEMONTHHOUR")
    val hourDaysByConfirmParam = NewsletterCompanyParamRequestDto("ALL", "KBHOURDAYSBYCONFIRM")
    val monthDateByConfirmParam = NewsletterCompanyParamRequestDto("ALL", "KBMONTHDATEBYCONFIRM")
    val holidayNaturalDaysParam = NewsletterCompanyParamRequestDto("ALL", "HOLIDAYNATURALDAYS")
    val holidayNaturalTimesParam = NewsletterCompanyParamRequestDto("ALL", "HOLIDAYNATURALTIMES")


    companyParams.add(currentPayrollDateParam)
    companyParams.add(previousPayrollDateParam)
    companyParams.add(closeMonthHourParam)
    companyParams.add(hourDaysByConfirmParam)
    companyParams.add(monthDateByConfirmParam)
    companyParams.add(holidayNaturalDaysParam)
    companyParams.add(holidayNaturalTimesParam)

    newsletterService.getCompanyParams(this, companyParams)
  }

  override fun onGetMonthNewsletterError(errorMessage:String, errorCode:String) {
    listenerMonthNewsletter.onGetMonthNewslettersListError(errorMessage, errorCode)
  }

  /**
   * Stores the results before building anything. The listener then receives the calendar entries,
   * the raw results and the absence-check flag.
   */
  override fun onGetMonthNewsletterSuccess(newsletterDto: NewsletterResultDto) {
    newsletterResultList = newsletterDto.results
    val isAbsenceQuery: Boolean = isAbsenceQueryNecesary(newsletterDto.results)
    listenerMonthNewsletter.onGetMonthNewslettersListSuccess(processNewsletterList(newsletterDto.results), newsletterDto.results, isAbsenceQuery)
  }

  override fun onGetAbsencesTypesError(errorMessage: String, errorCode:String) {
    listenerAbsencesNewsletter.onGetAbsencesTypesListError(errorMessage,errorCode)
  }

  /**
   * The absence types are copied into a new ArrayList<Any> because that is the type the listener
   * takes.
   */
  override fun onGetAbsencesTypesSuccess(absences: ArrayList<NewsletterAbsenceTypes>) {
    listenerAbsencesNewsletter.onGetAbsencesTypesListSuccess(ArrayList<Any>(absences))
  }

  override fun onGetUserHolidaysError() {
    // No holidays listener is ever registered, so this callback always fails
    throw UninitializedPropertyAccessException("lateinit property listenerHolidaysNewsletter has not been initialized")
  }

  override fun onGetUserHolidaysSuccess(holidays: ArrayList<NewsletterHolidaysDto>) {
    // No holidays listener is ever registered, so this callback always fails
    throw UninitializedPropertyAccessException("lateinit property listenerHolidaysNewsletter has not been initialized")
  }

  override fun onGetUserAbsencesError(errorMessage:String, errorCode: String) {
    listenerUserAbsencesNewsletter.onGetUserAbsencesError(errorMessage, errorCode)
  }

  /**
   * getDatesInRange appends each absence's days to userAbsencesBO and returns that same list, so
   * the assignment in the loop keeps one growing list. Clearing it first means only this reply's
   * absences are included. Example: absences of 2 and 3 days give 5 entries.
   */
  override fun onGetUserAbsencesSuccess(userAbsences: ArrayList<NewsletterUserAbsencesDto>) {

    userAbsencesBO.clear()
    for(item in userAbsences){

      var startDate = item.begDate
      val endDate = item.endDate

      userAbsencesBO = getDatesInRange(startDate, endDate, item)
    }

    // The copy lets processAbsenceList iterate a separate list from the shared field.
    var absencesBO = userAbsencesBO.toMutableList()

    val calendarAbsences = processAbsenceList(absencesBO)
    // The cast succeeds because processAbsenceList builds its result with mutableListOf.
    listenerUserAbsencesNewsletter.onGetUserAbsencesSuccess(calendarAbsences as MutableList<NewsletterMyCalendarBO>)

  }

  /**
   * Replaces startDate with the first day of the given month and endDate with the last day of the
   * following month, using a span of 2.
   */
  fun setDates(month: CalendarDay) {
    if (startDate[Calendar.MONTH] == startDate[Calendar.MONTH] && startDate[Calendar.DATE] == startDate[Calendar.DATE]) {
      startDate = setStartDate(month)
      endDate = setEndDate(startDate, 2)
    }
  }



  /**
   * The day is set to 1 before the month so that, on a 31st, moving to a shorter month does not
   * spill into the next one. The lenient Calendar carries a month index past 11 into the next
   * year. Examples: March with span 2 gives index 3, which is 30 April; December (11) with span 2
   * gives index 12, which is January of the next year, and the day then becomes 31.
   */
  fun setEndDate(date: Calendar, monthSpan: Int): Calendar {
    val endDate = Calendar.getInstance()
    endDate[Calendar.DAY_OF_MONTH] = 1
    endDate[Calendar.YEAR] = date[Calendar.YEAR]
    endDate[Calendar.MONTH] = date[Calendar.MONTH] + monthSpan - 1
    endDate[Calendar.DAY_OF_MONTH] = endDate.getActualMaximum(Calendar.DAY_OF_MONTH)
    return endDate
  }

  /**
   * Lazily flattens the daily parts of every stored newsletter and takes the first one whose
   * formatted dateline equals the given text. Its status id is mapped through Utils. The result is
   * "" when nothing is stored or nothing matches. processAbsenceList passes LocalDate text such as
   * 2024-03-05.
   */
  fun getAbsenceDayStatus(date: String): String {
    var absenceStatus = ""
    var filterNewsletter = newsletterResultList?.asSequence()?.flatMap { it.partesDetallesDiarios ?: emptyList() }
    var newsletterDailyDetailPart = filterNewsletter?.find { UtilsDate.getNewsletterFormattedDate(it.dateline) == date}

    absenceStatus = if (newsletterDailyDetailPart != null) {
      Utils.getRandstadStatusIdFromService(newsletterDailyDetailPart.parteDetalleDiarioEstado.statusId.toString())
    }else ""

    return absenceStatus

  }



  /**
   * Calendar.MONTH counts from 0, so the month is reduced by one. Example: month 3 with year 2024
   * gives 1 March 2024, with the current time of day.
   */
  fun setStartDate(month: CalendarDay): Calendar {
    val startDate = Calendar.getInstance()
    startDate[Calendar.YEAR] = month.year
    startDate[Calendar.MONTH] = month.month - 1
    startDate[Calendar.DAY_OF_MONTH] = 1
    return startDate
  }

  /**
   * Returns true at the first daily part that is both inside the UtilsDate.isDateInRange window
   * and flagged as an absence. It returns false for an empty list.
   */
  fun isAbsenceQueryNecesary(newsletterDtoList: ArrayList<NewsletterDto>): Boolean {
    for (newsletterdDto: NewsletterDto in newsletterDtoList) {
      for (detailPart in newsletterdDto.partesDetallesDiarios) {
        if (UtilsDate.isDateInRange(detailPart.dateline) && detailPart.isAbsenceChk) {
          return true
        }
      }
    }
    return false
  }

  /**
   * Builds one entry for every daily part of every newsletter, in input order. The status depends
   * on the part's status id and on whether signing is active for its newsletter, and datelines are
   * read with the pattern "dd/MM/yyyy HH:mm:ss".
   */
  fun processNewsletterList(newsletterDtoList: ArrayList<NewsletterDto>): List<NewsletterMyCalendarBO> {

    val newsletterMyCalendarBOList = mutableListOf<NewsletterMyCalendarBO>()

    for (newsletterDto in newsletterDtoList) {

      for (detailPart in newsletterDto.partesDetallesDiarios) {

        val newsletterMyCalendarBO = NewsletterMyCalendarBO(detailPart, newsletterDto, true, Utils.getStatusDtoFromService(detailPart.parteDetalleDiarioEstado.statusId.toString(), NewsletterUtils.isSignActive(newsletterDto)))
        newsletterMyCalendarBO.isActualDay = this.isActualDay(detailPart.dateline, "dd/MM/yyyy HH:mm:ss")
        newsletterMyCalendarBO.decoratorDate = this.getNewsletterLocalDate(detailPart.dateline, "dd/MM/yyyy HH:mm:ss")

        newsletterMyCalendarBOList.add(newsletterMyCalendarBO)
      }
    }

    return newsletterMyCalendarBOList

  }

  /**
   * A null list gives an empty result. Every holiday gets the same status, built from a fixed
   * code, and its date is read with a literal 'T' between date and time.
   */
  fun processHolidaysList(holidaysDtoList: ArrayList<NewsletterHolidaysDto>?): List<NewsletterMyCalendarBO>{

    val holidaysBOListCalendar = mutableListOf<NewsletterMyCalendarBO>()

    holidaysDtoList?.forEach {

      val calendarBO = NewsletterMyCalendarBO(Utils.getStatusDtoFromService("7"))

      calendarBO.isActualDay = this.isActualDay(it.holidaysDate, "yyyy-MM-dd'T'HH:mm:ss")
      calendarBO.decoratorDate = this.getNewsletterLocalDate(it.holidaysDate, "yyyy-MM-dd'T'HH:mm:ss")

      holidaysBOListCalendar.add(calendarBO)
    }

    return holidaysBOListCalendar

  }


  /**
   * Maps each absence day to a calendar entry. Its status text depends only on consolidatedChk,
   * and absenceStatus is taken from the month newsletter's entry for the same day, or "" if there
   * is none.
   */
  fun processAbsenceList(absencesBOList: MutableList<NewsletterUserAbsencesBO>): List<NewsletterMyCalendarBO>{

    val userAbsencesBOListCalendar = mutableListOf<NewsletterMyCalendarBO>()

    absencesBOList.forEach {

      var consolidatedChk = "Solicitado"
      // Only the value 1 gives "Aprobado"; any other value keeps "Solicitado".
      if(it.consolidatedChk == 1) consolidatedChk = "Aprobado"

      val calendarBO = NewsletterMyCalendarBO(Utils.getStatusDtoFromService(consolidatedChk),
        it.begDate,
        it.endDate,
        it.absenceTypeId,
        it.illnessTypeId,
        it.illnessTypeDesc,
        it.illnessSubTypeDesc,
        it.workerId.toString(),
        it.contractId.toString(),
        it.numberDocs,
        it.hasEnd,false)

      calendarBO.isActualDay = this.isActualDay(it.date, "yyyy-MM-dd")
      calendarBO.decoratorDate = this.getNewsletterLocalDate(it.date, "yyyy-MM-dd")
      calendarBO.absenceStatus = getAbsenceDayStatus(calendarBO.decoratorDate.toString())
      userAbsencesBOListCalendar.add(calendarBO)
    }

    return userAbsencesBOListCalendar

  }

  /**
   * Converts both dates to yyyy-MM-dd, chooses the end bound, and then adds one entry per day,
   * with both ends included, to the shared userAbsencesBO. It returns that shared list. Example:
   * 2024-03-04 to 2024-03-06 adds 3 entries, and an end before the start adds none.
   */
  fun getDatesInRange(start: String, end: String, absence: NewsletterUserAbsencesDto): MutableList<NewsletterUserAbsencesBO> {

    val startDate = LocalDate.parse(UtilsDate.getFormattedDateString(start, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"))
    val startDateSortable = LocalDate.parse(UtilsDate.getFormattedDateString(start, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"))
    val endDate = LocalDate.parse(UtilsDate.getFormattedDateString(end, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"))
    val endDateConverted: LocalDate

    // Absences without a real end date run until the contract ends
    if (endDate.toString().contains("9999") || !absence.endDateChk){
      endDateConverted = LocalDate.parse(UtilsDate.getFormattedDateString(getContractEndDate(absence), "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"))
    }else{
      endDateConverted = endDate
    }
    var date = startDate
    // isAfter keeps the loop running on the end day itself, so that day is included.
    while (!date.isAfter(endDateConverted)) {

      // The end text becomes "sin fecha de fin" when the raw end contains "9999". Null illness
      // fields become "", and the number of absence movements is stored as text.
      userAbsencesBO.add(NewsletterUserAbsencesBO(date.toString(),absence.contractId,absence.workerId,
        startDateSortable.toString(), if(end.contains("9999")) "sin fecha de fin" else endDateConverted.toString(),absence.absenceTypeId ?: "",
        if(absence.illnessTypeId != null) absence.illnessTypeId else "",
        if(absence.illnessTypeDesc != null) absence.illnessTypeDesc else "",
        if(absence.illnessSubTypeDesc != null) absence.illnessSubTypeDesc else "",
          absence.consolidatedChk,
          absence.absenceMovs.size.toString(),
          absence.hasEndDate()
        ))
      date = date.plusDays(1)
    }
    return userAbsencesBO
  }

  /**
   * Scans every stored newsletter and keeps overwriting the result, so the last newsletter with
   * the same contractId wins. It returns "" when the list is null or nothing matches.
   */
  private fun getContractEndDate(newsletterUserAbsencesDto: NewsletterUserAbsencesDto): String {

    var contractEndDate = ""

    newsletterResultList?.forEach {

      if(it != null && it.propietarioParte.contractId == newsletterUserAbsencesDto.contractId){
        contractEndDate = it.endDate
      }

    }

    return contractEndDate
  }


  private fun getNewsletterLocalDate(date: String, dateFormat: String): LocalDate {

    return UtilsDate.getLocalNewsletterDateDecoratorDate(date, dateFormat)
  }

  private fun isActualDay(date: String, dateFormat: String): Boolean {

    return UtilsDate.isActualNewsletter(date, dateFormat)
  }

  /**
   * Adds to newsletterCount without resetting it, comparing contract ids as text.
   * confirmMonthHours sets the count to 0 first.
   */
  private fun getNewslettersNumberWithSameContract(newsletterList: List<NewsletterDto>, contractId: String) {

    for (newsletter in newsletterList) {

      if (newsletter.propietarioParte.contractId.toString() == contractId) {

        newsletterCount++
      }
    }
  }

  /**
   * Resets and recounts the matching timesheets, then sends one confirmation per newsletter whose
   * contract id matches. Each request carries that newsletter's timesheet id, the constant 2, and
   * every daily part's dateline with its lock date. Example: 3 newsletters of which 2 match give a
   * count of 2 and two service calls.
   */
  fun confirmMonthHours(listener: NewsletterMyDashboardInteractor.OnConfirmMonthHours, contractId: String, employed_not_set: Boolean, newsletterList: List<NewsletterDto>) {
    listenerConfirmMonthHoursNewsletter = listener
    val newsletterDetailDtoList = ArrayList<NewsletterConfirmHoursDetailDto>()
    newsletterCount = 0
    getNewslettersNumberWithSameContract(newsletterList, contractId)

    for (newsletter in newsletterList) {

      if (newsletter.propietarioParte.contractId.toString() == contractId) {

        val entityId = newsletter.kbTimesheetId

        newsletterDetailDtoList.clear()
        for (detailPart in newsletter.partesDetallesDiarios) {
          newsletterDetailDtoList.add(NewsletterConfirmHoursDetailDto(detailPart.dateline, detailPart.controlLockDate))
        }
        newsletterService.confirmMonthNewsletterHours(this, entityId, 2, newsletterDetailDtoList)
      }
    }
  }

  /**
   * Wraps month, year, contract and observation into a single request body.
   */
  fun downloadMonthlyReport(listener: NewsletterMyDashboardInteractor.OnDownloadMonthlyReport, month: Int, year: Int, contractId: Int, observation: String){
    listenerDownloadMonthlyReportNewsletter = listener

    val monthlyReportBody: NewsletterMonthlyReportBodyDto = NewsletterMonthlyReportBodyDto(month, year, contractId, observation)

    newsletterService.downloadMonthlyReport(this, monthlyReportBody)
  }

  /**
   * An error leaves newsletterCount unchanged, so after a failure the count cannot reach 0 through
   * successes alone.
   */
  override fun onConfirmMonthHoursError(errorMessage:String, errorCode: String) {

    listenerConfirmMonthHoursNewsletter.onConfirmMonthHoursError(errorMessage,errorCode)
  }

  /**
   * Decrementing before notifying means the listener receives the number of confirmations still
   * outstanding. Example: with 2 sent, the successes report 1 and then 0.
   */
  override fun onConfirmMonthHoursSuccess() {

    newsletterCount--
    listenerConfirmMonthHoursNewsletter.onConfirmMonthHoursSuccess(newsletterCount)
  }

  override fun onDownloadMonthlyReportError(errorMessage:String, errorCode: String) {
    listenerDownloadMonthlyReportNewsletter.onDownloadMonthlyReportError(errorMessage, errorCode)
  }

  override fun onDownloadMonthlyReportSuccess(document: NewsletterMonthlyReportDataResponseDto) {
    listenerDownloadMonthlyReportNewsletter.onDownloadMonthlyReportSuccess(document)
  }

  override fun onGetCompanyParamsError(errorMessage: String, errorCode:String) {

    listenerCompanyParams.onGetCompanyParamsError(errorMessage, errorCode)
  }

  override fun onGetCompanyParamsSuccess(companyParams: List<NewsletterCompanyParamDto>) {
    listenerCompanyParams.onGetCompanyParamsSuccess(companyParams)
  }

  /**
   * Like the other request methods, it must run before its reply arrives so that the listener is
   * set.
   */
  fun getNewsletterSummary(listener: NewsletterMyDashboardInteractor.OnGetNewsletterSummary) {
    this.onGetNewsletterSummaryListener = listener

    newsletterService.getNewsletterSummary(this)
  }

  override fun onGetNewsletterSummaryError(errorMessage: String, errorCode: String) {
    onGetNewsletterSummaryListener.onGetNewsletterSummaryError(errorMessage, errorCode)
  }

  override fun onGetNewsletterSummarySuccess(newsletterSummary: NewsletterSummaryDto) {
    onGetNewsletterSummaryListener.onGetNewsletterSummarySuccess(newsletterSummary)
  }
}
