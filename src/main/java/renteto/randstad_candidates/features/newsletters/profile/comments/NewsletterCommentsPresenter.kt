/*
 * Drives the newsletter comments screen: it builds the month choices, requests comments for the
 * current month on start, and requests again for the chosen month when search is pressed. The
 * field position follows every spinner selection, while positionAfter records the last searched
 * one, and the search button is enabled only while they differ. Results are sorted, stored in
 * commentList and served to the adapter by count and position. An error shows a dialog whose
 * accept action closes the screen.
 */
package renteto.randstad_candidates.features.newsletters.profile.comments

import es.randstad.empleo.R

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

import renteto.randstad_candidates.interactor.newsletter.NewsletterCommentsInteractor
import renteto.randstad_candidates.interactor.newsletter.NewsletterCommentsInteractorContract
import renteto.randstad_candidates.model.newsletters.NewsletterCommentDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.UtilsString
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface.OnRandstadDialogListener
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.enumerables.MonthList
import renteto.randstad_candidates.utils.enumerables.VALUE_MONTH_ACTUAL
import renteto.randstad_candidates.utils.managers.PreferencesManager
import renteto.randstad_candidates.utils.managers.StringManager

class NewsletterCommentsPresenter @Inject constructor() : NewsletterCommentsContract.Presenter,
    NewsletterCommentsInteractorContract.OnGetNewsletterCommentList,
    OnRandstadDialogListener {

  @Inject
  lateinit var newsletterCommentsInteractor: NewsletterCommentsInteractor

  @Inject
  lateinit var preferencesManager: PreferencesManager

  @Inject
  lateinit var stringManager: StringManager

  @Inject
  internal lateinit var view: NewsletterCommentsContract.View

  private var position = 0
  private var positionAfter = 0
  private var formmonth = ""
  private var formyear = ""
  private var monthList: List<String> = emptyList()
  private var initRecycler = false
  private lateinit var adapter: NewsletterCommentAdapter

  private var commentList: List<NewsletterCommentDto?> = emptyList()

  /**
   * The first request uses the device's current month rather than the spinner, and the progress
   * dialog stays up until a success or error callback hides it.
   */
  override fun onCreate() {
    view.initializeListeners()
    view.setCommentSpinner(getMonthTypesValues(MonthList.values().asList()))
    newsletterCommentsInteractor.getNewsletterCommentList(this, getDateCalendar())
    setDate()
    view.showProgressDialog(true)
  }

  override fun changeMonthList() {
    // The request key joins the month and year of the MonthList entry at the current spinner
    // position with a hyphen, in the same month-year order as getDateCalendar.
    newsletterCommentsInteractor.getNewsletterCommentList(this, "$monthDate-$yearDate")
    view.showProgressDialog(true)
  }

  override fun onCommentSpinnerItemSelected(position: Int) {
    this.position = position
  }

  /**
   * monthDate, yearDate and monthName each index the MonthList values in declaration order with
   * the last selected spinner position.
   */
  private val monthDate: String
    get() = getMonthTypes(MonthList.values().toMutableList())[position].month

  private val yearDate: String
    get() = getMonthTypes(MonthList.values().toMutableList())[position].year

  private val monthName: String
    get() = getMonthTypes(MonthList.values().toMutableList())[position].nameValue

  override fun setDate() {
    view.setTitle(
        UtilsString.getColoredString(
            stringManager.getString(R.string.newsletter_last_comment, monthName as String?),
            R.color.randstadBlue,
            19
        )
    )
  }

  override fun onCommentAfterSpinnerItemSelected(position: Int) {
    this.positionAfter = position
  }

  override fun checkButtonState() {
    view.setNextButtonEnabled(isNextButtonEnabled)
  }

  /**
   * Both indices start at 0, so the button begins disabled. Selecting index 3 gives position 3 and
   * positionAfter 0, which enables it; pressing search sets positionAfter to 3 and disables it
   * again.
   */
  private val isNextButtonEnabled: Boolean
    get() = position != positionAfter

  /**
   * Formats the current time with the default locale as two-digit month, hyphen, four-digit year,
   * so June gives "06-" followed by the year.
   */
  private fun getDateCalendar(): String {
    val curDate = Calendar.getInstance().time
    val dateFormatYear = SimpleDateFormat("yyyy", Locale.getDefault())
    val dateFormatMonth = SimpleDateFormat("MM", Locale.getDefault())
    val formDateyear = dateFormatYear.format(curDate)
    val formDatemonth = dateFormatMonth.format(curDate)
    formmonth = formDatemonth
    formyear = formDateyear
    return "$formDatemonth-$formDateyear"
  }

  /**
   * Keeps every MonthList name except VALUE_MONTH_ACTUAL in enum order, then inserts
   * VALUE_MONTH_ACTUAL at index 0, so it is always the first spinner entry.
   */
  private fun getMonthTypesValues(monthTypeList: List<MonthList>): List<String> {
    var list = mutableListOf<String>()
    for (monthType in monthTypeList) {
      if (monthType.nameValue != VALUE_MONTH_ACTUAL) {
        list.add(monthType.nameValue)
      }
    }
    list.add(0, VALUE_MONTH_ACTUAL)
    monthList = list
    return list
  }

  private fun getMonthTypes(monthTypeList: MutableList<MonthList>): MutableList<MonthList> {
    monthTypeList.removeAll(mutableListOf())
    return monthTypeList
  }

  override fun onBindNewsletterCommentAdapter(newsletterCommentAdapter: NewsletterCommentAdapter) {
    adapter = newsletterCommentAdapter
  }

  /**
   * Null entries set nothing on the holder.
   */
  override fun onNewsletterViewHolderAtPosition(holder: NewsletterCommentsContract.NewsletterCommentViewHolder, position: Int) {
    if (commentList[position] != null) {
      commentList[position]?.let { holder.setTitle(it.title) }
      commentList[position]?.let { holder.setDate(it.dateline) }
      commentList[position]?.let { holder.setComment(it.description) }
    }
  }

  /**
   * Copies the list and sorts it by dateline in descending natural order, so the largest dateline
   * value comes first; the input list is not changed.
   */
  private fun getNewsletterCommentList(newsletterCommentList: List<NewsletterCommentDto>): List<NewsletterCommentDto> {
    val commentListOrdered: MutableList<NewsletterCommentDto> = java.util.ArrayList()
    for (sortedItem: NewsletterCommentDto in newsletterCommentList) {
      commentListOrdered.add(sortedItem)
    }
    val comparator: Comparator<NewsletterCommentDto> = compareBy { it.dateline }
    return commentListOrdered.sortedWith(comparator.reversed())
  }

  override fun getAdapterItemCount(): Int {
    return commentList.size
  }

  override fun onGetNewsletterCommentsListSuccess(commentList: ArrayList<NewsletterCommentDto>) {
    // The recycler is built only on the first success. onStartRecycler creates the adapter, whose
    // init block sets the adapter field, so that field is set before notifyDataSetChanged below.
    if (!initRecycler) {
      view.onStartRecycler()
      initRecycler = true
    }
    this.commentList = getNewsletterCommentList(commentList)
    if (this.commentList.isEmpty()) {
      view.recyclerVisible(false)
    } else {
      view.recyclerVisible(true)
    }
    view.showProgressDialog(false)
    adapter.notifyDataSetChanged()
  }

  override fun onGetNewsletterCommentsListError(errorMessage: String, originalErrorCode: String) {
    view.showProgressDialog(false)
    val dialogSetup = DialogSetup().genericServiceError()
    dialogSetup.alertType = DialogAlertType.ERROR
    dialogSetup.titleResourceId = R.string.newsletter_download_report_generic_error_title
    dialogSetup.messageText = errorMessage
    dialogSetup.isOnlyAcceptOption = true
    dialogSetup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
    dialogSetup.acceptButtonTextResourceId = R.string.newsletter_error_dialog_understood
    dialogSetup.accept = DialogActionType.FINISH
    dialogSetup.serviceErrorCode = originalErrorCode
    view.showDialog(this, dialogSetup)
  }

  /**
   * FINISH, the error dialog's accept action, closes the activity; NO_ACTION only dismisses the
   * dialog, and any other type, including null, does nothing.
   */
  override fun onRandstadActionDialogListener(type: DialogActionType?) {
    when (type) {
      DialogActionType.FINISH -> view.close()
      DialogActionType.NO_ACTION -> view.dismissDialog()
      else -> {}
    }
  }
}
