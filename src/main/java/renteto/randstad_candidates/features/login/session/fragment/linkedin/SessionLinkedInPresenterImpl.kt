/*
 * Drives the LinkedIn step. onStart fixes the mode and gives the view the authorization address,
 * built around the configured redirect URI. onLinkedInRedirect receives the code, and the
 * interactor's callbacks come back here. The code is kept in a field so that the success callbacks
 * and the login that follows a sign-up reuse it. sessionLinkedInMode selects both the request and
 * the error dialog's title, and every error dialog goes back when accepted.
 */
package renteto.randstad_candidates.features.login.session.fragment.linkedin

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
import renteto.randstad_candidates.utils.managers.StringManager

/**
 * The LinkedIn authorization code is sent as a social login, or as a social sign-up followed by
 * a login with the same code.
 */
class SessionLinkedInPresenterImpl @Inject constructor(private val view: SessionLinkedInContract.View) :
    SessionLinkedInContract.Presenter, OnAccountLogginFinishedListener, OnRegisterAccountListener,
    OnRandstadDialogListener {

    @Inject
    @JvmField
    var sessionAccountInteractor: SessionAccountInteractorImpl? = null

    @Inject
    @JvmField
    var stringManager: StringManager? = null

    @Inject
    @JvmField
    var preferencesManager: PreferencesManager? = null

    @Inject
    @JvmField
    var candidateInfoManager: CandidateInfoManager? = null

    private var sessionLinkedInMode = true
    /**
     * Empty until a redirect supplies a non-empty code. It is then sent as the login or sign-up
     * credential and handed to the view as the session token.
     */
    private var code: String = ""

    override fun onStart() {
        sessionLinkedInMode = view.getLinkedInSessionMode()
        // Without a stringManager this returns before anything loads, and the web view stays
        // empty.
        val redirectUri = stringManager?.getString(R.string.linkedin_redirect_uri) ?: return
        // The same redirectUri goes into the query and is the prefix the fragment watches, so both
        // uses must match.
        view.loadLinkedInAuthorization(
            "https://www.linkedin.com/oauth/v2/authorization?response_type=code&client_id=YOUR_LINKEDIN_CLIENT_ID&redirect_uri=$redirectUri&state=linkedin_login&scope=r_liteprofile%20r_emailaddress",
            redirectUri
        )
    }

    override fun onLinkedInRedirect(code: String?) {
        // A redirect with a null or empty code sends nothing and shows the mode's generic error.
        if (code.isNullOrEmpty()) {
            showErrorDialog(null)
            return
        }
        this.code = code
        // The login callbacks or the register error hide it. A successful sign-up leaves it shown
        // through the follow-up login.
        view.showProgressDialog(true)
        if (sessionLinkedInMode) {
            login()
        } else {
            val regInfo = SocialRegisterDto()
            // Unlike the Google step, only the code is set here and no access token.
            regInfo.code = code
            regInfo.type = SessionTypes.LINKEDIN.code.toLong()
            regInfo.isGeneralConditionsName = true
            regInfo.isOlderSixteen = true
            regInfo.isReceiveCommunications = false
            sessionAccountInteractor?.registerSocialAccount(regInfo, this)
        }
    }

    private fun login() {
        // Shared by login mode and by the login that follows a successful sign-up.
        sessionAccountInteractor?.loggingSocialAccount(SocialLoginDto(code = code, type = SessionTypes.LINKEDIN.code.toLong()), this)
    }

    override fun onAccountLogginSuccess(oAuthAccessReturnDto: OAuthAccessReturnDto) {
        view.showProgressDialog(false)
        // The authorization code is what the view receives as the session token.
        view.linkedInLoginSuccess(oAuthAccessReturnDto, code)
    }

    override fun onAccountLogginError(error: String, errorCode: Int) {
        view.showProgressDialog(false)
        view.linkedInLoginError(error)
        // A null title is passed because the server's text already went to the view; the dialog
        // shows the mode's generic message.
        showErrorDialog(null)
    }

    override fun onRegisterAccountSuccess(candidateRequest: CandidateRequestDto) {
        view.linkedInRegisterSuccess(code)
        // From here on the step counts as login, so a failing follow-up login shows the login
        // error title.
        sessionLinkedInMode = true
        login()
    }

    override fun onRegisterAccountError(errorMessage: String, errorCode: Int) {
        view.showProgressDialog(false)
        view.linkedInRegisterError(errorMessage)
        // An empty message becomes null, and because the mode is still registration here, the
        // generic register title is shown.
        showErrorDialog(errorMessage.ifEmpty { null })
    }

    private fun showErrorDialog(text: String?) {
        val dialogSetup = DialogSetup()
        dialogSetup.alertType = DialogAlertType.ERROR
        // Supplied text takes precedence. Otherwise the mode picks the login or the register error
        // string.
        if (text != null) dialogSetup.titleText = text
        else dialogSetup.titleResourceId = if (sessionLinkedInMode) R.string.session_social_login_user_error else R.string.session_social_register_user_error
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
