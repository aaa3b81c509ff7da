/*
 * Drives the Google step. onStart fixes the mode and asks the view to open the account picker.
 * onGoogleResult turns the picked account into a login or sign-up request to the interactor, and
 * the interactor's listener callbacks land back here. token and code hold the account's
 * credentials between the request and its callbacks. sessionGoogleMode decides both the request
 * type and the error dialog's title, and every error path ends in a one-button dialog whose accept
 * action goes back.
 */
package renteto.randstad_candidates.features.login.session.fragment.google

import android.app.Activity
import android.content.Intent

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException

import es.randstad.empleo.R
import javax.inject.Inject

import renteto.randstad_candidates.interactor.SessionAccountInteractor.OnAccountLogginFinishedListener
import renteto.randstad_candidates.interactor.SessionAccountInteractor.OnRegisterAccountListener
import renteto.randstad_candidates.interactor.SessionAccountInteractorImpl
import renteto.randstad_candidates.model.OAuthAccessReturnDto
import renteto.randstad_candidates.model.SocialRegisterDto
import renteto.randstad_candidates.model.candidate.CandidateRequestDto
import renteto.randstad_candidates.model.login.SocialLoginDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface.OnRandstadDialogListener
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.enumerables.SessionTypes
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.PreferencesManager

/**
 * Login sends Google's id token (or its server auth code when there is no token) as a social login;
 * registration sends it as a social sign-up and then logs in with the same token.
 */
class SessionGooglePresenterImpl @Inject constructor(private val view: SessionGoogleContract.View) :
    SessionGoogleContract.Presenter, OnAccountLogginFinishedListener, OnRegisterAccountListener,
    OnRandstadDialogListener {

    @Inject
    @JvmField
    var sessionAccountInteractor: SessionAccountInteractorImpl? = null

    @Inject
    @JvmField
    var preferencesManager: PreferencesManager? = null

    @Inject
    @JvmField
    var candidateInfoManager: CandidateInfoManager? = null

    /**
     * Starts as true (login) until onStart reads the view. A successful sign-up sets it back to
     * true, so the follow-up login and its errors are treated as login.
     */
    private var sessionGoogleMode = true
    /**
     * Both come from the signed-in account and either may be null. The success callbacks reuse
     * them to build the token handed to the view.
     */
    private var token: String? = null
    private var code: String? = null

    override fun onStart() {
        sessionGoogleMode = view.getGoogleSessionMode()
        view.startGoogleProcess()
    }

    override fun onGoogleResult(resultCode: Int, data: Intent?) {
        // A cancelled or failed picker goes straight back, with no dialog and no request.
        if (resultCode != Activity.RESULT_OK) {
            view.navigateBack()
            return
        }
        try {
            // getResult rethrows a sign-in failure as ApiException, which is caught below.
            val account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)
            token = account.idToken
            code = account.serverAuthCode
        } catch (e: ApiException) {
            // No request is sent, and the dialog title comes from the current mode.
            showErrorDialog(null)
            return
        }
        // The login success callback, the login error callback or the register error callback
        // hides it. A successful sign-up leaves it shown while the follow-up login runs.
        view.showProgressDialog(true)
        if (sessionGoogleMode) {
            // Example: with a null idToken and a present serverAuthCode this sends
            // SocialLoginDto(null, code, GOOGLE). With an id token present, the code slot is null.
            sessionAccountInteractor?.loggingSocialAccount(
                SocialLoginDto(token, if (token.isNullOrEmpty()) code else null, SessionTypes.GOOGLE.code.toLong()),
                this
            )
        } else {
            val regInfo = SocialRegisterDto()
            regInfo.accessToken = token
            regInfo.code = if (token.isNullOrEmpty()) code else null
            regInfo.type = SessionTypes.GOOGLE.code.toLong()
            // Terms and age are sent as accepted and marketing consent as refused, with no input
            // from the user at this step.
            regInfo.isGeneralConditionsName = true
            regInfo.isOlderSixteen = true
            regInfo.isReceiveCommunications = false
            sessionAccountInteractor?.registerSocialAccount(regInfo, this)
        }
    }

    override fun onAccountLogginSuccess(oAuthAccessReturnDto: OAuthAccessReturnDto) {
        view.showProgressDialog(false)
        // Handed on as the session token: the id token when it is non-null, otherwise the server
        // auth code, otherwise an empty string.
        view.googleLoginSuccess(oAuthAccessReturnDto, token ?: code ?: "")
    }

    override fun onAccountLogginError(error: String, errorCode: Int) {
        view.showProgressDialog(false)
        view.googleLoginError(error)
        // Called with null so the title is the mode's generic message; the server's text already
        // went to the view above.
        showErrorDialog(null)
    }

    /**
     * As in the Facebook step, a new account is logged in straight away with the same token.
     */
    override fun onRegisterAccountSuccess(candidateRequest: CandidateRequestDto) {
        // Reported before the follow-up login, which reuses the same credentials and ends in
        // onAccountLogginSuccess or onAccountLogginError.
        view.googleRegisterSuccess(token ?: code ?: "")
        sessionGoogleMode = true
        sessionAccountInteractor?.loggingSocialAccount(
            SocialLoginDto(token, if (token.isNullOrEmpty()) code else null, SessionTypes.GOOGLE.code.toLong()),
            this
        )
    }

    override fun onRegisterAccountError(errorMessage: String, errorCode: Int) {
        view.showProgressDialog(false)
        view.googleRegisterError(errorMessage)
        // An empty server message becomes null, so the dialog falls back to the mode's generic
        // title.
        showErrorDialog(errorMessage.ifEmpty { null })
    }

    private fun showErrorDialog(text: String?) {
        val dialogSetup = DialogSetup()
        dialogSetup.alertType = DialogAlertType.ERROR
        // A given text takes precedence. Otherwise login mode uses the login error string and
        // registration mode the register one.
        if (text != null) dialogSetup.titleText = text
        else dialogSetup.titleResourceId = if (sessionGoogleMode) R.string.session_social_login_user_error else R.string.session_social_register_user_error
        dialogSetup.acceptButtonTextResourceId = R.string.understood_button
        dialogSetup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        // Accepting reports BACK, which onRandstadActionDialogListener turns into navigateBack.
        dialogSetup.accept = DialogActionType.BACK
        dialogSetup.isOnlyAcceptOption = true
        view.showDialog(this, dialogSetup)
    }

    override fun onRandstadActionDialogListener(action: DialogActionType?) {
        if (action == DialogActionType.BACK) view.navigateBack()
    }
}
