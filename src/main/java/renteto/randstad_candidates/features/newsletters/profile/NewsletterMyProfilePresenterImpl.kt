/*
 * Drives the newsletter profile screen: each resume asks the interactor for the worker's
 * contracts, picks the ones whose date range includes today, fills the view with that contract's
 * client and start date, and then asks for its predefined schedule. The presenter implements the
 * interactor's callback interfaces, so results come back through the on...Success and on...Error
 * methods. contractId, clientName and predefinedSchedule carry state between those callbacks and
 * the later schedule click. The click only navigates once both the contract and the schedule
 * callbacks have filled them in. Service errors and the guarded click raise dialogs whose
 * NO_ACTION reply this presenter also handles.
 */
package renteto.randstad_candidates.features.newsletters.profile

import android.content.Intent

import es.randstad.empleo.R
import javax.inject.Inject

import org.threeten.bp.LocalDate

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.analytics.events.ScreenViewEvent
import renteto.randstad_candidates.features.commons.YoutubeVideoActivity
import renteto.randstad_candidates.interactor.newsletter.NewsletterMyProfileInteractor.OnGetPredefinedContractsSchedule
import renteto.randstad_candidates.interactor.newsletter.NewsletterMyProfileInteractor.OnGetWorkerContractsList
import renteto.randstad_candidates.interactor.newsletter.NewsletterMyProfileInteractorImpl
import renteto.randstad_candidates.model.newsletters.NewsletterContractResultDto
import renteto.randstad_candidates.model.newsletters.NewsletterWorkerContractsDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.UtilsDate
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface.OnRandstadDialogListener
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType

class NewsletterMyProfilePresenterImpl @Inject constructor() : NewsletterMyProfileContract.Presenter, OnGetWorkerContractsList, OnGetPredefinedContractsSchedule, OnRandstadDialogListener {

  @Inject
  internal lateinit var myProfileView: NewsletterMyProfileContract.View

  @Inject
  internal lateinit var myProfileInteractor: NewsletterMyProfileInteractorImpl

  /**
   * Zero means no current contract has been picked yet, which the schedule click treats as an
   * error.
   */
  private var contractId: Int = 0

  /**
   * Stays null until a schedule callback brings a non-null value, and then keeps the last one
   * received.
   */
  private var predefinedSchedule: NewsletterContractResultDto? = null

  private var clientName: String = ""

  override fun onCreate() {
    myProfileView.sendAnalyticsEvent(ScreenViewEvent("/area-privada/candidatos/cuenta/boletines/perfil"))
  }

  override fun onStart() {
    myProfileView.setNewsletterTitleColor()
    myProfileView.onStartOffsetChangedListener()
  }

  /**
   * The contract list is fetched again on every resume. The spinner is turned on after the request
   * is issued and is turned off by either callback.
   */
  override fun onResume() {
    myProfileInteractor.getWorkerContractsList(this)
    myProfileView.showProgressDialog(true)
  }

  /**
   * Both branches hide the spinner. With an empty list nothing in the view is filled, so the
   * schedule section keeps its current state.
   */
  override fun onGetWorkerContractsListSuccess(newsletterWorkerContractsDto: ArrayList<NewsletterWorkerContractsDto>) {
    if (newsletterWorkerContractsDto.isNotEmpty()) {
      getContractInDate(newsletterWorkerContractsDto)
      myProfileView.showProgressDialog(false)
    } else {
      myProfileView.showProgressDialog(false)
    }
  }

  /**
   * The loop does not stop at the first match, so every contract whose inclusive range holds today
   * is applied and the last one sets contractId. Example: with contracts 01/01 to 31/12 and 01/06
   * to 30/06, and today 15/06, both match and the second wins. Contracts whose dates do not parse
   * with "dd/MM/yyyy HH:mm:ss" give null and are skipped.
   */
  private fun getContractInDate(list: ArrayList<NewsletterWorkerContractsDto>) {
    val date = LocalDate.now()
    for (newsletterWorkerContract: NewsletterWorkerContractsDto in list) {
      val contractBegin = UtilsDate.getLocalNewsletterDateDecoratorDate(newsletterWorkerContract.contractBegDate, "dd/MM/yyyy HH:mm:ss")
      val contractEnd = UtilsDate.getLocalNewsletterDateDecoratorDate(newsletterWorkerContract.contractEndDate, "dd/MM/yyyy HH:mm:ss")
      if (contractBegin != null && contractEnd != null) {
        if (date >= contractBegin && date <= contractEnd) {
          setContractScheduleInfo(newsletterWorkerContract)
        }
      }
    }
  }

  /**
   * A contract carrying an error message hides the schedule section and leaves contractId and
   * clientName unchanged.
   */
  private fun setContractScheduleInfo(dto: NewsletterWorkerContractsDto) {
    if (dto.messageError == null) {
      contractId = dto.contractId
      clientName = dto.clientName
      myProfileView.setClientName(dto.clientName)
      myProfileView.setBeginDate(UtilsDate.getNewsletterContractDateFormatted(dto.contractBegDate))
      myProfileView.setVisibilityScheduleContract(true)
      // The schedule request needs contractId, so it is set first.
      getPredefinedSchedule()
    } else {
      myProfileView.showProgressDialog(false)
      myProfileView.setVisibilityScheduleContract(false)
    }
  }

  private fun getPredefinedSchedule() {
    myProfileView.showProgressDialog(true)
    myProfileInteractor.getWorkerPredefinedSchedule(this, contractId)
  }

  /**
   * Both guards must pass: a contract must be selected and its schedule loaded. Otherwise a
   * single-button error dialog appears, and its NO_ACTION accept is turned into a dismiss by
   * onRandstadActionDialogListener.
   */
  override fun onContractScheduleClick() {
    if (contractId == 0 || predefinedSchedule == null) {
      myProfileView.showDialog(this, DialogSetup().genericServiceError().apply {
        alertType = DialogAlertType.ERROR
        titleResourceId = R.string.magnet_generic_error
        isOnlyAcceptOption = true
        acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        accept = DialogActionType.NO_ACTION
      })
    } else {
      // The null check above rules out null for the !! here.
      myProfileView.navigateToContractPredefinedSchedule(predefinedSchedule!!, clientName)
    }
  }

  /**
   * The intent is built from the application context and only handed to the view, which does the
   * navigation.
   */
  override fun onCollapsedHelpIconClick() {
    Intent(RandstadApplication.context, YoutubeVideoActivity::class.java).apply {
      putExtra("YOU_TUBE_VIDEO_ID", "xCE0HXWwEpI")
    }.also { myProfileView.navigateToYoutube(it) }
  }

  /**
   * The service's own message and code replace the generic text in the error dialog.
   */
  override fun onGetWorkerContractsListError(errorMessage: String, errorCode: String) {
    myProfileView.showProgressDialog(false)
    myProfileView.showDialog(this, DialogSetup().genericServiceError().apply {
      messageText = errorMessage
      serviceErrorCode = errorCode
    })
  }

  /**
   * A null result keeps any schedule stored by an earlier call.
   */
  override fun onGetContractsPredefinedScheduleSuccess(predefinedSchedule: NewsletterContractResultDto?) {
    myProfileView.showProgressDialog(false)
    if (predefinedSchedule != null) {
      this.predefinedSchedule = predefinedSchedule
    }
  }

  override fun onGetContractsPredefinedScheduleError(errorMessage: String, errorCode: String) {
    myProfileView.showProgressDialog(false)
    myProfileView.showDialog(this, DialogSetup().genericServiceError().apply {
      messageText = errorMessage
      serviceErrorCode = errorCode
    })
  }

  /**
   * Only NO_ACTION closes the dialog. Any other type, or null, is ignored.
   */
  override fun onRandstadActionDialogListener(type: DialogActionType?) {
    when (type) {
      DialogActionType.NO_ACTION -> myProfileView.dismissDialog()
      else -> Unit
    }
  }
}
