/*
 * Runs the password-recovery flow. On each tap it validates the email from the view and marks the
 * field, then either logs a validation error or sends an EmailDto through the interactor. The
 * interactor answers through the success or error callback here. Each callback hides the progress
 * dialog, shows an alert and logs analytics events. Alert buttons come back through the dialog
 * listener, where BACK closes the screen. formHasError and formErrors are rebuilt on every tap.
 */
package renteto.randstad_candidates.features.login.forgot.pass

import com.google.android.gms.common.internal.Preconditions

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad_candidates.analytics.events.AnalyticsEvent
import renteto.randstad_candidates.analytics.events.ScreenViewEvent
import renteto.randstad_candidates.analytics.ga4.GA4AnalyticsEvent
import renteto.randstad_candidates.analytics.ga4.GA4Parameters
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.interactor.ForgotInteractor
import renteto.randstad_candidates.interactor.ForgotInteractorImpl
import renteto.randstad_candidates.model.FormError
import renteto.randstad_candidates.model.email.EmailDto
import renteto.randstad_candidates.utils.CheckErrorForms
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.managers.RandstadConfigManager
import renteto.randstad_candidates.utils.managers.StringManager

class ForgotPresenterImpl @Inject constructor(view: ForgotContract.View) : ForgotContract.Presenter,
  ForgotInteractor.OnRecoveryCandidatePassword, RandstadAlertDialogInterface.OnRandstadDialogListener {

  /**
   * A null view fails here at construction rather than at first use.
   */
  private val view: ForgotContract.View = Preconditions.checkNotNull(view)

  @Inject
  lateinit var forgotInteractor: ForgotInteractorImpl

  @Inject
  internal lateinit var stringManager: StringManager

  @Inject
  internal lateinit var randstadConfigManager: RandstadConfigManager

  /**
   * Holds the last email that passed validation; it stays null until one does and is not cleared
   * by a later failing tap.
   */
  private var userMail: String? = null

  private var formHasError = false
  /**
   * Collects the failed fields for one tap; the first entry supplies the GA4 error text.
   */
  private val formErrors: ArrayList<FormError> = ArrayList()

  // ForgotContract.Preseter
  override fun onCreate() {
    view.sendAnalyticsEvent(ScreenViewEvent("/area-privada/candidatos/acceso/olvido/password"))
    view.bindActions()
  }

  override fun onResume() {
    view.sendAnalyticsEvent(GA4ScreenViewEvent("/area-privada/candidatos/acceso/olvido/password"))
  }

  override fun onRecoveryPass() {
    view.showProgressDialog(true)
    // Reset before validating so a previous tap's failure does not block this one.
    formHasError = false
    formErrors.clear()
    getUserMail()

    if (!formHasError) {
      // userMail is set here because formHasError stays false only when getUserMail stored a valid
      // email; the third field is the config manager's getSparValue() with a fixed suffix
      // appended.
      val forgotDto = EmailDto(userMail, 1, randstadConfigManager.getSparValue() + "SPAR_SUFFIX_PLACEHOLDER")
      forgotInteractor.recoveryCandidatePassword(forgotDto, this)
    } else {
      // formErrors[0] exists because formHasError becomes true only when getUserMail adds an
      // entry; the progress dialog is hidden here because no interactor callback will follow.
      sendGA4AccessErrorEvent(stringManager.getString(formErrors[0].textResourceId))
      view.showProgressDialog(false)
    }
  }

  fun getUserMail() {
    val userEmail = view.userEmail
    val formMailUser = checkUserMail(userEmail)
    // Attaches the layout ids of the field and its error text to the result; the field id also
    // serves as the scroll target.
    formMailUser.fieldResourceId = R.id.forgot_mail_user
    formMailUser.errorResourceId = R.id.forgot_mail_user_error
    formMailUser.scrollResourceId = R.id.forgot_mail_user
    formHasError = if (!formHasError) formMailUser.isHasError else formHasError
    if (!formMailUser.isHasError) {
      this.userMail = userEmail
    } else {
      formErrors.add(formMailUser)
    }
    // Also called when the email is valid, so a valid retry clears the error text and restores the
    // normal background.
    view.setFormTextError(formMailUser)
    view.setEditTextBackground(if (formMailUser.isHasError) R.drawable.edit_complete_error else R.drawable.edit_complete)

  }

  fun checkUserMail(mail: String): FormError {
    return CheckErrorForms.validateSessionMailUser(mail)
  }

  /**
   * The success dialog's only button carries BACK, so accepting it closes the screen through
   * onRandstadActionDialogListener.
   */
  override fun onCandidateRecoveryPassSuccess() {
    sendGA4FormOkEvent()
    view.showProgressDialog(false)
    val alertDialogSetup: DialogSetup = DialogSetup()
    alertDialogSetup.alertType = DialogAlertType.SUCCESS
    alertDialogSetup.titleResourceId = R.string.forgotOkMessage
    alertDialogSetup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
    alertDialogSetup.accept = DialogActionType.BACK
    alertDialogSetup.isOnlyAcceptOption = true
    view.showDialog(this, alertDialogSetup)
    view.sendAnalyticsEvent(AnalyticsEvent("/area-privada/candidatos/acceso/olvido/password", "recordar_acceso", "cambio_password_ok"))
  }

  /**
   * Example: errorCode 500 gives the title forgotKoMessage and the GA4 descError "500-" followed
   * by the forgotKoEmailFormat text; 503 falls to the same resources as 400.
   */
  override fun onCandidateRecoveryPassError(message: String, errorCode: Int) {
    sendGA4ServerErrorEvent(errorCode, getAnalyticsErrorResource(errorCode))
    view.showProgressDialog(false)
    val alertDialogSetup: DialogSetup = DialogSetup()
    alertDialogSetup.alertType = DialogAlertType.ERROR
    alertDialogSetup.titleResourceId = getStringErrorResource(errorCode)
    alertDialogSetup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
    // NO_ACTION keeps the user on the form to correct the email and retry.
    alertDialogSetup.accept = DialogActionType.NO_ACTION
    alertDialogSetup.isOnlyAcceptOption = true
    view.showDialog(this, alertDialogSetup)
    view.sendAnalyticsEvent(AnalyticsEvent("/area-privada/candidatos/acceso/olvido/password", "recordar_acceso", "error_servidor", errorCode.toString()))
  }

  override fun onRandstadActionDialogListener(
    actionType: DialogActionType?
  ) {
    // DELETE and BACK both leave the screen; NO_ACTION, other types and null do nothing.
    when (actionType) {
      DialogActionType.DELETE, DialogActionType.BACK -> view.onBackPressed()
      else -> {
      }
    }
  }

  /**
   * Only 500 differs; 400 and any other code share the same text.
   */
  private fun getAnalyticsErrorResource(errorCode: Int): String {
    return when (errorCode) {
      400 -> stringManager.getString(R.string.forgotEmailAnalyticsFormat)
      500 -> stringManager.getString(R.string.forgotKoEmailFormat)
      else -> stringManager.getString(R.string.forgotEmailAnalyticsFormat)
    }
  }

  private fun sendGA4AccessErrorEvent(analyticsMessage: String) {
    view.sendAnalyticsEvent(
      GA4AnalyticsEvent(
        "error_access", "/area-privada/candidatos/acceso/olvido/password",
        GA4Parameters(
          location = "recordar_password",
          method = "email",
          descError = analyticsMessage
        )
      )
    )
  }

  private fun sendGA4ServerErrorEvent(errorCode: Int, analyticsMessage: String) {
    view.sendAnalyticsEvent(
      GA4AnalyticsEvent(
        "error_server", "/area-privada/candidatos/acceso/olvido/password",
        GA4Parameters(
          location = "recordar_password",
          descError = "$errorCode-$analyticsMessage"
        )
      )
    )
  }

  private fun sendGA4FormOkEvent() {
    view.sendAnalyticsEvent(
      GA4AnalyticsEvent(
        "form_ok", "/area-privada/candidatos/acceso/olvido/password",
        GA4Parameters(
          location = "recordar_password",
          content = "cambio_password_ok"
        )
      )
    )
  }

  /**
   * Same split as the analytics text: only 500 gets its own message.
   */
  private fun getStringErrorResource(errorCode: Int): Int {
    return when (errorCode) {
      400 -> R.string.forgotEmailFormat
      500 -> R.string.forgotKoMessage
      else -> R.string.forgotEmailFormat
    }
  }

  companion object
}
