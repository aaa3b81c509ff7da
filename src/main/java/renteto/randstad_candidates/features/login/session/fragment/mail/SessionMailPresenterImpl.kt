/*
 * Drives the email login screen. It validates the user and password read from the view, sends a
 * valid form to SessionAccountInteractorImpl, and turns the interactor's callbacks into progress,
 * dialog and analytics calls on the view. Each sessionLogin resets formHasError and formErrors,
 * and then getLoginInfo checks the user before the password, filling sessionMailLogin only with
 * fields that pass. The interactor reports back through onAccountLogginSuccess or
 * onAccountLogginError, and dialog buttons come back through onRandstadActionDialogListener.
 */
package renteto.randstad_candidates.features.login.session.fragment.mail

import android.view.View

import com.google.android.gms.common.internal.Preconditions

import es.randstad.empleo.BuildConfig
import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad_candidates.analytics.events.AnalyticsEvent
import renteto.randstad_candidates.analytics.ga4.GA4AnalyticsEvent
import renteto.randstad_candidates.analytics.ga4.GA4Parameters
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.interactor.SessionAccountInteractor
import renteto.randstad_candidates.interactor.SessionAccountInteractorImpl
import renteto.randstad_candidates.model.FormError
import renteto.randstad_candidates.model.OAuthAccessReturnDto
import renteto.randstad_candidates.model.login.MailLoginDto
import renteto.randstad_candidates.utils.CheckErrorForms
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.managers.PreferencesManager
import renteto.randstad_candidates.utils.managers.StringManager

class SessionMailPresenterImpl @Inject constructor(view: SessionMailContract.View, sessionAccountInteractor: SessionAccountInteractorImpl) :
    SessionMailContract.Presenter, SessionAccountInteractor.OnAccountLogginFinishedListener,
    RandstadAlertDialogInterface.OnRandstadDialogListener {

    private val view: SessionMailContract.View = Preconditions.checkNotNull(view)
    private val sessionAccountInteractor = sessionAccountInteractor
    /**
     * Reused across attempts, and a field is overwritten only when it validates. A request is sent
     * only when both fields validated, so both values are current at that point.
     */
    private val sessionMailLogin = MailLoginDto()
    private var formHasError = false
    /**
     * Holds each failing FormError of the current attempt in check order, user first; it is
     * non-empty whenever formHasError is true.
     */
    private val formErrors: ArrayList<FormError> = ArrayList()
    /**
     * Set only by onAccountLogginSuccess; reading it before then throws because it is lateinit.
     */
    private lateinit var oAuthAccessReturnDto: OAuthAccessReturnDto

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    internal lateinit var stringManager: StringManager

    override fun onStart() {
        view.bindActions()
        view.sendLoginAccessAnalytics()
        // Test fast login
        if (BuildConfig.FLAVOR.contains("dev") || BuildConfig.FLAVOR.contains("pre")) {
            view.setTestPrePass("")
        }
    }

    override fun onResume() {
        view.sendAnalyticsEvent(GA4ScreenViewEvent("/area-privada/candidatos/acceso/login/email"))
    }

    override fun sessionLogin() {
        view.showProgressDialog(true)
        formHasError = false
        // Both resets are needed because getLoginUser and getLoginPass only ever raise
        // formHasError and append to formErrors.
        formErrors.clear()
        // Error check
        getLoginInfo()
        if (!formHasError) {
            view.showProgressDialog(true)
            sessionAccountInteractor.logginMailAccount(sessionMailLogin, this)
        } else {
            // formErrors[0] is the first failing field, so with a bad user and a bad password the
            // event carries the user's error text.
            sendGA4AccessErrorEvent(stringManager.getString(formErrors[0].textResourceId))
            view.showProgressDialog(false)
        }
    }

    override fun sessionPassRecovery() {
        view.navigateToRecoveryPass()
    }

    override fun sessionEmailRecovery() {
        view.navigateToEmailRecovery()
    }

    /**
     * Only ACCEPT forwards the stored login result, so this depends on an earlier successful login
     * having set oAuthAccessReturnDto.
     */
    override fun onRandstadActionDialogListener(dialogActionType: DialogActionType?) {
        if (dialogActionType == DialogActionType.ACCEPT) {
            view.mailLoginSuccess(oAuthAccessReturnDto)
        }
    }

    override fun onAccountLogginError(errorMessage: String, errorCode: Int) {
        view.showProgressDialog(false)
        val dialogInfo = DialogSetup()
        dialogInfo.alertType = DialogAlertType.ERROR
        dialogInfo.titleText = errorMessage
        dialogInfo.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        dialogInfo.accept = DialogActionType.NO_ACTION
        dialogInfo.isOnlyAcceptOption = true
        view.showDialog(this, dialogInfo)
        // The label joins the server code with a suffix, so errorCode 401 becomes "401-login".
        val analyticsEvent = AnalyticsEvent(
            "/area-privada/candidatos/acceso/login",
            "login",
            "error_servidor",
            "$errorCode-login"
        )
        view.sendAnalyticsEvent(analyticsEvent)
    }

    override fun onAccountLogginSuccess(oAuthAccessReturnDto: OAuthAccessReturnDto) {
        sendGA4LoginEvent()
        // Copies the password that was sent into the returned DTO before storing it and passing it
        // to the view.
        oAuthAccessReturnDto.pass = sessionMailLogin.pass
        this.oAuthAccessReturnDto = oAuthAccessReturnDto
        view.mailLoginSuccess(oAuthAccessReturnDto)
    }


    private fun checkLoginUser(user: String): FormError {
        return CheckErrorForms.validateSessionMailUser(user)
    }

    private fun checkLoginPass(pass: String): FormError {
        return CheckErrorForms.validateSessionMailPass(pass)
    }

    private fun getLoginInfo() {
        getLoginUser()
        getLoginPass()
    }

    /**
     * Validates the trimmed user text and tags the FormError with the user field's view ids. It
     * then mirrors the result on screen: a visible error text and the error background on failure,
     * or a hidden error and the normal background otherwise.
     */
    private fun getLoginUser() {
        val user = view.getLoginUser()
        val checkForm = checkLoginUser(user)
        checkForm.fieldResourceId = R.id.session_mail_user
        checkForm.errorResourceId = R.id.session_mail_user_error
        checkForm.scrollResourceId = R.id.session_mail_user
        if (!formHasError) {
            formHasError = checkForm.isHasError
        }
        if (!checkForm.isHasError) {
            sessionMailLogin.email = user
        } else {
            formErrors.add(checkForm)
        }
        if (checkForm.isHasError) {
            view.setUserError(View.VISIBLE, checkForm.textResourceId)
        } else {
            view.setUserError(View.INVISIBLE, null)
        }

        view.setUserTextBackground(if (checkForm.isHasError) R.drawable.edit_complete_error else R.drawable.edit_complete)
    }

    private fun getLoginPass() {
        val pass = view.getLoginPass()
        val checkForm = checkLoginPass(pass)
        checkForm.fieldResourceId = R.id.session_mail_pass
        checkForm.errorResourceId = R.id.session_mail_pass_error
        checkForm.scrollResourceId = R.id.session_mail_user
        // Keeps the user check's failure, so an invalid user followed by a valid password still
        // leaves formHasError true.
        if (!formHasError) {
            formHasError = checkForm.isHasError
        }
        if (!checkForm.isHasError) {
            sessionMailLogin.pass = pass
        } else {
            formErrors.add(checkForm)
        }
        if (checkForm.isHasError) {
            view.setPasswordError(View.VISIBLE, checkForm.textResourceId)
        } else {
            view.setPasswordError(View.INVISIBLE, null)
        }

        view.setPasswordTextBackground(if (checkForm.isHasError) R.drawable.edit_complete_error else R.drawable.edit_complete)
    }

    private fun sendGA4LoginEvent() {
        val analyticsEvent = GA4AnalyticsEvent(
            "login",
            "/area-privada/candidatos/acceso/login/email",
            GA4Parameters(
                method = "email"
            )
        )
        view.sendAnalyticsEvent(analyticsEvent)
    }

    /**
     * descError carries the resolved message of the first form error, as passed in from
     * sessionLogin.
     */
    private fun sendGA4AccessErrorEvent(errorMessage: String) {
        val analyticsEvent = GA4AnalyticsEvent(
            "error_access",
            "/area-privada/candidatos/acceso/login/email",
            GA4Parameters(
                location = "login_email",
                method = "email",
                descError = errorMessage
            )
        )
        view.sendAnalyticsEvent(analyticsEvent)
    }

}
