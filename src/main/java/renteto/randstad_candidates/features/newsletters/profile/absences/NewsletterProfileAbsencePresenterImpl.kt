/*
 * Loads a month's absences in two chained requests. The dashboard interactor first returns that
 * month's newsletters. From them the presenter builds a ProfileAbsenceModel holding the contract
 * ids and client name, then asks the absence interactor for those contracts' absences. The result
 * is sorted by start day and pushed to the view. Shared state is the spinner selection (position),
 * the last searched selection (positionAfter) and the month and year strings stored when a request
 * starts, which the callbacks read back. A progress dialog opens when a request starts and is
 * closed in each success-with-result, empty and error callback.
 */
package renteto.randstad_candidates.features.newsletters.profile.absences

import renteto.randstad_candidates.model.newsletters.NewsletterMyCalendarBO
import com.prolificinteractive.materialcalendarview.CalendarDay

import es.randstad.empleo.R

import java.util.Calendar
import javax.inject.Inject

import org.threeten.bp.LocalDate

import renteto.randstad_candidates.interactor.newsletter.NewsletterMyDashboardInteractor
import renteto.randstad_candidates.interactor.newsletter.NewsletterMyDashboardInteractorImpl
import renteto.randstad_candidates.interactor.newsletter.NewsletterProfileAbsenceInteractor
import renteto.randstad_candidates.interactor.newsletter.NewsletterProfileAbsenceInteractorImpl
import renteto.randstad_candidates.model.newsletters.NewsletterDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.NewsletterUtils
import renteto.randstad_candidates.utils.UtilsString
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AbsenceTypes
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.MonthList
import renteto.randstad_candidates.utils.enumerables.VALUE_MONTH_ACTUAL
import renteto.randstad_candidates.utils.managers.StringManager

class NewsletterProfileAbsencePresenterImpl @Inject constructor() :
  NewsletterProfileAbsenceContract.Presenter,
  NewsletterProfileAbsenceInteractor.OnGetProfileAbsenceContracts,
  NewsletterMyDashboardInteractor.OnGetMonthNewslettersList,
  RandstadAlertDialogInterface.OnRandstadDialogListener {

  @Inject
  internal lateinit var view: NewsletterProfileAbsenceContract.View

  @Inject
  internal lateinit var profileAbsenceInteractor: NewsletterProfileAbsenceInteractorImpl
  @Inject
  internal lateinit var dashboardInteractor: NewsletterMyDashboardInteractorImpl

  /**
   * Set from the fragment arguments, then replaced on every non-empty newsletters response before
   * absences are requested.
   */
  lateinit var newsletterData: ProfileAbsenceModel
  /**
   * Last searched spinner position. The search button is enabled only while it differs from
   * position.
   */
  private var positionAfter = 0
  private var position = 0
  private var month = ""
  private var year = ""
  private var monthList: List<String> = listOf()
  private lateinit var monthDate: CalendarDay

  @Inject
  lateinit var stringManager: StringManager

  private val date = Calendar.getInstance().time

  override fun onStart() {
    // Order matters: arguments are read and the listeners and list are set up before the spinner
    // is filled and the first load starts.
    view.getExtras()
    view.initListener()
    view.startRecycler()
    monthDate = CalendarDay.from(LocalDate.now())
    view.setCommentSpinner(getMonthTypesValues(MonthList.values().asList()))
    onGetUserAbsences()
    setDate()
  }

  fun onGetUserAbsences() {
    getAbsenceList(getMonthDate(), getYearDate())
  }

  override fun setContractData(data: ProfileAbsenceModel) {
    newsletterData = data
  }

  override fun onCommentAfterSpinnerItemSelected(positionAfter: Int) {
    this.positionAfter = positionAfter
  }

  override fun onCommentSpinnerItemSelected(position: Int) {
    this.position = position
  }

  /**
   * The spinner position is used directly as an index into MonthList.values(). Spinner item N
   * therefore maps to the Nth enum constant.
   */
  private fun getMonthDate(): String = getMonthTypes(MonthList.values().toMutableList())[position].month

  private fun getYearDate(): String = getMonthTypes(MonthList.values().toMutableList())[position].year

  private fun getMonthName(): String = getMonthTypes(MonthList.values().toMutableList())[position].nameValue

  override fun checkButtonState() {
    view.setNextButtonEnabled(isNextButtonEnabled())
  }

  /**
   * Example: position 2 with positionAfter 0 gives true; after a search at 2, both are 2 and the
   * result is false.
   */
  private fun isNextButtonEnabled(): Boolean = position != positionAfter

  override fun changeMonthList() {
    getAbsenceList(getMonthDate(), getYearDate())
  }

  override fun setDate() {
    // The selected month's name is formatted into the title string, then coloured.
    view.setTitle(UtilsString.getColoredString(stringManager.getString(R.string.newsletter_profile_absences_list_title, getMonthName() as String?), R.color.randstadBlue, 17))
  }

  // Month names for the spinner, with the current month placed first
  private fun getMonthTypesValues(list: List<MonthList>): List<String> {
    val listDetail = arrayListOf<String>()
    list.forEach {
      // Any entry equal to VALUE_MONTH_ACTUAL is skipped here and inserted at index 0 below, so it
      // appears once, at the top.
      if (it.nameValue != VALUE_MONTH_ACTUAL) {
        listDetail.add(it.nameValue)
      }
    }
    listDetail.add(0, VALUE_MONTH_ACTUAL)
    monthList = listDetail
    return listDetail
  }

  private fun getMonthTypes(list: MutableList<MonthList>): MutableList<MonthList> {
    // Removing the elements of an empty list changes nothing, so the enum list is returned
    // unchanged.
    list.removeAll(arrayListOf())
    return list
  }

  private fun getAbsenceList(month: String, year: String) {
    view.showProgressDialog(true)
    // month and year must be numeric strings, since toInt throws NumberFormatException otherwise.
    // The query date is day 1 of that month.
    val monthCurrently = CalendarDay.from(year.toInt(), month.toInt(), 1)
    dashboardInteractor.getMonthNewslettersList(this, monthCurrently, month, year)

    // The callbacks read these fields to build the "$month-$year" period and to match begDate
    // strings.
    this.month = month
    this.year = year
  }

  // Sorts the absences by start day, from day 31 down to day 1
  override fun onGetUserAbsenceListSuccess(listAbsences: List<NewsletterProfileAbsencesModel>) {
    var resultList: List<NewsletterProfileAbsencesModel> = listOf()
    // For each day from 31 down to 1, absences starting that day are appended. Example: row 7
    // matches "$year-$month-07T00:00:00" and row 12 matches "-12T00:00:00". The list ends up
    // latest-first, same-day entries keep their input order, and any begDate in another format is
    // dropped.
    for (row in 31 downTo 1) {
      resultList = if (row <= 9) {
        resultList.plus(listAbsences.filter { absences -> absences.begDate == "$year-$month-0${row}T00:00:00" })
      } else {
        resultList.plus(listAbsences.filter { absences -> absences.begDate == "$year-$month-${row}T00:00:00" })
      }
    }
    view.onSetAdapter(resultList, newsletterData)
    // An empty sorted result shows the empty message instead of the list.
    view.recyclerVisible(resultList.isNotEmpty())
    view.showProgressDialog(false)
  }

  override fun onGetUserAbsenceListError(errorMessage: String, errorCode: String) {
    view.showProgressDialog(false)
    view.showDialog(null, DialogSetup().genericError())
  }

  override fun onGetMonthNewslettersListSuccess(monthNewsletters: List<NewsletterMyCalendarBO>, newsletterResult: ArrayList<NewsletterDto>, isAbsenceQuery: Boolean) {
    // With no newsletters, no absence request is made. The list is hidden, but the adapter keeps
    // its previous rows.
    if (newsletterResult.isEmpty()) {
      view.recyclerVisible(false)
      view.showProgressDialog(false)
    } else {
      val listIdsContract = NewsletterUtils.getClientContractList(newsletterResult)
      newsletterData = ProfileAbsenceModel(listIdsContract, newsletterResult.first().propietarioParte.clientName, AbsenceTypes.values())
      // Requests absences for all contract ids in the period written month first, e.g. "05-"
      // followed by the year.
      profileAbsenceInteractor.onGetUserAbsences(this, "$month-$year", listIdsContract)
    }
  }

  override fun onGetMonthNewslettersListError(errorMessage: String, errorCode: String) {
    view.showProgressDialog(false)
    // Unlike the absences error, this dialog gets this presenter as its listener.
    // onRandstadActionDialogListener is empty, so dialog actions cause nothing here.
    view.showDialog(this, DialogSetup().genericError())
  }

  override fun onRandstadActionDialogListener(type: DialogActionType?) {}
}
