/*
 * Builds the view's list of previous-month contracts through a chain of interactor callbacks.
 * onResume requests the month's newsletters, and their success stores them and requests absence
 * types. The absence-types success builds a contract list and requests the user's absences. The
 * absences success merges absences into the calendar entries, then splits newsletters into daily
 * and hourly groups and hands the formatted list to the view. Confirming hours and every error
 * show dialogs, and their button actions come back through onRandstadActionDialogListener to
 * reload, close or navigate the view.
 */
package renteto.randstad_candidates.features.newsletters.dashboard.lastcontracts.activity

import com.prolificinteractive.materialcalendarview.CalendarDay
import es.randstad.empleo.R
import org.threeten.bp.LocalDate
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.features.newsletters.dashboard.components.monthresume.MonthResumeModel
import renteto.randstad_candidates.features.newsletters.dashboard.components.monthresume.AbsenceTotalContractModel
import renteto.randstad_candidates.model.newsletters.NewsletterCompanyParamDto
import renteto.randstad_candidates.interactor.newsletter.NewsletterMyDashboardInteractor
import renteto.randstad_candidates.interactor.newsletter.NewsletterMyDashboardInteractorImpl
import renteto.randstad_candidates.model.newsletters.NewsletterAbsenceInfoBO
import renteto.randstad_candidates.model.newsletters.NewsletterDashboardHoursCommentsDto
import renteto.randstad_candidates.model.newsletters.NewsletterDto
import renteto.randstad_candidates.model.newsletters.NewsletterMyCalendarBO
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.UtilsDate
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import java.util.Locale
import javax.inject.Inject

/**
 * Implements every interactor callback interface itself, so it can pass `this` as the listener on
 * each request.
 */
class NewsletterContractsPresenterImpl @Inject constructor() :
    NewsletterContractsContract.Presenter,
    RandstadAlertDialogInterface.OnRandstadDialogListener,
    NewsletterMyDashboardInteractor.OnConfirmMonthHours,
    NewsletterMyDashboardInteractor.OnGetUserAbsences,
    NewsletterMyDashboardInteractor.OnGetMonthNewslettersList,
    NewsletterMyDashboardInteractor.OnGetAbsencesTypesList {

    /**
     * Every result, dialog and progress indicator is pushed to this injected view.
     */
    @Inject
    lateinit var contractsView: NewsletterContractsContract.View
    /**
     * Set only in onStart; onResume before onStart throws UninitializedPropertyAccessException
     * when the interactor call reads it.
     */
    private lateinit var monthDate: CalendarDay
    @Inject
    internal lateinit var myScheduleInteractor: NewsletterMyDashboardInteractorImpl

    /**
     * Newsletters from the last month query. Confirming hours, looking up comment data and
     * building the absence request all read them.
     */
    private var resultDto = arrayListOf<NewsletterDto>()
    /**
     * Rebuilt by completeNewsletterContractCollectionView, and also passed back into
     * getContractsInfoGrouped as input.
     */
    private var monthContractList: MutableList<MonthResumeModel> = arrayListOf()
    private var companyParamsResultDto = arrayListOf<NewsletterCompanyParamDto>()
    /**
     * Calendar entries for the month, edited in place and extended when absences arrive.
     */
    private var monthNewsletterList: MutableList<NewsletterMyCalendarBO> = arrayListOf()
    /**
     * String forms of the absence request entries, later deduplicated and joined into one request
     * parameter.
     */
    private var absenceClientContract = arrayListOf<String>()
    private var absenceClientContractDto = arrayListOf<NewsletterAbsenceInfoBO>()
    /**
     * Absence types handed to MonthResumeModel.getAbsenceList when grouping contracts.
     */
    private var absencesTypesList = arrayListOf<Any>()
    /**
     * Absences from the last user-absence response, read by the grouping callbacks.
     */
    private var absenceNewsletterList: MutableList<NewsletterMyCalendarBO> = arrayListOf()

    override fun onStart(
        lastContractList: ArrayList<*>,
        lastResultDto: ArrayList<*>,
        companyParams: ArrayList<*>
    ) {
        contractsView.initializeListeners()
        contractsView.bindActions()
        // The calendar day is today, while the requests use the previous month's number and year.
        monthDate = CalendarDay.from(LocalDate.now())
        // Company parameters are kept for every later call to getContractsInfoGrouped.
        companyParamsResultDto = companyParams as ArrayList<NewsletterCompanyParamDto>
    }

    override fun onResume() {
        // Each resume restarts the whole chain for the previous month, so returning from the
        // comment screen refreshes the list.
        getMonthNewslettersList(UtilsDate.getPreviousMonthNumber(), UtilsDate.getPreviousMonthsYear())
    }

    private fun getMonthNewslettersList(monthWorkYear: String, yearToWork: String) {
        // The result arrives in onGetMonthNewslettersListSuccess or
        // onGetMonthNewslettersListError.
        myScheduleInteractor.getMonthNewslettersList(this, monthDate, monthWorkYear, yearToWork)
    }

    private fun getAbsenceTypes() {
        myScheduleInteractor.getAbsenceTypesList(this)
    }

    private fun getUserAbsences(monthBegDate: String, monthEndDate: String, clientWorkerContractList: String) {
        myScheduleInteractor.getUserAbsences(this, monthBegDate, monthEndDate, clientWorkerContractList)
    }

    /**
     * Groups daily contracts with the flag false. The callback computes each contract's confirmed
     * absences from the stored absences and types for the previous month.
     */
    private fun groupContractsByDays(validContractList: ArrayList<NewsletterDto>): MutableList<MonthResumeModel> {
        monthContractList = MonthResumeModel.getContractsInfoGrouped(
            validContractList, false, monthNewsletterList,
            monthContractList, companyParamsResultDto,
            object : MonthResumeModel.MonthResumeAbsenceListInterface {
                override fun getConfirmedAbsenceList(contractId: Int, pendingContractDays: Int): List<AbsenceTotalContractModel> =
                    MonthResumeModel.getAbsenceList(
                        contractId, pendingContractDays, absenceNewsletterList, absencesTypesList,
                        UtilsDate.getPreviousMonthNumber()
                    )
            }, false, false
        ).toMutableList()
        // Returns the grouped list unfiltered, unlike the hourly variant.
        return monthContractList
    }

    /**
     * Receives the current monthContractList, which may already hold the daily groups. The result
     * is then passed through filterHourContractList.
     */
    private fun groupContractsByHours(validContractList: ArrayList<NewsletterDto>): MutableList<MonthResumeModel> {
        monthContractList = MonthResumeModel.getContractsInfoGrouped(
            validContractList, true, monthNewsletterList,
            monthContractList, companyParamsResultDto,
            object : MonthResumeModel.MonthResumeAbsenceListInterface {
                override fun getConfirmedAbsenceList(contractId: Int, pendingContractDays: Int): List<AbsenceTotalContractModel> =
                    MonthResumeModel.getAbsenceList(
                        contractId, pendingContractDays, absenceNewsletterList, absencesTypesList,
                        UtilsDate.getPreviousMonthNumber()
                    )
            }, false, false
        ).toMutableList()
        return MonthResumeModel.filterHourContractList(monthContractList).toMutableList()
    }

    private fun completeNewsletterContractCollectionView(localResultDto: ArrayList<NewsletterDto>) {
        val validDailyList = ArrayList<NewsletterDto>()
        val validHourList = ArrayList<NewsletterDto>()

        // Cleared first because the grouping calls take the current list as input, so a reload
        // would otherwise feed in old groups.
        monthContractList.clear()

        for (localDto in localResultDto) {
            // A timesheet type of "2" counts as daily, and any other value goes to the hourly
            // list.
            when (localDto.timesheetTypeId.equals("2")) {
                true -> validDailyList.add(localDto)
                else -> validHourList.add(localDto)
            }
        }
        // Daily groups are built before hourly ones, so the hourly call sees them. For example,
        // two daily and one hourly newsletter run both calls; with none at all, an empty list is
        // formatted and shown.
        if (validDailyList.isNotEmpty()) {
            monthContractList = groupContractsByDays(validDailyList)
        }
        if (validHourList.isNotEmpty()) {
            monthContractList = groupContractsByHours(validHourList)
        }
        // Formatting is applied once to the combined list before it reaches the view.
        monthContractList = MonthResumeModel.formatNewsletterContractDate(monthContractList).toMutableList()
        contractsView.setNewsletterContractCollectionView(monthContractList)
    }

    /**
     * Stores the month data, then asks for absence types, which must arrive before the absence
     * request can be built.
     */
    private fun processMonthNewsletters(monthNewsletters: List<NewsletterMyCalendarBO>, newsletterResult: ArrayList<NewsletterDto>) {
        monthNewsletterList = monthNewsletters.toMutableList()
        resultDto = newsletterResult
        getAbsenceTypes()
    }

    //region ConfirmMonthHours
    override fun confirmMonthHours(contractId: String) {
        // The progress indicator is hidden only on error or when no confirmations remain.
        contractsView.showProgressDialog(true)
        myScheduleInteractor.confirmMonthHours(this, contractId, false, resultDto)
    }

    /**
     * For any count other than zero nothing happens, and the progress indicator stays visible.
     */
    override fun onConfirmMonthHoursSuccess(pendingConfirmations: Int) {
        if (pendingConfirmations == 0) {
            contractsView.showProgressDialog(false)
            val setup = DialogSetup()
            setup.alertType = DialogAlertType.SUCCESS
            setup.titleResourceId = R.string.newsletter_confirm_hours_success_dialog_title
            setup.messageResourceId = R.string.newsletter_confirm_hours_success_dialog_text
            setup.isOnlyAcceptOption = false
            setup.cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
            setup.cancelButtonTextResourceId = R.string.confirm_hours_success_exit
            // Cancel maps to BACK, which reloads the screen in onRandstadActionDialogListener.
            setup.cancel = DialogActionType.BACK
            setup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
            setup.acceptButtonTextResourceId = R.string.confirm_hours_continue_button
            // Accept maps to REDIRECT, which opens the comment screen.
            setup.accept = DialogActionType.REDIRECT
            contractsView.showDialog(this, setup)
        }
    }

    override fun onConfirmMonthHoursError(errorMessage: String, errorCode: String) {
        contractsView.showProgressDialog(false)
        // The server's message and error code are shown, and the button only dismisses the dialog.
        val setup = DialogSetup().genericServiceError()
        setup.alertType = DialogAlertType.ERROR
        setup.titleResourceId = R.string.newsletter_confirm_hours_error_dialog_title
        setup.messageText = errorMessage
        setup.isOnlyAcceptOption = true
        setup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        setup.acceptButtonTextResourceId = R.string.newsletter_confirm_hours_understood
        setup.accept = DialogActionType.NO_ACTION
        setup.serviceErrorCode = errorCode
        contractsView.showDialog(this, setup)
    }

    /**
     * The loop does not stop at the first match, so the last newsletter with this contract id
     * wins. For example, with two newsletters for contract "15", the second one's kbTimesheetId is
     * used. With no match the result is null. toInt throws NumberFormatException if a month or
     * year string is not numeric.
     */
    override fun getDashboardHoursCommentDtoByContract(contractId: String): NewsletterDashboardHoursCommentsDto? {
        var dashboardHoursCommentsDto: NewsletterDashboardHoursCommentsDto? = null
        for (newsletterDto in resultDto) {
            if (newsletterDto.propietarioParte.contractId.toString() == contractId) {
                dashboardHoursCommentsDto = NewsletterDashboardHoursCommentsDto(newsletterDto.propietarioParte.clientName, newsletterDto.propietarioParte.clientId, newsletterDto.kbTimesheetId,
                    RandstadApplication.candidateId, contractId, UtilsDate.getPreviousMonthNumber().toInt(), UtilsDate.getPreviousMonthsYear().toInt())            }
        }
        return dashboardHoursCommentsDto
    }
    //endregion

    //region Absences
    override fun onGetUserAbsencesSuccess(absenceBOList: MutableList<NewsletterMyCalendarBO>) {
        absenceNewsletterList.clear()
        // The field now refers to the list passed in by the interactor.
        absenceNewsletterList = absenceBOList
        // Matches each absence to calendar entries by decoratorDate. An absence on day 5 with a
        // type "1" or "2" newsletter on day 5 replaces that entry's newsletter fields with its
        // own. An absence on day 9 with no entry is appended. Entries of other types, or with no
        // newsletter, keep their data.
        absenceBOList.forEach { absenceBO ->
            var equalFound = false
            monthNewsletterList.forEach { newsletter ->
                if (absenceBO.decoratorDate == newsletter.decoratorDate) {
                    if (newsletter.newsletterDto != null) {
                        when (newsletter.newsletter?.timesheetTypeId) {
                            "1" -> {
                                newsletter.newsletterDto = null
                                newsletter.newsletter = null
                                newsletter.absenceType = absenceBO.absenceType
                                newsletter.illnessTypeId = absenceBO.illnessTypeId
                                newsletter.illnessSubTypeDesc = absenceBO.illnessSubTypeDesc
                                newsletter.illnessTypeDesc = absenceBO.illnessTypeDesc
                                newsletter.numberDocs = absenceBO.numberDocs
                                newsletter.begDate = absenceBO.begDate
                                newsletter.endDate = absenceBO.endDate
                                newsletter.contractId = absenceBO.contractId
                                newsletter.workerId = absenceBO.workerId
                                newsletter.status = absenceBO.status
                                newsletter.absenceStatus = absenceBO.absenceStatus
                            }
                            "2" -> {
                                newsletter.newsletterDto = null
                                newsletter.newsletter = null
                                newsletter.absenceType = absenceBO.absenceType
                                newsletter.illnessTypeId = absenceBO.illnessTypeId
                                newsletter.illnessSubTypeDesc = absenceBO.illnessSubTypeDesc
                                newsletter.illnessTypeDesc = absenceBO.illnessTypeDesc
                                newsletter.numberDocs = absenceBO.numberDocs
                                newsletter.begDate = absenceBO.begDate
                                newsletter.endDate = absenceBO.endDate
                                newsletter.contractId = absenceBO.contractId
                                newsletter.workerId = absenceBO.workerId
                                newsletter.status = absenceBO.status
                                newsletter.absenceStatus = absenceBO.absenceStatus
                            }
                        }
                    }
                    // Any date match counts as found, even when nothing was overwritten, so the
                    // absence is not appended. An absence appended earlier also matches a later
                    // absence on the same date, which stops a second append.
                    equalFound = true
                }
            }
            if (!equalFound) {
                monthNewsletterList.add(absenceBO)
            }
        }
        // Rebuilds the contract list now that absences are merged.
        completeNewsletterContractCollectionView(resultDto)
    }

    override fun onGetUserAbsencesError(errorMessage: String, errorCode: String) {
        contractsView.showProgressDialog(false)
        // The list is not rebuilt, so the view keeps whatever it showed before.
        contractsView.showDialog(this, DialogSetup().genericError())
    }
    //endregion

    //region getMonthNewslettersList
    override fun onGetMonthNewslettersListSuccess(monthNewsletters: List<NewsletterMyCalendarBO>, newsletterResult: ArrayList<NewsletterDto>, isAbsenceQuery: Boolean) {
        // With an empty month list the chain stops here: no absence request is made and the view
        // is not updated.
        if (monthNewsletters.isNotEmpty()) {
            processMonthNewsletters(monthNewsletters, newsletterResult)
        }
    }

    override fun onGetMonthNewslettersListError(errorMessage: String, errorCode: String) {
        contractsView.showProgressDialog(false)
        val setup = DialogSetup().genericServiceError()
        setup.alertType = DialogAlertType.ERROR
        setup.titleResourceId = R.string.newsletter_generic_error
        setup.messageText = errorMessage
        setup.isOnlyAcceptOption = true
        setup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        setup.acceptButtonTextResourceId = R.string.newsletter_error_dialog_understood
        // FINISH closes the screen once the user accepts.
        setup.accept = DialogActionType.FINISH
        setup.serviceErrorCode = errorCode
        contractsView.showDialog(this, setup)
    }
    //endregion

    //region getAbsenceTypesList
    override fun onGetAbsencesTypesListSuccess(newsletterAbsenceTypes: ArrayList<Any>) {
        // Builds one request entry per newsletter. The client name is capitalised at the first
        // letter and lowered elsewhere, so "NORTH SITE" becomes "North site". An empty client name
        // makes substring throw StringIndexOutOfBoundsException.
        absencesTypesList = newsletterAbsenceTypes
        absenceClientContract.clear()
        absenceClientContractDto.clear()
        var newsletterAbsenceInfoBO: NewsletterAbsenceInfoBO
        for (newsletterDto in resultDto) {
            newsletterAbsenceInfoBO = NewsletterAbsenceInfoBO(
                RandstadApplication.candidateId.toString(),
                newsletterDto.propietarioParte.contractId.toString(), newsletterDto.propietarioParte.clientName.substring(
                    0,
                    1
                ).uppercase(Locale.ROOT) + newsletterDto.propietarioParte.clientName.substring(
                    1
                ).lowercase(Locale.ROOT)
            )
            absenceClientContract.add(newsletterAbsenceInfoBO.toString())
            absenceClientContractDto.add(newsletterAbsenceInfoBO)
        }
        // Both bounds get the same month-year string, so the query covers a single month. distinct
        // drops repeated entries: three newsletters, two sharing contract and client, give two
        // items inside the brackets.
        getUserAbsences(
            UtilsDate.getPreviousMonthNumber() + "-" + UtilsDate.getPreviousMonthsYear(),
            UtilsDate.getPreviousMonthNumber() + "-" + UtilsDate.getPreviousMonthsYear(),
            absenceClientContract.distinct().joinToString(",", "[", "]")
        )
    }

    override fun onGetAbsencesTypesListError(errorMessage: String, errorCode: String) {
        contractsView.showProgressDialog(false)
        // Stops the chain before absences are requested.
        contractsView.showDialog(this, DialogSetup().genericError())
    }
    //endregion

    override fun onRandstadActionDialogListener(action: DialogActionType?) {
        // A null action and any other action type fall to the empty branch.
        when (action) {
            DialogActionType.NO_ACTION -> contractsView.dismissDialog()
            DialogActionType.BACK -> contractsView.reloadScreen()
            DialogActionType.FINISH -> contractsView.close()
            DialogActionType.REDIRECT -> contractsView.navigateToComment()
            else -> {}
        }
    }
}
