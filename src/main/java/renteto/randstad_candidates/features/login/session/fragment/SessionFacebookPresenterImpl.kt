/*
 * Drives the Facebook login or registration flow for the fragment view. onStart reads the mode
 * flag, shows the matching message, registers the SDK callback and picks a path: reuse a valid
 * token, refresh an expired one, start a new Facebook login, or ask the view for the GDPR step
 * when registering. Each token obtained ends in onFacebookSucess, which asks the account
 * interactor to log in, or to register and then log in again. socialAccessToken and
 * sessionFacebookMode are the state shared across these asynchronous callbacks, and the presenter
 * itself listens to the interactor, the token refresh and the error dialogs.
 */
package renteto.randstad_candidates.features.login.session.fragment

import com.facebook.AccessToken
import com.facebook.FacebookException
import com.google.android.gms.common.internal.Preconditions

import es.randstad.empleo.R
import javax.inject.Inject

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.analytics.events.AnalyticsEvent
import renteto.randstad_candidates.analytics.events.ScreenViewEvent
import renteto.randstad_candidates.analytics.events.session.ProfileCreatedSocialEvent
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

class SessionFacebookPresenterImpl @Inject constructor(view: SessionFacebookContract.View, impl: SessionAccountInteractorImpl?)
    : SessionFacebookContract.Presenter, OnAccountLogginFinishedListener, OnRandstadDialogListener,
    OnRegisterAccountListener, AccessToken.AccessTokenRefreshCallback {

    private val view: SessionFacebookContract.View
    /**
     * Latest Facebook token, set by the SDK lookup, a refresh or a login success, and read again
     * after a backend login or registration.
     */
    private var socialAccessToken: AccessToken? = null
    /**
     * True means login, false means registration; a successful registration flips it to true so
     * the follow-up call logs in.
     */
    private var sessionFacebookMode = true
    private var preferencesManager: PreferencesManager

    /**
     * While this is null, loginSocial and signSocial do nothing.
     */
    @Inject
    @JvmField
    var sessionAccountInteractor: SessionAccountInteractorImpl? = null

    @Inject
    @JvmField
    var candidateInfoManager: CandidateInfoManager? = null

    /**
     * The mode must be read before the message and the session request use it, and the SDK
     * callback is registered before any login can start.
     */
    override fun onStart() {
        view.sendAnalyticsEvent(ScreenViewEvent("/area-privada/candidatos/acceso/login"))
        sessionFacebookMode = view.getFacebookSessionMode()
        setFacebookSessionModeMessage()
        view.startFacebookLoginManager()
        preferencesManager = PreferencesManager(RandstadApplication.context)
        onProcessSessionRequest(sessionFacebookMode)
    }

    fun setFacebookSessionModeMessage() {
        view.setFacebookSessionModeMessage(if (sessionFacebookMode) R.string.loginFacebookProcessMessage else R.string.registerFacebookProcessMessage)
    }

    /**
     * Example: login mode, stored session type FB, saved social token and an unexpired SDK token
     * log in directly; the same with an expired token triggers a refresh; login mode without that
     * stored info opens a new Facebook login; registration mode goes to the GDPR step.
     */
    fun onProcessSessionRequest(sessionMode: Boolean) {
        socialAccessToken = view.getFacebookAccessToken()
        if (sessionMode && checkFacebookPreviousInfo() && socialAccessToken != null && !socialAccessToken!!.isExpired) {
            onFacebookSucess(socialAccessToken)
        } else if (sessionMode && checkFacebookPreviousInfo()) {
            refreshFacebookAccessToken()
        } else if (sessionMode) {
            view.startFacebookProcess()
        } else {
            view.navigateToGDPR()
        }
    }

    /**
     * True only when the SDK has a token and preferences record a Facebook session with a
     * non-empty saved social token.
     */
    private fun checkFacebookPreviousInfo(): Boolean {
        return socialAccessToken != null && preferencesManager.preferenceManagerCandidateSessionType == SessionTypes.FB.code &&
                !android.text.TextUtils.isEmpty(preferencesManager.getPreferenceManagerCandidateSessionSocialToken())
    }

    private fun refreshFacebookAccessToken() {
        AccessToken.refreshCurrentAccessTokenAsync(this)
    }

    /**
     * The refreshed token replaces the stored one before the backend login continues.
     */
    override fun OnTokenRefreshed(accessToken: AccessToken?) {
        socialAccessToken = accessToken
        onFacebookSucess(socialAccessToken)
    }

    /**
     * A failed refresh falls back to an interactive Facebook login.
     */
    override fun OnTokenRefreshFailed(facebookException: FacebookException?) {
        view.startFacebookProcess()
    }

    override fun onFacebookSucess(facebookToken: AccessToken?) {
        // The progress dialog shown here is hidden again by the cancel, error and
        // registration-success handlers.
        view.showProgressDialog(true)
        socialAccessToken = facebookToken
        if (sessionFacebookMode) {
            loginSocial(
                SocialLoginDto(
                    facebookToken?.token,
                    null,
                    SessionTypes.FB.code.toLong()
                )
            )
        } else {
            // Registration reaches this branch after the GDPR terms were accepted; the request
            // marks general conditions and age as accepted and communications as declined.
            val regInfo = SocialRegisterDto()
            regInfo.accessToken = facebookToken?.token
            regInfo.type = SessionTypes.FB.code.toLong()
            regInfo.isGeneralConditionsName = true
            regInfo.isOlderSixteen = true
            regInfo.isReceiveCommunications = false
            signSocial(regInfo)
        }
    }

    override fun onFacebookError(message: String?) {
        view.showProgressDialog(false)
        // The title follows the mode, and the BACK action makes dismissing the dialog navigate
        // back through onRandstadActionDialogListener.
        createAlertDialog(if (sessionFacebookMode) R.string.session_social_login_user_error else R.string.session_social_register_user_error, null, DialogActionType.BACK, R.string.understood_button)
    }

    /**
     * A titleId of -1 skips the resource title and a non-null text sets a literal title, so
     * onRegisterAccountError with message "X" passes -1 and "X".
     */
    private fun createAlertDialog(titleId: Int, text: String?, accept: DialogActionType, textAcceptId: Int) {
        val mDialogSetup = DialogSetup()
        mDialogSetup.alertType = DialogAlertType.ERROR
        if (titleId != -1) mDialogSetup.titleResourceId = titleId
        if (text != null) mDialogSetup.titleText = text
        mDialogSetup.acceptButtonTextResourceId = textAcceptId
        mDialogSetup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        mDialogSetup.accept = accept
        mDialogSetup.isOnlyAcceptOption = true
        view.showDialog(this, mDialogSetup)
    }

    override fun onFacebookCancel() {
        view.showProgressDialog(false)
        view.navigateBack()
    }

    fun loginSocial(loginData: SocialLoginDto?) {
        if (loginData != null && sessionAccountInteractor != null) {
            sessionAccountInteractor!!.loggingSocialAccount(loginData, this)
        }
    }

    override fun onAccountLogginError(errorMessage: String, errorCode: Int) {
        view.showProgressDialog(false)
        createAlertDialog(R.string.session_social_login_user_error, null, DialogActionType.BACK, R.string.understood_button)
        // Besides the dialog, the activity also gets the error through the view.
        view.facebookLoginError(errorMessage)
    }

    override fun onAccountLogginSuccess(userLoginData: OAuthAccessReturnDto) {
        view.sendAnalyticsEvent(
            AnalyticsEvent(
                "/area-privada/candidatos/acceso/login",
                "login",
                "inicio_sesion_ok",
                "facebook"
            )
        )
        // Copied into a local so the mutable field can be null-checked once; without a token, the
        // activity is never told of the success.
        val socialAccessToken = this.socialAccessToken
        if (socialAccessToken != null) {
            view.facebookLoginSuccess(userLoginData, socialAccessToken.token)
        }
    }

    fun signSocial(registerData: SocialRegisterDto?) {
        if (registerData != null && sessionAccountInteractor != null) {
            sessionAccountInteractor!!.registerSocialAccount(registerData, this)
        }
    }

    override fun onRegisterAccountSuccess(registerResponse: CandidateRequestDto) {
        view.sendAnalyticsEvent(ProfileCreatedSocialEvent())
        view.showProgressDialog(false)
        // Switching to login mode makes the repeated onFacebookSucess log in with the same token,
        // so a new registration ends in a session.
        sessionFacebookMode = true
        onFacebookSucess(socialAccessToken)
    }

    override fun onRegisterAccountError(errorMessage: String, errorCode: Int) {
        view.sendAnalyticsEvent(
            AnalyticsEvent(
                "/area-privada/candidatos/acceso/registro",
                "registro",
                "error_servidor",
                "400-registro"
            )
        )
        view.showProgressDialog(false)
        // With an empty server message, a generic title is used; otherwise the server message
        // becomes the title.
        if (android.text.TextUtils.isEmpty(errorMessage)) {
            createAlertDialog(R.string.session_social_login_user_error, null, DialogActionType.BACK, R.string.understood_button)
        } else {
            createAlertDialog(-1, errorMessage, DialogActionType.BACK, R.string.understood_button)
        }
    }

    /**
     * Acceptance opens the Facebook login, whose token then goes to registration because the mode
     * is still false; refusal shows a dialog that leads back.
     */
    override fun onResultGDPRTerms(isAccepted: Boolean) {
        if (isAccepted) {
            view.sendAnalyticsEvent(
                AnalyticsEvent(
                    "/area-privada/candidatos/acceso/registro",
                    "registro",
                    "aceptar_legal"
                )
            )
            view.startFacebookProcess()
        } else {
            createAlertDialog(
                R.string.login_alert_legal_terms_canceled,
                null,
                DialogActionType.BACK,
                R.string.understood_button
            )
        }
    }

    override fun onRandstadActionDialogListener(action: DialogActionType?) {
        // Only BACK triggers an action; other actions only close the dialog.
        if (action == DialogActionType.BACK) view.navigateBack()
    }

    init {
        // checkNotNull throws when the view is null; preferencesManager has no initializer, so it
        // is assigned here and again in onStart.
        this.view = Preconditions.checkNotNull(view)
        preferencesManager = PreferencesManager(RandstadApplication.context)
    }
}
