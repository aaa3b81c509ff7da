/*
 * Presenter for the newsletter screens. On start it sets up the view and requests company
 * parameters from the interactor. Success is forwarded to the view; an error becomes a dialog
 * whose EXIT action closes the screen. The view pushes the user's newsletters into
 * setUserContracts, which sets the floating button, the holiday flag and the contract list later
 * handed to the sick-leave and holiday screens. isConfirmButtonDisable checks the payroll
 * deadlines held in those company parameters, but only for days after today.
 */
package renteto.randstad_candidates.features.newsletters.activity

import android.os.Bundle

import com.prolificinteractive.materialcalendarview.CalendarDay

import es.randstad.empleo.R
import javax.inject.Inject

import org.threeten.bp.LocalDate

import renteto.randstad_candidates.features.newsletters.dashboard.components.monthresume.MonthResumeModel
import renteto.randstad_candidates.features.newsletters.daydetail.models.NewsletterDayDetailLocalModel
import renteto.randstad_candidates.features.newsletters.profile.absences.ProfileAbsenceModel
import renteto.randstad_candidates.interactor.newsletter.NewsletterMyDashboardInteractor
import renteto.randstad_candidates.interactor.newsletter.NewsletterMyDashboardInteractorImpl
import renteto.randstad_candidates.model.newsletters.NewsletterCompanyParamDto
import renteto.randstad_candidates.model.newsletters.NewsletterContractListModel
import renteto.randstad_candidates.model.newsletters.NewsletterContractResultDto
import renteto.randstad_candidates.model.newsletters.NewsletterDto
import renteto.randstad_candidates.model.newsletters.NewsletterSummaryDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.NewsletterUtils
import renteto.randstad_candidates.utils.UtilsDate
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AbsenceTypes
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.ContractType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType

/**
 * The interactor and dialog callbacks come back to this same object, so every piece of screen
 * state below lives in this presenter instance.
 */
class NewsletterPresenterImpl @Inject constructor() : NewsletterContract.Presenter, NewsletterMyDashboardInteractor.OnGetCompanyParams, RandstadAlertDialogInterface.OnRandstadDialogListener {

    @Inject
    lateinit var newsletterView: NewsletterContract.View
    @Inject
    internal lateinit var myScheduleInteractor: NewsletterMyDashboardInteractorImpl
    /**
     * Assigned only when onContractPredefinedScheduleClick receives a non-null dto; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var schedule: NewsletterContractResultDto

    private var showFloating: Boolean = false
    private var lastContractDate: String = ""
    /**
     * One list instance that is cleared and refilled by setCurrentContracts and extended by
     * setPreviousContractList; navigation calls receive this instance directly.
     */
    private var currentContracts: ArrayList<NewsletterContractListModel> = ArrayList()
    private var userNewsletters: ArrayList<NewsletterDto> = ArrayList()
    private var moreThanAYearWithoutNewsletters: Boolean = false
    private var absencesTypes: ArrayList<AbsenceTypes> = ArrayList()

    private var hasHolidays = false

    /**
     * The view is initialized before the parameter request starts, so either callback lands on a
     * UI that already exists.
     */
    override fun onStart() {
        newsletterView.initializeUi()
        getCompanyParams()
    }

    override fun dashboardSelected() {
        val params = Bundle()
        // Each tab gets a fresh Bundle carrying the same flag under the same key.
        params.putBoolean("NEWSLETTERS_MORE_THAN_A_YEAR_WITHOUT", moreThanAYearWithoutNewsletters)
        newsletterView.loadDashboard(params)
    }

    override fun calendarSelected() {
        val params = Bundle()
        params.putBoolean("NEWSLETTERS_MORE_THAN_A_YEAR_WITHOUT", moreThanAYearWithoutNewsletters)
        newsletterView.loadCalendar(params)
    }

    override fun profileSelected() {
        val params = Bundle()
        params.putBoolean("NEWSLETTERS_MORE_THAN_A_YEAR_WITHOUT", moreThanAYearWithoutNewsletters)
        newsletterView.loadProfile(params)
    }

    /**
     * Clears both flags and pushes the hidden button state to the view right away, without waiting
     * for new contracts.
     */
    override fun setLessThanAYearWithoutNewsletters() {
        this.moreThanAYearWithoutNewsletters = false
        this.showFloating = false
        checkFloating()
    }

    override fun setWorkerContractInfo(lastContractDate: String) {
        this.lastContractDate = lastContractDate
        newsletterView.setLastContractDate(lastContractDate)
    }

    override fun onNavigateToProfileAbsences() {
        val currentUserContracts: ArrayList<NewsletterDto> = getUserContracts()
        // The client name comes from the first newsletter only, falling back to an empty string
        // when the list is empty; every AbsenceTypes value is offered.
        newsletterView.navigateToProfileAbsences(
            ProfileAbsenceModel(
                NewsletterUtils.getClientContractList(currentUserContracts),
                if (currentUserContracts.isNotEmpty()) currentUserContracts.first().propietarioParte.clientName else "",
                AbsenceTypes.values()
            )
        )
    }

    override fun onMenuLeaveClick() {
        newsletterView.navigateToNewsletterSickLeaveActivity(currentContracts)
    }

    override fun onMenuVacationClick() {
        newsletterView.navigateToNewsletterHolidays(currentContracts)
    }

    override fun setPreviousContractList(previousMonthContractList: ArrayList<MonthResumeModel>) {
        addPreviousContractToCurrentContracts(previousMonthContractList)
    }

    /**
     * Entries are appended with no duplicate check, so repeated calls add repeated entries, and a
     * later setUserContracts call wipes them when it clears the list.
     */
    private fun addPreviousContractToCurrentContracts(previousContractList: ArrayList<MonthResumeModel>) {
        val previousMonthContractList =
            previousContractList.map {
                NewsletterContractListModel(
                    it.clientName,
                    it.contractId.toInt(),
                    it.begDate, it.endDate,
                    it.newsletterBegDate, it.newsletterEndDate
                )
            }
        currentContracts.addAll(previousMonthContractList)
    }

    override fun setUserContracts(contracts: ArrayList<NewsletterDto>, newsletterSummaryDto: NewsletterSummaryDto) {
        userNewsletters = contracts
        // Only ever switches the button on here: an empty list leaves showFloating at whatever it
        // was before, so true stays true.
        if (userNewsletters.size > 0) {
            showFloating = true
        }
        checkFloating()
        // Runs before setCurrentContracts; both read userNewsletters, which was just replaced
        // above, so their order does not change the result.
        checkIfUserHasHolidays(newsletterSummaryDto)
        setCurrentContracts()
    }

    private fun getCompanyParams() {
        myScheduleInteractor.getCompanyParams(this)
    }

    fun getUserContracts(): ArrayList<NewsletterDto> {
        return userNewsletters
    }

    private fun checkIfUserHasHolidays(dto: NewsletterSummaryDto) {
        // Example: newsletters with prorate flags true then false and dto.isRD false give true at
        // the second item; with dto.isRD true the result is false for any list.
        hasHolidays = false
        for (newsletter in userNewsletters) {
            // If dto.isRD is set, this is never true. hasHolidays is recomputed on each call
            // from the current list.
            if (!newsletter.isProrateHolidaysChk && !dto.isRD) {
                hasHolidays = true
                break
            }
        }

    }

    private fun checkFloating() {
        newsletterView.setFloatingButtonVisibility(showFloating)
    }

    /**
     * Rebuilds from scratch using clientCenterName, while onNavigateToProfileAbsences uses
     * clientName from the same owner object.
     */
    private fun setCurrentContracts() {
        currentContracts.clear()
        for (dto in userNewsletters) {
            currentContracts.add(
                NewsletterContractListModel(
                    dto.propietarioParte.clientCenterName,
                    dto.propietarioParte.contractId,
                    dto.propietarioParte.contractBegDate,
                    dto.propietarioParte.contractEndDate,
                    dto.begDate,
                    dto.endDate
                )
            )
        }
    }

    /**
     * Today and past days always return true; only a later date is checked against the payroll
     * deadline. LocalDate.parse expects an ISO yyyy-MM-dd string and throws DateTimeParseException
     * otherwise.
     */
    override fun isConfirmButtonDisable(dayDetail: NewsletterDayDetailLocalModel, newsletter: NewsletterDto, companyParamsResultDto: List<NewsletterCompanyParamDto>): Boolean {

        var isShowFutureNewslettersButton = true
        val todayDate = CalendarDay.today()
        val dateCalendar = CalendarDay.from(LocalDate.parse(dayDetail.date))

        if (dateCalendar.isAfter(todayDate)) {
            isShowFutureNewslettersButton = isShowButtonWithPayroll(newsletter, companyParamsResultDto)
        }

        return isShowFutureNewslettersButton
    }

    // Compares the payroll confirmation deadline for the contract's timesheet type with the current date
    private fun isShowButtonWithPayroll(newsletter: NewsletterDto, minValues: List<NewsletterCompanyParamDto>): Boolean {
        // A timesheet type matching neither contract type falls through and returns false.
        var isShowButtonWithPayroll = false
        if (newsletter.timesheetTypeId == ContractType.TYPE_HOUR.type) {
            val maxDayHoursByConfirmStr = getHoursDaysByConfirm(minValues)

            // The parameter is looked up using the current month's abbreviation, so only that
            // month's payroll date counts.
            val earlyPayrollDateStr = getEarlyPayrollDateStringByMonth(UtilsDate.getCurrentMonthFirstChars("MMM"), minValues)

            // The configured day count and the month's payroll date are combined by
            // UtilsDate.restDaysToDate into the deadline compared below.
            val newPayrollDateStr = UtilsDate.restDaysToDate(earlyPayrollDateStr, maxDayHoursByConfirmStr)

            val todayStr = UtilsDate.getTodayWithFormat("dd/MM/yyyy HH:mm:ss")

            // True while the computed deadline is equal to or later than the current moment.
            isShowButtonWithPayroll = UtilsDate.dateEqualOrGreater(newPayrollDateStr, todayStr)

        } else if (newsletter.timesheetTypeId == ContractType.TYPE_MONTH.type) {
            val maxDayByConfirmStr = getMonthDateByConfirm(minValues)

            // Builds a deadline in dd/MM/yyyy HH:mm:ss form from the configured day; a value of 20
            // gives the 20th of the current month at midnight. If the parameter is missing, the
            // day part is empty.
            val newPayrollDateStr = "$maxDayByConfirmStr/${UtilsDate.getCurrentMonthNumber()}/${UtilsDate.getCurrentYear()} 00:00:00"

            val todayStr = UtilsDate.getTodayWithFormat("dd/MM/yyyy HH:mm:ss")

            isShowButtonWithPayroll = UtilsDate.dateEqualOrGreaterWithFormat(newPayrollDateStr, todayStr)

        }

        return isShowButtonWithPayroll
    }

    /**
     * Uses a substring match on paramId, so the last matching parameter in list order wins; with
     * no match the result is an empty string.
     */
    private fun getEarlyPayrollDateStringByMonth(month: String, minValues: List<NewsletterCompanyParamDto>): String {
        var minValue = ""
        for (companyParam in minValues) {
            if (companyParam.paramId.contains("PAYROLLDATE" + month)) {
                minValue = companyParam.minValue
            }
        }
        return minValue
    }

    /**
     * Same last-match-wins rule as the payroll-date lookup, returning an empty string when no
     * parameter matches.
     */
    private fun getHoursDaysByConfirm(minValues: List<NewsletterCompanyParamDto>): String {
        var minValue = ""
        for (companyParam in minValues) {
            if (companyParam.paramId.contains("KBHOURDAYSBYCONFIRM")) {
                minValue = companyParam.minValue
            }
        }
        return minValue
    }

    private fun getMonthDateByConfirm(minValues: List<NewsletterCompanyParamDto>): String {
        var minValue = ""
        for (companyParam in minValues) {
            if (companyParam.paramId.contains("KBMONTHDATEBYCONFIRM")) {
                minValue = companyParam.minValue
            }
        }
        return minValue
    }

    /**
     * Reflects the most recent setUserContracts call and stays false until one happens.
     */
    override fun getHolidays(): Boolean {
        return hasHolidays
    }

    override fun onContractPredefinedScheduleClick(dto: NewsletterContractResultDto?, clientName: String) {
        // A null dto is silently ignored: no navigation happens and schedule keeps its previous
        // value.
        dto?.let {
            schedule = dto
            newsletterView.navigateToContractPredefinedSchedule(
                dto, clientName,
                dto.contractId
            )
        }
    }

    override fun onGetCompanyParamsSuccess(companyParams: List<NewsletterCompanyParamDto>) {
        // The parameters are not stored here; the view receives them and must pass them back into
        // isConfirmButtonDisable.
        newsletterView.companyParamsSuccess(companyParams)
    }

    override fun onGetCompanyParamsError(errorMessage: String, errorCode: String) {
        // The progress indicator is hidden before the dialog opens, so the error does not appear
        // over a spinner.
        newsletterView.showProgressDialog(false)
        newsletterView.showDialog(
            this,
            DialogSetup()
                .genericServiceError()
                .apply {
                    alertType = DialogAlertType.ERROR
                    titleResourceId = R.string.newsletter_add_hour_comment_error_dialog_title
                    messageText = errorMessage
                    isOnlyAcceptOption = true
                    acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
                    acceptButtonTextResourceId = R.string.newsletter_sick_leave_upload_understood
                    // EXIT here is what onRandstadActionDialogListener reacts to, closing the
                    // screen once the user accepts.
                    accept = DialogActionType.EXIT
                    serviceErrorCode = errorCode
                }
        )
    }

    /**
     * Any other action type, or null, is ignored.
     */
    override fun onRandstadActionDialogListener(type: DialogActionType?) {
        if (type == DialogActionType.EXIT) {
            newsletterView.onBackPressed()
        }
    }

    /**
     * A single callback that delivers company parameters to a dashboard listener.
     */
    interface NewsletterMainDashboardListener {

        fun onGetCompanyParams(companyParams: List<NewsletterCompanyParamDto>)

    }

}
