/*
 * Drives the email login. It stores the email and password as each field finishes and enables the
 * button only while both are non-empty. On a valid form it checks the typed email against the
 * current candidate's email before calling the session interactor. A mismatch or a login error
 * shows an error dialog whose accept action logs the account out, and a successful login closes
 * the screen with a result. The presenter passes itself as the listener to the interactor and the
 * dialog, so every outcome comes back through its callbacks.
 */
package renteto.randstad_candidates.features.login.emaillogin

import android.view.View
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.interactor.SessionAccountInteractor
import renteto.randstad_candidates.interactor.SessionAccountInteractorImpl
import renteto.randstad_candidates.model.OAuthAccessReturnDto
import renteto.randstad_candidates.model.login.MailLoginDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.StringManager

class EmailLoginPresenter @Inject constructor() : EmailLoginContract.Presenter, RandstadAlertDialogInterface.OnRandstadDialogListener, SessionAccountInteractor.OnAccountLogginFinishedListener,
  SessionAccountInteractor.OnLogoutAccountListener {

  @Inject
  internal lateinit var view: EmailLoginContract.View

  @Inject
  internal lateinit var stringManager: StringManager

  @Inject
  lateinit var candidateInfoManager: CandidateInfoManager

  @Inject
  internal lateinit var sessionAccountInteractor: SessionAccountInteractorImpl

  /**
   * Both values start empty, so the button stays disabled until both fields have reported text.
   */
  private var email = ""
  private var pass = ""

  override fun onCreate() {
    view.initializeListeners()
    view.initForm()
    view.enableSaveButton(false)
  }

  override fun onTextFinishedListener(text: String, inputTitle: String) {
    email = text
    view.enableSaveButton(email.isNotEmpty() && pass.isNotEmpty())
  }

  override fun onRandstadFormErrorValidation(firstViewId: View, validationCode: Int) {

  }

  override fun onRandstadFormCorrectValidation() {
    view.showProgressDialog(true)
    // Only the email of the current candidate may be used to log in again
    if (candidateInfoManager.candidateEmail.lowercase() == email.lowercase()) {
      sessionAccountInteractor.logginMailAccount(MailLoginDto(email, pass), this)
    } else {
      showIncorrectLoginDialog()
    }
  }

  private fun showIncorrectLoginDialog() {
    // Hides the progress shown on form validation, since this path is reached from both the
    // mismatch branch and onAccountLogginError.
    view.showProgressDialog(false)
    view.showDialog(
      this, DialogSetup()
        .genericError()
        .apply {
          alertType = DialogAlertType.ERROR
          titleResourceId = R.string.change_bank_account_logout_title
          messageResourceId = R.string.change_bank_account_logout_message
          accept = DialogActionType.LOGOUT
        }
    )
  }

  override fun onAccountLogginSuccess(oAuthAccessReturnDto: OAuthAccessReturnDto) {
    view.showProgressDialog(false)
    view.finishActivityWithResult()
  }

  override fun onAccountLogginError(errorMessage: String, code: Int) {
    showIncorrectLoginDialog()
  }

  override fun onPassTextFinishedListener(text: String, inputTitle: String) {
    pass = text
    view.enableSaveButton(email.isNotEmpty() && pass.isNotEmpty())
  }

  override fun onRandstadActionDialogListener(type: DialogActionType?) {
    // Any other action type, or null, leaves the dialog with no further effect.
    if (type == DialogActionType.LOGOUT) {
      view.showProgressDialog(true)
      // Progress stays visible while the logout request runs, and OnLogoutAccountSuccess then
      // opens the main screen.
      sessionAccountInteractor.logoutAccount(this)
    }
  }

  override fun OnLogoutAccountSuccess() {
    view.logoutSuccess()
  }
}
