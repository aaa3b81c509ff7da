/*
 * Builds a monthly report of timesheet contracts: it loads calendar and timesheet data through two
 * interactors, merges absence data into the calendar entries, groups contracts by day or by hour,
 * and passes the resulting MonthResumeModel list to the view. The presenter is its own listener
 * for every interactor and dialog callback, so each request comes back through one of the override
 * methods, which either starts the next request or fills the view. State such as resultDto,
 * monthlyNewsletter, absencesTypesList and absenceNewsletterList is shared between callbacks. The
 * grouping step reads it later, so a callback relies on earlier callbacks having stored their
 * results.
 */
package renteto.randstad_candidates.features.newsletters.profile.reportlist

import com.prolificinteractive.materialcalendarview.CalendarDay
import es.randstad.empleo.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import org.threeten.bp.LocalDate
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.features.newsletters.dashboard.components.monthresume.MonthResumeModel
import renteto.randstad_candidates.features.newsletters.dashboard.components.monthresume.AbsenceTotalContractModel
import renteto.randstad_candidates.interactor.newsletter.NewsletterCalendarDataInteractor
import renteto.randstad_candidates.interactor.newsletter.NewsletterCalendarDataInteractorContract
import renteto.randstad_candidates.interactor.newsletter.NewsletterMyDashboardInteractor
import renteto.randstad_candidates.interactor.newsletter.NewsletterMyDashboardInteractorImpl
import renteto.randstad_candidates.model.newsletters.NewsletterAbsenceInfoBO
import renteto.randstad_candidates.model.newsletters.NewsletterCompanyParamDto
import renteto.randstad_candidates.model.newsletters.NewsletterDto
import renteto.randstad_candidates.model.newsletters.NewsletterMyCalendarBO
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.UtilsDate
import renteto.randstad_candidates.utils.UtilsString
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.enumerables.MonthList
import renteto.randstad_candidates.utils.enumerables.VALUE_MONTH_ACTUAL
import renteto.randstad_candidates.utils.enumerables.newsletters.NewsletterContractType
import renteto.randstad_candidates.utils.managers.PreferencesManager
import renteto.randstad_candidates.utils.managers.StringManager

/**
 * Because the presenter implements every listener interface, it passes itself as the callback.
 * monthCalendarData receives this twice, so its answers can arrive at onNewsletterMonthResult,
 * onNewsletterMonthNoResult, onMonthCalendarDataSuccess or onMonthCalendarDataError.
 */
class NewsletterListReportPresenter @Inject constructor() : NewsletterListReportContract.Presenter, RandstadAlertDialogInterface.OnRandstadDialogListener, NewsletterCalendarDataInteractorContract.onMonthCalendarDataListener, NewsletterCalendarDataInteractorContract.onNewsletterMonthResultListener,
	NewsletterMyDashboardInteractor.OnConfirmMonthHours, NewsletterMyDashboardInteractor.OnGetUserAbsences, NewsletterMyDashboardInteractor.OnGetMonthNewslettersList,
	NewsletterMyDashboardInteractor.OnGetCompanyParams, NewsletterMyDashboardInteractor.OnGetAbsencesTypesList {

	@Inject
	lateinit var contractsView: NewsletterListReportContract.View

	@Inject
	lateinit var calendarDataInteractor: NewsletterCalendarDataInteractor

	@Inject
	lateinit var myScheduleInteractor: NewsletterMyDashboardInteractorImpl

	@Inject
	lateinit var preferencesManager: PreferencesManager

	@Inject
	lateinit var stringManager: StringManager

	/**
	 * Index picked in the first comment spinner. It is also used to index MonthList in
	 * getMonthDate, getYearDate and getMonthName.
	 */
	private var position = 0

	/**
	 * Index picked in the second spinner; it is compared with position to decide whether the next
	 * button is enabled.
	 */
	private var positionAfter = 0

	/**
	 * Spinner labels as built by getMonthTypesValues, with VALUE_MONTH_ACTUAL first.
	 */
	private var monthList = listOf<String>()

	/**
	 * Timesheets of the loaded month. They are set by onNewsletterMonthResult or
	 * processMonthNewsletters and later read by the grouping and client-contract steps.
	 */
	private var resultDto: ArrayList<NewsletterDto> = arrayListOf()

	/**
	 * Set to today in onCreate. It is lateinit, so getMonthNewslettersList must not run before
	 * onCreate, or reading it throws UninitializedPropertyAccessException.
	 */
	private lateinit var monthDate: CalendarDay

	/**
	 * Calendar entries keyed by day from the last onMonthCalendarDataSuccess; its values feed both
	 * grouping calls.
	 */
	private var monthlyNewsletter: Map<LocalDate, NewsletterMyCalendarBO> = mutableMapOf()

	private var lastMonthContractsDialogShowed = false
	/**
	 * Result of the grouping steps. It is passed back into getContractsInfoGrouped, so each
	 * grouping call receives what the previous one produced.
	 */
	private var monthContractList: MutableList<MonthResumeModel> = mutableListOf()

	private var companyParamsResultDto: MutableList<NewsletterCompanyParamDto> = mutableListOf()
	private var monthNewsletterList: MutableList<NewsletterMyCalendarBO> = mutableListOf()
	/**
	 * Strings of NewsletterAbsenceInfoBO used to build the client-contract list sent with the
	 * absences request.
	 */
	private var absenceClientContract: MutableList<String> = mutableListOf()
	private var absenceClientContractDto: MutableList<NewsletterAbsenceInfoBO> = mutableListOf()
	/**
	 * Absence types from onGetAbsencesTypesListSuccess, used by getAbsenceList inside both
	 * grouping callbacks.
	 */
	private var absencesTypesList: ArrayList<Any> = arrayListOf()
	/**
	 * Absences counted per contract by getConfirmedAbsenceList; it is rebuilt by createAbsenceList
	 * or replaced in onGetUserAbsencesSuccess.
	 */
	private var absenceNewsletterList: MutableList<NewsletterMyCalendarBO> = mutableListOf()

	/**
	 * Captured once when the presenter is created, so getMonthCalendar and getYearCalendar report
	 * that moment, not the time of each call.
	 */
	private val date = Calendar.getInstance().time
	private var formatMonth: String = ""
	private var formatYear: String = ""

	override fun onCreate() {

		// Listeners are set up before the spinner is filled and before data loads, so callbacks
		// from those steps have a receiver.
		contractsView.initializeListeners()

		contractsView.setCommentSpinner(getMonthTypesValues(MonthList.values().asList()))

		monthDate = CalendarDay.from(LocalDate.now())

		// The first load asks for the month of date with goToLastContract true; later loads from
		// the spinner or onResume pass false.
		getMonthNewslettersList(
			getMonthCalendar(),
			getYearCalendar(),
			true
		)

		// Runs after the request starts and titles the screen from the current spinner position,
		// which is 0 at this point.
		setDate()
	}

	private fun getMonthCalendar(): String {
		// "MM" zero-pads, so the third month yields "03". The result is also kept in formatMonth.
		formatMonth = SimpleDateFormat("MM", Locale.getDefault()).format(date)
		return formatMonth
	}

	private fun getYearCalendar(): String {
		// "yyyy" yields the four-digit year, which is also kept in formatYear.
		formatYear = SimpleDateFormat("yyyy", Locale.getDefault()).format(date)
		return formatYear
	}


	override fun onCommentAfterSpinnerItemSelected(positionAfter: Int) {
		this.positionAfter = positionAfter
	}

	override fun onCommentSpinnerItemSelected(position: Int) {
		this.position = position
	}

	override fun checkButtonState() {
		contractsView.setNextButtonEnabled(isNextButtonEnabled)
	}

	/**
	 * Enabled only when the two spinners differ: position 3 with positionAfter 3 gives false, and
	 * 3 with 1 gives true.
	 */
	private val isNextButtonEnabled: Boolean
		get() = position != positionAfter

	private fun getMonthDate(): String {
		return getMonthTypes(ArrayList(MonthList.values().toMutableList()))[position].month
	}

	private fun getYearDate(): String {
		return getMonthTypes(ArrayList(MonthList.values().toMutableList()))[position].year
	}

	private fun getMonthName(): String {
		return getMonthTypes(ArrayList(MonthList.values().toMutableList()))[position].nameValue
	}

	/**
	 * Reloads the report for the month and year of the MonthList entry at position, without
	 * jumping to the last contract.
	 */
	override fun changeMonthList() =
		getMonthNewslettersList(
			getMonthDate(),
			getYearDate(),
			false
		)

	override fun setDate() {
		// The title string gets the month name inserted and is then colored randstadBlue at size
		// 17 by UtilsString.getColoredString.
		contractsView.setTitle(
			UtilsString.getColoredString(
				stringManager.getString(R.string.newsletter_list_report_title, getMonthName() as String?), R.color.randstadBlue, 17
			)
		)
	}

	/**
	 * Moves VALUE_MONTH_ACTUAL to the front. For entry names [A, VALUE_MONTH_ACTUAL, B] the loop
	 * collects [A, B], and the insert at 0 gives [VALUE_MONTH_ACTUAL, A, B]. The list is also
	 * stored in monthList.
	 */
	private fun getMonthTypesValues(list: List<MonthList>): List<String> {
		val monthTypes: MutableList<String> = arrayListOf()
		for (type in list) {
			if (type.nameValue != VALUE_MONTH_ACTUAL) {
				monthTypes.add(type.nameValue)
			}
		}
		monthTypes.add(0, VALUE_MONTH_ACTUAL)
		monthList = monthTypes

		return monthTypes
	}

	private fun getMonthTypes(presetList: ArrayList<MonthList>): MutableList<MonthList> {
		presetList.removeAll(java.util.ArrayList(0))

		return presetList
	}

	/**
	 * On each resume, the company parameters are fetched first; their success handler then
	 * requests the previous month.
	 */
	override fun onResume() {
		getCompanyParams()
	}

	private fun getCompanyParams() {
		contractsView.showProgressDialog(true)
		// Reset on every company-params request, so each resume starts with the flag cleared.
		lastMonthContractsDialogShowed = false
		myScheduleInteractor.getCompanyParams(this)
	}

	private fun getMonthNewslettersList(month: String, year: String, goToLastContract: Boolean) {
		// The progress dialog stays up until a success, empty or error callback hides it.
		contractsView.showProgressDialog(true)
		calendarDataInteractor.monthCalendarData(this, this, monthDate, month, year, goToLastContract)
	}

	private fun getAbsenceTypes() =
		myScheduleInteractor.getAbsenceTypesList(this)

	private fun getUserAbsences(purposeDates: String, addedDates: String, clientContractsString: String) =
		myScheduleInteractor.getUserAbsences(this, purposeDates, addedDates, clientContractsString)

	/**
	 * Day-based grouping. The anonymous callback lets MonthResumeModel ask for the absences of one
	 * contract, built from absenceNewsletterList, absencesTypesList and the month from
	 * getMonthDate.
	 */
	private fun groupContractsByDays(firstGroupContracts: List<NewsletterDto>): MutableList<MonthResumeModel> {
		monthContractList = MonthResumeModel.getContractsInfoGrouped(
			firstGroupContracts,
			false,
			monthlyNewsletter.values.toMutableList(),
			monthContractList,
			companyParamsResultDto,
			object : MonthResumeModel.MonthResumeAbsenceListInterface {
				override fun getConfirmedAbsenceList(contractId: Int, pendingContractDays: Int): List<AbsenceTotalContractModel> =
					MonthResumeModel.getAbsenceList(contractId, pendingContractDays, absenceNewsletterList, absencesTypesList, getMonthDate())
			}, false, true
		).toMutableList()

		return monthContractList
	}

	/**
	 * Keeps only entries whose status name is "solicitado" or "aprobado". Because the list is
	 * cleared first, calling this again does not duplicate entries.
	 */
	private fun createAbsenceList(monthlyNewsletter: Map<LocalDate, NewsletterMyCalendarBO>) {
		absenceNewsletterList.clear()
		for (elem: Map.Entry<LocalDate, NewsletterMyCalendarBO> in monthlyNewsletter) {
			if (elem.value.status.name == "solicitado" || elem.value.status.name == "aprobado") {
				absenceNewsletterList.add(elem.value)
			}
		}
	}

	/**
	 * Hour-based grouping, using the same arguments as groupContractsByDays. The grouped list is
	 * then passed through filterHourContractList.
	 */
	private fun groupContractsByHours(contractListWithoutCancelledContracts: List<NewsletterDto>): MutableList<MonthResumeModel> {

		monthContractList = MonthResumeModel.getContractsInfoGrouped(
			contractListWithoutCancelledContracts,
			true,
			monthlyNewsletter.values.toMutableList(),
			monthContractList,
			companyParamsResultDto,
			object : MonthResumeModel.MonthResumeAbsenceListInterface {
				override fun getConfirmedAbsenceList(contractId: Int, pendingContractDays: Int): List<AbsenceTotalContractModel> =
					MonthResumeModel.getAbsenceList(contractId, pendingContractDays, absenceNewsletterList, absencesTypesList, getMonthDate())
			}, false, true
		).toMutableList()
		monthContractList = MonthResumeModel.filterHourContractList(monthContractList).toMutableList()

		return monthContractList
	}


	/**
	 * The view list is cleared first, then each group replaces it in turn. Day grouping runs
	 * before hour grouping, and the hour call receives the day result through monthContractList.
	 * An empty group skips its call, and if both groups are empty an empty list reaches the view.
	 */
	private fun completeNewsletterContractCollectionView(resultDto: ArrayList<NewsletterDto>) {
		var firstGroupContractsByDay: ArrayList<NewsletterDto> = arrayListOf()
		var contractListWithoutCancelledContracts: ArrayList<NewsletterDto> = arrayListOf()

		monthContractList.clear()

		//Clasificación en grupo de días/horas
		for (contract in resultDto) {
			// Only the string "2" goes to the day group; every other id, including null, goes to
			// the hour group.
			if (contract.timesheetTypeId == "2") {
				firstGroupContractsByDay.add(contract)
			} else {
				contractListWithoutCancelledContracts.add(contract)
			}
		}

		if (firstGroupContractsByDay.isNotEmpty()) {
			monthContractList = groupContractsByDays(firstGroupContractsByDay)
		}

		if (contractListWithoutCancelledContracts.isNotEmpty()) {
			monthContractList = groupContractsByHours(contractListWithoutCancelledContracts)
		}

		// The progress dialog is hidden before the date formatting, and the view is filled
		// afterwards.
		contractsView.showProgressDialog(false)
		monthContractList = MonthResumeModel.formatNewsletterContractDate(monthContractList).toMutableList()

		contractsView.setNewsletterContractCollectionView(monthContractList)
	}

	/**
	 * Its accept action is FINISH, so pressing the button closes the screen through
	 * onRandstadActionDialogListener.
	 */
	private fun showGeneralError(errorMessage: String, errorCode: String) {
		contractsView.showDialog(
			this,
			DialogSetup().genericServiceError().apply {
				alertType = DialogAlertType.ERROR
				messageText = errorMessage
				isOnlyAcceptOption = true
				accept = DialogActionType.FINISH
				acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
				acceptButtonTextResourceId = R.string.understood_button
				serviceErrorCode = errorCode
			})
	}

	/**
	 * Stores the month data and starts the absence-types request. That request leads on to the
	 * user absences and, finally, to the view.
	 */
	private fun processMonthNewsletters(monthlyNewsletter: List<NewsletterMyCalendarBO>, newsletters: ArrayList<NewsletterDto>) {
		monthNewsletterList = monthlyNewsletter.toMutableList()
		resultDto = newsletters
		getAbsenceTypes()
	}

	/**
	 * clientName must not be empty, because substring(0, 1) throws on an empty string. A name such
	 * as "nORTH" becomes "North".
	 */
	private fun createClientContractsArray() {
		absenceClientContractDto.clear()
		for (newsletterDto in resultDto) {
			var absenceClientInfo = NewsletterAbsenceInfoBO(
				"${RandstadApplication.candidateId}",
				"${newsletterDto.propietarioParte.contractId}",
				newsletterDto.propietarioParte.clientName.substring(0, 1).uppercase(Locale.ROOT) +
						newsletterDto.propietarioParte.clientName.substring(1).lowercase(Locale.ROOT)
			)
			absenceClientContract.add(absenceClientInfo.toString())
			absenceClientContractDto.add(absenceClientInfo)
		}
	}

	/*Services response*/
	override fun onGetCompanyParamsSuccess(params: List<NewsletterCompanyParamDto>) {
		// The parameters are kept for the grouping steps before the previous month is requested.
		companyParamsResultDto = params as MutableList<NewsletterCompanyParamDto>
		getMonthNewslettersList(
			UtilsDate.getPreviousMonthNumber(),
			UtilsDate.getPreviousMonthsYear(),
			false
		)
	}

	override fun onGetCompanyParamsError(errorMessage: String, errorCode: String) {
		contractsView.showProgressDialog(false)
		contractsView.showDialog(this, DialogSetup().genericServiceError().apply {
			alertType = DialogAlertType.ERROR
			titleResourceId = R.string.newsletter_add_hour_comment_error_dialog_title
			messageText = errorMessage
			isOnlyAcceptOption = true
			acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
			acceptButtonTextResourceId = R.string.newsletter_sick_leave_upload_understood
			accept = DialogActionType.NO_ACTION
			serviceErrorCode = errorCode
		})
	}

	/**
	 * Only a result of zero pending confirmations shows the success dialog and hides the progress
	 * dialog. Any other count leaves the screen unchanged.
	 */
	override fun onConfirmMonthHoursSuccess(pendingConfirmations: Int) {
		if (pendingConfirmations == 0) {
			contractsView.showProgressDialog(false)
			contractsView.showDialog(
				this,
				DialogSetup().apply {
					alertType = DialogAlertType.SUCCESS
					titleResourceId = R.string.newsletter_confirm_hours_success_dialog_title
					messageResourceId = R.string.newsletter_confirm_hours_success_dialog_text
					isOnlyAcceptOption = false
					cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
					cancelButtonTextResourceId = R.string.confirm_hours_success_exit
					// BACK reloads the screen through onRandstadActionDialogListener; REDIRECT has
					// no branch there, so the accept button does nothing in this presenter.
					cancel = DialogActionType.BACK
					acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
					acceptButtonTextResourceId = R.string.confirm_hours_continue_button
					accept = DialogActionType.REDIRECT
				})
		}
	}

	override fun onConfirmMonthHoursError(errorMessage: String, errorCode: String) {
		contractsView.showProgressDialog(false)
		contractsView.showDialog(this,
			DialogSetup().genericServiceError().apply {
				alertType = DialogAlertType.ERROR
				titleResourceId = R.string.newsletter_confirm_hours_error_dialog_title
				messageText = errorMessage
				isOnlyAcceptOption = true
				acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
				acceptButtonTextResourceId = R.string.newsletter_confirm_hours_understood
				accept = DialogActionType.NO_ACTION
				serviceErrorCode = errorCode
			}
		)
	}

	override fun onGetUserAbsencesSuccess(absenceBOList: MutableList<NewsletterMyCalendarBO>) {
		contractsView.showProgressDialog(false)
		absenceNewsletterList.clear()
		// absenceNewsletterList now refers to the list passed in, so the merge below works on the
		// same absence objects that the grouping callbacks later read.
		absenceNewsletterList = absenceBOList
		//Merge monthly newsletters with fetched absences
		for (absenceElem in absenceBOList) {
			var hasToAddNewElem = false
			for (newsletterElem in monthNewsletterList) {
				if (absenceElem.decoratorDate == newsletterElem.decoratorDate) {
					//Overwrite newsletter business object with absence info
					if (newsletterElem.newsletterDto != null) {
						if (newsletterElem.newsletter?.timesheetTypeId == NewsletterContractType.TYPE_HOUR.type) {
							newsletterElem.newsletterDto = null
							newsletterElem.newsletter = null
							newsletterElem.absenceType = absenceElem.absenceType
							newsletterElem.illnessTypeId = absenceElem.illnessTypeId
							newsletterElem.illnessSubTypeDesc = absenceElem.illnessSubTypeDesc
							newsletterElem.illnessTypeDesc = absenceElem.illnessTypeDesc
							newsletterElem.numberDocs = absenceElem.numberDocs
							newsletterElem.begDate = absenceElem.begDate
							newsletterElem.endDate = absenceElem.endDate
							newsletterElem.contractId = absenceElem.contractId
							newsletterElem.workerId = absenceElem.workerId
							newsletterElem.status = absenceElem.status
							newsletterElem.absenceStatus = absenceElem.absenceStatus
						}else if(newsletterElem.newsletter?.timesheetTypeId == NewsletterContractType.TYPE_MONTH.type){
							newsletterElem.newsletterDto = null
							newsletterElem.newsletter = null
							newsletterElem.absenceType = absenceElem.absenceType
							newsletterElem.illnessTypeId = absenceElem.illnessTypeId
							newsletterElem.illnessSubTypeDesc = absenceElem.illnessSubTypeDesc
							newsletterElem.illnessTypeDesc = absenceElem.illnessTypeDesc
							newsletterElem.numberDocs = absenceElem.numberDocs
							newsletterElem.begDate = absenceElem.begDate
							newsletterElem.endDate = absenceElem.endDate
							newsletterElem.contractId = absenceElem.contractId
							newsletterElem.workerId = absenceElem.workerId
							newsletterElem.status = absenceElem.status
							newsletterElem.absenceStatus = absenceElem.absenceStatus
						}
					}
					hasToAddNewElem = true
				}
			}
			if (!hasToAddNewElem) {
				monthNewsletterList.add(absenceElem)
			}
		}
		completeNewsletterContractCollectionView(resultDto)
	}

	override fun onGetUserAbsencesError(errorMessage: String, errorCode: String) {
		contractsView.showProgressDialog(false)
		// A null listener is passed, so this dialog's buttons never reach
		// onRandstadActionDialogListener.
		contractsView.showDialog(null, DialogSetup().genericError())
	}

	override fun onGetMonthNewslettersListSuccess(monthNewsletters: List<NewsletterMyCalendarBO>, newsletterResult: ArrayList<NewsletterDto>, isAbsenceQuery: Boolean) {
		// An empty month hides the list and the progress dialog, and the absence chain is not
		// started.
		if (monthNewsletters.isNotEmpty()) {
			contractsView.recyclerVisible(true)
			processMonthNewsletters(monthNewsletters, newsletterResult)
		} else {
			contractsView.showProgressDialog(false)
			contractsView.recyclerVisible(false)
		}
	}

	override fun onGetMonthNewslettersListError(errorMessage: String, errorCode: String) {
		contractsView.showProgressDialog(false)
		contractsView.showDialog(this, DialogSetup().genericServiceError().apply {
			alertType = DialogAlertType.ERROR
			titleResourceId = R.string.newsletter_download_report_generic_error_title
			messageText = errorMessage
			isOnlyAcceptOption = true
			acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
			acceptButtonTextResourceId = R.string.newsletter_error_dialog_understood
			accept = DialogActionType.FINISH
			serviceErrorCode = errorCode
		})
	}

	override fun onGetAbsencesTypesListSuccess(newsletterAbsenceTypes: ArrayList<Any>) {
		absencesTypesList = newsletterAbsenceTypes
		// Both lists are cleared before being rebuilt, so repeated calls do not pile up entries.
		// clientName must not be empty, as in createClientContractsArray.
		absenceClientContract.clear()
		absenceClientContractDto.clear()
		for (newsletterDto in resultDto) {
			var absenceClientInfo = NewsletterAbsenceInfoBO(
				"${RandstadApplication.candidateId}",
				"${newsletterDto.propietarioParte.contractId}",
				newsletterDto.propietarioParte.clientName.substring(0, 1).uppercase(Locale.ROOT) +
						newsletterDto.propietarioParte.clientName.substring(1).lowercase(Locale.ROOT)
			)
			absenceClientContract.add(absenceClientInfo.toString())
			absenceClientContractDto.add(absenceClientInfo)
		}

		// Duplicates are dropped before joining, so two entries x and y give "[x,y]", and an empty
		// resultDto gives "[]".
		val clientContractsString = absenceClientContract.distinct().joinToString(",", "[", "]")
		// Both date arguments are the previous month's number and year joined by a hyphen.
		getUserAbsences("${UtilsDate.getPreviousMonthNumber()}-${UtilsDate.getPreviousMonthsYear()}",
			"${UtilsDate.getPreviousMonthNumber()}-${UtilsDate.getPreviousMonthsYear()}",
			clientContractsString)
	}

	override fun onGetAbsencesTypesListError(errorMessage: String, errorCode: String) {
		contractsView.showProgressDialog(false)
		contractsView.showDialog(null, DialogSetup().genericError())
	}

	override fun onRandstadActionDialogListener(type: DialogActionType?) {
		// FINISH closes the screen, BACK reloads it, NO_ACTION only dismisses the dialog; REDIRECT
		// and null fall through to no action.
		when (type) {
			DialogActionType.FINISH -> contractsView.close()
			DialogActionType.BACK -> contractsView.reloadScreen()
			DialogActionType.NO_ACTION -> contractsView.dismissDialog()
			else -> {}
		}
	}

	/**
	 * Groups resultDto as stored by onNewsletterMonthResult. The calendar map is stored first
	 * because both grouping calls read monthlyNewsletter.
	 */
	override fun onMonthCalendarDataSuccess(calendarData: Map<LocalDate, NewsletterMyCalendarBO>, timesheets: ArrayList<NewsletterDto>) {
		contractsView.recyclerVisible(true)
		monthlyNewsletter = calendarData
		createClientContractsArray()
		createAbsenceList(calendarData)
		completeNewsletterContractCollectionView(resultDto)
	}

	override fun onMonthCalendarDataError(errorMessage: String, errorCode: String) {
		contractsView.showProgressDialog(false)
		showGeneralError(errorMessage, errorCode)
	}

	/**
	 * No data for the month hides both the progress dialog and the list.
	 */
	override fun onNewsletterMonthNoResult() {
		contractsView.showProgressDialog(false)
		contractsView.recyclerVisible(false)
	}

	/**
	 * Only stores the timesheets; the view is not updated until onMonthCalendarDataSuccess groups
	 * them.
	 */
	override fun onNewsletterMonthResult(newsletterResult: ArrayList<NewsletterDto>) {
		resultDto = newsletterResult
	}

}
