/*
 * Runs the email sign-up screen. It keeps the email, password and legal-check state, and enables
 * the sign button only when all three are filled. When form validation passes, it sends the
 * registration through the account interactor. The interactor answers through the
 * OnRegisterAccountCVListener methods, which hide the progress dialog, log analytics and show a
 * success or error dialog. Accepting the success dialog is what tells the view that registration
 * finished. Every analytics event goes out through the view.
 */
package renteto.randstad_candidates.features.login.session.fragment.mailsignin

import android.view.View

import es.randstad.empleo.BuildConfig
import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.analytics.events.AfParameters
import renteto.randstad_candidates.analytics.events.AnalyticsEvent
import renteto.randstad_candidates.analytics.events.AnalyticsSharedEvent
import renteto.randstad_candidates.analytics.events.ScreenViewEvent
import renteto.randstad_candidates.analytics.events.session.ProfileCreatedMailEvent
import renteto.randstad_candidates.analytics.events.session.RegisterFormVisualizationEvent
import renteto.randstad_candidates.analytics.ga4.GA4AnalyticsEvent
import renteto.randstad_candidates.analytics.ga4.GA4Parameters
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.interactor.SessionAccountInteractor.OnRegisterAccountCVListener
import renteto.randstad_candidates.interactor.SessionAccountInteractorImpl
import renteto.randstad_candidates.model.AccountRegisterDto
import renteto.randstad_candidates.model.candidate.CandidateRequestDto
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface.OnRandstadDialogListener
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.managers.PreferencesManager
import renteto.randstad_candidates.utils.managers.StringManager

class SessionMailSignPresenterImpl @Inject constructor() : SessionMailSignContract.Presenter, OnRegisterAccountCVListener, OnRandstadDialogListener {

  @Inject
  lateinit var view: SessionMailSignContract.View

  @Inject
  lateinit var sessionAccountInteractor: SessionAccountInteractorImpl

  @Inject
  lateinit var preferencesManager: PreferencesManager
  @Inject
  lateinit var stringManager: StringManager

  /**
   * Updated only by the field-finished callbacks and the flavor branch below; these are the values
   * the request sends.
   */
  private var userEmail: String = ""
  private var userPassword: String = ""
  private var legalCheck: Boolean = false

  override fun onViewCreated() {
    // Runs before initializeListeners, so checking the box here fires no checkbox callback; that
    // is why legalCheck is also set directly in that method.
    setDebugFlavorPasswordAndLegalCheck()
    view.sendAnalyticsEvent(ScreenViewEvent("/area-privada/candidatos/acceso/alta-rapida"))
    view.sendAnalyticsEvent(RegisterFormVisualizationEvent())
    view.initializeListeners()
    view.initForm()
    view.setLegalCheckText()
    // Starts disabled. It is re-evaluated each time the email or password field finishes editing
    // or the legal check changes.
    view.enableSaveButton(false)
  }

  override fun onResume() {
    // Sent on every resume, while the screen events in onViewCreated go out once per view
    // creation.
    sendGA4ScreenViewEvent("/area-privada/candidatos/acceso/alta-rapida")
  }

  private fun setDebugFlavorPasswordAndLegalCheck() {
    // Matches by substring, so any flavor whose name contains either text takes this branch.
    if (BuildConfig.FLAVOR.contains("dev") || BuildConfig.FLAVOR.contains("pre")) {
      view.setTestPrePass("")
      userPassword = ""
      view.setLegalCheck(true)
      legalCheck = true
    }
  }

  override fun onTextFinishedListener(text: String, inputTitle: String) {
    userEmail = text
    // Example: with the email finished but no password yet, areFieldsCompleted returns false and
    // the button stays disabled even when legalCheck is true.
    view.enableSaveButton(areFieldsCompleted())
  }

  override fun onPassTextFinishedListener(text: String, inputTitle: String) {
    userPassword = text
    view.enableSaveButton(areFieldsCompleted())
  }

  override fun setLegalCheck(enabled: Boolean) {
    legalCheck = enabled
    view.enableSaveButton(areFieldsCompleted())
  }

  override fun onRandstadFormErrorValidation(firstViewId: View, index: Int) {
    // Reports the error message of the second validator type on the view the form passes as the
    // first failing field; the cast requires that view to implement RFormValidationProtocol.
    sendGA4ErrorFormEvent(stringManager.getString(((firstViewId as RFormValidationProtocol).validatorTypes[1] as RandstadFormValidationTypes).validationErrorMessageId))
  }

  override fun onRandstadFormCorrectValidation() {
    // Shown before the request starts; each interactor callback below hides it again.
    view.showProgressDialog(true)
    sessionAccountInteractor.registerAccount(getAccountRegisterInfo(), this)
  }

  /**
   * The consent flags are fixed here and not read from legalCheck; the request can only start from
   * an enabled button, and enabling it requires legalCheck.
   */
  private fun getAccountRegisterInfo(): AccountRegisterDto = AccountRegisterDto().apply {
    email = userEmail
    password = userPassword
    isGeneralConditions = true
    isDataCession = false
    isReceiveCommunications = false
    isOlderSixteen = true
  }

  /**
   * All three conditions must hold, so clearing any one field or unchecking the box disables the
   * button again on the next callback.
   */
  private fun areFieldsCompleted(): Boolean = userEmail.isNotEmpty() && userPassword.isNotEmpty() && legalCheck

  //region OnRegisterAccountCVListener

  override fun onRegisterAccountSuccess(candidateRequestDto: CandidateRequestDto) {
    view.showProgressDialog(false)

    sendProfileCreatedAnalyticsEvent(candidateRequestDto)
    showSuccessDialog()
  }

  override fun onRegisterAccountPartialSuccess(candidateRequestDto: CandidateRequestDto) {
    // A partial success takes exactly the same path as a full success.
    onRegisterAccountSuccess(candidateRequestDto)
  }

  override fun onRegisterAccountError(errorMessage: String, errorCode: Int) {
    // Example: code 400 with message "Bad" gives descError "400-Bad". The legacy event below
    // carries a fixed label whatever the code is.
    sendGA4ErrorServerEvent(errorCode, errorMessage)
    view.sendAnalyticsEvent(
      AnalyticsEvent(
        "/area-privada/candidatos/acceso/alta-rapida",
        "registro",
        "error_servidor",
        "400-registro"
      )
    )
    view.showProgressDialog(false)
    view.showDialog(
      this,
      DialogSetup().apply {
        alertType = DialogAlertType.ERROR
        titleText = RandstadApplication.getContext().getString(R.string.update_candidate_error)
        messageText = errorMessage
        acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        acceptButtonTextResourceId = R.string.understood_button
        // With NO_ACTION, closing this dialog does nothing in onRandstadActionDialogListener, so
        // the user stays on the form and can try again.
        accept = DialogActionType.NO_ACTION
        isOnlyAcceptOption = true
      }
    )
  }

  private fun sendProfileCreatedAnalyticsEvent(candidateRequestDto: CandidateRequestDto) {
    view.sendAnalyticsEvent(ProfileCreatedMailEvent())
  }


  private fun showSuccessDialog() {
    // The confirmation screen view and the sign-up event are logged when the dialog is shown, not
    // when it is accepted.
    sendGA4ScreenViewEvent("/area-privada/candidatos/acceso/alta-rapida-confirmacion")
    sendSignUpEvent()
    view.showDialog(
      this,
      DialogSetup().apply {
        alertType = DialogAlertType.SUCCESS
        titleResourceId = R.string.user_registered_title
        messageResourceId = R.string.user_registered_message
        acceptButtonTextResourceId = R.string.detail_alert_login_accept
        acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        // ACCEPT is the action that onRandstadActionDialogListener waits for to finish the flow.
        accept = DialogActionType.ACCEPT
        isOnlyAcceptOption = true
      }
    )
  }

  //endregion

  //region OnRandstadDialogListener

  override fun onRandstadActionDialogListener(action: DialogActionType?) {
    // Both dialogs report here; only the success dialog sends ACCEPT, so only that one hands
    // control to the host activity.
    if (action == DialogActionType.ACCEPT) {
      view.mailRegisterSuccess()
    }
  }
  //endregion

  //region GA4AnalyticsControl

  private fun sendGA4ScreenViewEvent(viewName: String) {
    view.sendAnalyticsEvent(GA4ScreenViewEvent(viewName))
  }

  private fun sendGA4ErrorFormEvent(errorMessage: String) {
    view.sendAnalyticsEvent(
      GA4AnalyticsEvent(
        "error_form",
        "/area-privada/candidatos/acceso/alta-rapida",
        GA4Parameters("registro", descError = errorMessage)
      )
    )
  }

  private fun sendGA4ErrorServerEvent(errorCode: Int, errorMessage: String) {
    view.sendAnalyticsEvent(
      GA4AnalyticsEvent(
        "error_server",
        "/area-privada/candidatos/acceso/alta-rapida",
        GA4Parameters("registro", descError = "$errorCode-$errorMessage")
      )
    )
  }

  private fun sendSignUpEvent() {
    view.sendAnalyticsEvent(
      AnalyticsSharedEvent(
        "sign_up", "af_complete_registration",
        GA4Parameters(method = "email"),
        AfParameters(registrationMethod = "email"),
        "/area-privada/candidatos/acceso/alta-rapida-confirmacion"
      )
    )
  }

//endregion
}
