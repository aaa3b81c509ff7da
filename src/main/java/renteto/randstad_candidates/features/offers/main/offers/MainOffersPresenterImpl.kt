/*
 * Builds the candidature summary rows, decides whether the active-job-search card shows, and
 * handles the certificate download and dialogs. On every resume it shows the skeleton, then asks
 * the interactor for counts if the user is logged in, or builds zero-count rows if not. Interactor
 * callbacks arrive here because this presenter is passed as the listener, and they refill the
 * single candidaturesList and hand it to the view. Dialog answers return through
 * onRandstadActionDialogListener, where LOGIN navigates and FINISH rebuilds an empty list.
 */
package renteto.randstad_candidates.features.offers.main.offers

import android.content.Intent

import es.randstad.empleo.R
import javax.inject.Inject

import renteto.randstad.components.enums.RandstadOffersElements
import renteto.randstad.components.randstadofferscard.model.RandstadOffersItem
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.analytics.events.ScreenViewEvent
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.interactor.CandidaturesInteractor
import renteto.randstad_candidates.interactor.CandidaturesInteractorImpl
import renteto.randstad_candidates.model.CandidatureValuesModelDto
import renteto.randstad_candidates.model.DocDownloadDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.Permissions
import renteto.randstad_candidates.utils.PermissionsUtil
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.managers.StringManager

class MainOffersPresenterImpl @Inject constructor() : MainOffersContract.Presenter,
    RandstadAlertDialogInterface.OnRandstadDialogListener, CandidaturesInteractor.OnGetCandidaturesListener,
    CandidaturesInteractor.OnGetCertificateListener {
  /**
   * One instance is cleared and refilled in place on each rebuild, and the view receives an array
   * copy of it.
   */
  private val candidaturesList = mutableListOf<RandstadOffersItem>()

  @Inject
  lateinit var permissionsUtil: PermissionsUtil
  @Inject
  internal lateinit var stringManager: StringManager
  @Inject
  internal lateinit var view: MainOffersContract.View
  @Inject
  internal lateinit var candidaturesInteractor: CandidaturesInteractorImpl

  override fun onCreate() {
    // Only the older screen-view event is sent here; the GA4 event is sent on every resume.
    sendMyCandidaturesAnalyticEvent()
  }

  override fun onStart() {
    // Runs on every start, so the toolbar setup and the card click listener are applied again each
    // time the screen starts.
    setCandidaturesToolbar()
    view.bindActions()
  }

  override fun onResume() {
      setInitialCandidaturesList()
      // Hides any progress dialog still shown when the screen comes back.
      view.showProgressDialog(false)
      view.sendAnalyticsEvent(GA4ScreenViewEvent("/area-privada/candidatos/cuenta/mis-candidaturas"))
  }

  override fun onOffersItemSelected(position: Int) {
    // The logged flag is read at tap time, so logging in elsewhere takes effect without a reload.
    if (RandstadApplication.logged) {
      view.navigateToYourOffersActivity(position)
    } else {
      showNotLoggedAlert()
    }
  }

  override fun onGetCandidatureValuesSuccess(candidatureValuesModelDto: CandidatureValuesModelDto?) {
    // A null DTO is handled like the logged-out case, giving zero counts and a hidden card.
    initCandidaturesList(candidatureValuesModelDto)
  }

  override fun onGetCandidatureValuesError(message: String, errorCode: Int) {
    // The rows are not rebuilt here; accepting the error dialog sends FINISH, which builds the
    // zero-count list.
    view.hideSkeleton()
    showGeneralError()
  }

  override fun downloadActiveJobSearchCertificate() {
    // The progress dialog stays up until a callback arrives; both the success and the error paths
    // hide it.
    view.showProgressDialog(true)
    candidaturesInteractor.getActiveJobSearcCertificate(this)
  }

  override fun onGetCertificateSuccess(file: DocDownloadDto?) {
    view.showProgressDialog(false)
    // Any exception thrown while building or starting the intent ends in the same download error
    // dialog.
    try {
      view.showCertificate(getPdfIntent(file))
    } catch (e: Exception) {
      showDocumentsDownloadError()
    }
  }

  override fun onGetCertificateError() {
      showDocumentsDownloadError()
  }

  private fun showDocumentsDownloadError() {
      view.showProgressDialog(false)
      view.showDialog(
          this,
          DialogSetup().apply {
              isOnlyAcceptOption = true
              alertType = DialogAlertType.ERROR
              titleResourceId = R.string.documents_alert_error_text
              acceptButtonTextResourceId = R.string.documents_alert_error_button_text
              acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
          }
      )
  }

  /**
   * With a null DTO the intent carries null data and a null type.
   */
  private fun getPdfIntent(docDownloadDto: DocDownloadDto?): Intent {
      val openPDFIntent = Intent(Intent.ACTION_VIEW)
      // Assigning flags replaces all existing flags, so this must come before addFlags; in the
      // reverse order the read grant would be lost.
      openPDFIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
      openPDFIntent.setDataAndType(docDownloadDto?.fileUri, docDownloadDto?.mimeType)
      // Lets the app chosen by the user read the file's content URI.
      openPDFIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

      return Intent
          .createChooser(
              openPDFIntent,
              stringManager.getString(R.string.documents_chooser_open_document)
          )
  }

  override fun onRandstadActionDialogListener(type: DialogActionType?) {
    // NO_ACTION, null and any other type fall through and do nothing.
    when (type) {
      DialogActionType.LOGIN -> view.navigateToLogin()
      DialogActionType.FINISH -> {
          // The skeleton is shown briefly, because initCandidaturesList hides it again after
          // building zero-count rows.
          view.showSkeleton()
          initCandidaturesList(null)
      }
      else -> {}
    }
  }

  private fun setCandidaturesToolbar() {
    view.onStartOffsetChangedListener()
    view.setStatusBarColor(R.color.randstadNavy)
    view.onStartTapBar()
  }

  private fun setInitialCandidaturesList() {
      view.showSkeleton()
      if (RandstadApplication.logged) {
          candidaturesInteractor.getCandidaturesValues(this)
      } else {
        initCandidaturesList(null)
      }
  }

  private fun initCandidaturesList(candidatureValuesModelDto: CandidatureValuesModelDto?) {
    // Clearing first keeps repeated resumes from adding duplicate rows.
    clearCandidaturesList()
    setCandidaturesList(candidatureValuesModelDto)
    view.initOffersList(candidaturesList)
    view.showActiveJobSearchCard(checkCandidatureValues(candidatureValuesModelDto))
    view.hideSkeleton()
  }

  private fun checkCandidatureValues(candidatureValuesModelDto: CandidatureValuesModelDto?): Boolean =
      candidatureValuesModelDto?.run {
          // For example, activeProcess 2 with canSubscribe true shows the card, activeProcess 0
          // hides it, and a null DTO hides it.
          activeProcess > 0 && canSubscribe
      } ?: false

  override fun offersActiveJobSearch() {
      // The certificate is downloaded only after the view reports that the permissions were
      // granted.
      view.askForPermissions(getStoragePermissions())
  }

  private fun getStoragePermissions(): Array<String> {
    return Permissions.basicPermissions()
  }

  private fun clearCandidaturesList() {
    candidaturesList.clear()
  }

  private fun setCandidaturesList(dto: CandidatureValuesModelDto?) {
    // Walks the enum in declaration order. With a null DTO every element gets a count of 0.
    // Otherwise only elements whose type matches one of the three listed types get a row, and the
    // rest are skipped. For example, activeProcess 3, favoriteOffers 5 and alerts 1 give rows with
    // counts 3, 5 and 1 in enum order.
    for (element in RandstadOffersElements.values()) {
      when {
          dto == null -> candidaturesList.add(RandstadOffersItem(element, 0))
          element.type == RandstadOffersElements.ACTIVE_PROCESS.type -> {
              candidaturesList.add(
                  RandstadOffersItem(
                      element,
                      dto.activeProcess
                  )
              )
          }
          element.type == RandstadOffersElements.FAVOURITE_OFFERS.type -> {
              candidaturesList.add(
                  RandstadOffersItem(
                      element,
                      dto.favoriteOffers
                  )
              )
          }
          element.type == RandstadOffersElements.CREATED_ALERTS.type -> {
              candidaturesList.add(
                  RandstadOffersItem(
                      element,
                      dto.alerts
                  )
              )
          }
    }
    }
  }

  private fun sendMyCandidaturesAnalyticEvent() {
      view.sendAnalyticsEvent(ScreenViewEvent("/area-privada/candidatos/cuenta/mis-candidaturas"))
  }

  private fun showNotLoggedAlert() {
      // Accept maps to LOGIN, which leads to navigateToLogin; cancel maps to NO_ACTION and is
      // ignored.
      view.showDialog(
          this,
          DialogSetup().apply {
              titleResourceId = R.string.magnet_navigate_to_login_alert_title
              messageResourceId = R.string.offers_navigate_to_login_alert
              isOnlyAcceptOption = false
              acceptButtonTextResourceId = R.string.magnet_alert_login
              cancelButtonTextResourceId = R.string.alert_button_not_now
              acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
              cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
              alertType = DialogAlertType.WARNING
              accept = DialogActionType.LOGIN
              cancel = DialogActionType.NO_ACTION
          }
      )
  }

  private fun showGeneralError() {
      view.showDialog(this, DialogSetup().apply {
          alertType = DialogAlertType.ERROR
          messageResourceId = R.string.offers_generic_error
          isOnlyAcceptOption = true
          // Accepting triggers FINISH, which rebuilds the list with zero counts.
          accept = DialogActionType.FINISH
          acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
          acceptButtonTextResourceId = R.string.understood_button
      })
  }
}
