/*
 * Drives the digital mindset flow from the welcome screen to the results. Next shows a progress
 * dialog and asks the interactor for the link, passing this presenter as the callback. On success
 * the URL goes into mindsetLink and the results screen opens. On failure an error dialog appears
 * whose one button finishes the activity with a cancel result; the button comes back here because
 * this presenter is also the dialog listener. mindsetLink is the only state kept between calls.
 */
package renteto.randstad_candidates.features.digitalmindset.main.activity

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad_candidates.interactor.digitalmindset.DigitalMindsetInteractor
import renteto.randstad_candidates.interactor.digitalmindset.DigitalMindsetInteractorContract
import renteto.randstad_candidates.model.MindsetBodyDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.enumerables.ResultCodeTypes
import renteto.randstad_candidates.utils.managers.StringManager

class DigitalMindsetPresenter @Inject constructor() : DigitalMindsetContract.Presenter, DigitalMindsetInteractorContract.OnDigitalMindsetLinkFinished,
  RandstadAlertDialogInterface.OnRandstadDialogListener {

  // ------------------------------------------------------------------------------------------------
  // ----------------------------------------- Properties -------------------------------------------
  // ------------------------------------------------------------------------------------------------

  @Inject
  lateinit var view: DigitalMindsetContract.View

  @Inject
  lateinit var interactor: DigitalMindsetInteractor

  @Inject
  lateinit var stringManager: StringManager

  /**
   * Set only by onDigitalMindsetLinkSuccess, and reading it before that throws. The results
   * screen, and with it download, appears only after success. Going back to welcome keeps the old
   * value until the next success replaces it.
   */
  lateinit var mindsetLink: String


  // ------------------------------------------------------------------------------------------------
  // -------------------------------------- ContractPresenter ---------------------------------------
  // ------------------------------------------------------------------------------------------------

  override fun onCreate() {
    loadWelcomeScreen()
  }

  override fun onWelcomeNextClicked() {
    // The progress dialog stays up until one of the two interactor callbacks hides it.
    view.showProgressDialog(true)
    interactor.getDigitalMindsetLink(this)
  }

  override fun onWelcomeBackClicked() {
    view.finishActivityWithResult(ResultCodeTypes.RESULT_CANCEL)
  }

  override fun onResultsDownloadClick() {
    // Opens the web view with the stored link under this extra key, using request code 82.
    view.loadDigitalMindsetWebView(mindsetLink, "DIGITAL_MINDSET_URL_LINK", 82)
  }

  override fun onResultsBackClick() {
    // Back from results returns to welcome rather than closing the activity.
    loadWelcomeScreen()
  }

  // ------------------------------------------------------------------------------------------------
  // ----------------------------------------- Private Methods --------------------------------------
  // ------------------------------------------------------------------------------------------------

  private fun loadWelcomeScreen() {
    view.loadWelcomeFragment()
  }

  private fun loadResultsScreen() {
    view.showProgressDialog(false)
    view.loadResultsFragment(mindsetLink)
  }

  // ------------------------------------------------------------------------------------------------
  // ----------------------------------------- Interactor Callback ----------------------------------
  // ------------------------------------------------------------------------------------------------

  override fun onDigitalMindsetLinkSuccess(link: MindsetBodyDto) {
    // Must be stored before loadResultsScreen, which hands it to the view.
    mindsetLink = link.url
    loadResultsScreen()
  }

  override fun onDigitalMindsetLinkError(message: String?, code: Int) {
    view.showProgressDialog(false)
    view.showDialog(this, DialogSetup().apply {
      this.alertType = DialogAlertType.ERROR
      this.titleResourceId = R.string.digital_mindset_welcome_alert_title
      this.messageResourceId = R.string.digital_mindset_welcome_alert_body
      this.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
      this.acceptButtonTextResourceId = R.string.digital_mindset_welcome_button
      // A single accept button mapped to EXIT, which the listener below turns into a cancelled
      // finish.
      this.isOnlyAcceptOption = true
      this.accept = DialogActionType.EXIT
    })
  }

  // ------------------------------------------------------------------------------------------------
  // ---------------------------------------- DialogInterface ---------------------------------------
  // ------------------------------------------------------------------------------------------------

  override fun onRandstadActionDialogListener(type: DialogActionType?) {
    // type is nullable; null and any type other than EXIT are ignored.
    if (type == DialogActionType.EXIT) {
      view.finishActivityWithResult(ResultCodeTypes.RESULT_CANCEL)
    }
  }
}
