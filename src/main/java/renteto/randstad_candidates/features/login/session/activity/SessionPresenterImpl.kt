/*
 * Drives the candidate sign-in and sign-up screen: it picks the provider screen to load and turns
 * login or registration outcomes into stored access data, analytics events and error dialogs.
 * After a successful login it fetches the candidate base profile, and checkCandidateDetails then
 * chooses, in order, between the GDPR dialog, the privacy dialog, the SOL certificate lookup, the
 * minimum-data wizard and finishing the login. Interactor replies come back through the listener
 * interfaces this class implements, so each asynchronous step resumes in one of its callbacks.
 * Wizard results are routed back here by the view and chained into the next wizard screen or
 * view.onLoginResult. The progress dialog is switched on before remote calls and switched off in
 * the reply handlers that end or pause the flow.
 */
package renteto.randstad_candidates.features.login.session.activity

import android.app.Activity
import android.content.Intent

import com.google.android.gms.common.internal.Preconditions

import es.randstad.empleo.R

import java.util.Date

import javax.inject.Inject

import renteto.randstad_candidates.analytics.events.AfParameters
import renteto.randstad_candidates.analytics.events.AnalyticsEvent
import renteto.randstad_candidates.analytics.events.AnalyticsSharedEvent
import renteto.randstad_candidates.analytics.ga4.GA4AnalyticsEvent
import renteto.randstad_candidates.analytics.ga4.GA4Parameters
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.analytics.ga4.openjobapplication.GA4OpenJobApplicationManager
import renteto.randstad_candidates.analytics.ga4.openjobapplication.GA4OpenJobApplicationTypes
import renteto.randstad_candidates.interactor.SessionAccountInteractor.OnUpdateLegalTerms
import renteto.randstad_candidates.interactor.SessionAccountInteractor.OnUpdatePrivacyPolicy
import renteto.randstad_candidates.interactor.SessionAccountInteractorImpl
import renteto.randstad_candidates.interactor.profile.MyProfileInteractor
import renteto.randstad_candidates.interactor.profile.MyProfileInteractorContract.OnGetCandidateBaseMyProfileListener
import renteto.randstad_candidates.interactor.profile.MyProfileInteractorContract.OnGetCertificateSOLListener
import renteto.randstad_candidates.model.LegalTermsDto
import renteto.randstad_candidates.model.OAuthAccessReturnDto
import renteto.randstad_candidates.model.PrivacyPolicyDto
import renteto.randstad_candidates.model.candidate.CandidateBaseDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.KUtilsDate
import renteto.randstad_candidates.utils.Utils
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface.OnRandstadDialogListener
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.enumerables.SessionTypes
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.CandidateSessionManager
import renteto.randstad_candidates.utils.managers.PreferencesManager
import renteto.randstad_candidates.utils.managers.RandstadConfigManager
import renteto.randstad_candidates.utils.managers.SOLCertificateManager

/**
 * Also acts as the listener for its own error alert and as the callback target for the
 * legal-terms, privacy-policy, candidate-base and SOL-certificate requests, which is why it passes
 * this to the interactors.
 */
class SessionPresenterImpl @Inject constructor(view: SessionContract.View) : SessionContract.Presenter, OnUpdateLegalTerms, OnUpdatePrivacyPolicy,
    OnRandstadDialogListener, OnGetCertificateSOLListener,
    OnGetCandidateBaseMyProfileListener {

    /**
     * The collaborators are field-injected lateinit properties, and reading one before injection
     * has run throws UninitializedPropertyAccessException. For that reason none of them is read in
     * the constructor.
     */
    @Inject
    lateinit var sessionAccountInteractor: SessionAccountInteractorImpl

    @Inject
    lateinit var myProfileInteractor: MyProfileInteractor

    @Inject
    lateinit var candidateSessionManager: CandidateSessionManager

    @Inject
    lateinit var randstadConfigManager: RandstadConfigManager

    @Inject
    lateinit var candidateInfoManager: CandidateInfoManager

    @Inject
    lateinit var preferencesManager: PreferencesManager

    /**
     * checkNotNull makes construction fail at once on a null view, instead of at the first view
     * call.
     */
    private val view = Preconditions.checkNotNull(view)
    /**
     * Stored by onGetCandidateBaseSuccess and read by checkCandidateDetails; it stays null until
     * the base profile arrives.
     */
    private var candidateRequestDto: CandidateBaseDto? = null
    /**
     * Taken from the login response, not from the profile. While it is null, checkPrivacyPolicy
     * returns false and the privacy dialog is skipped.
     */
    private var privacyPolicyDate: String? = null
    /**
     * Defaults to 0, which loadSessionType sends to the mail branch unless setSessionType runs
     * first.
     */
    private var sessionType = 0
    /**
     * true means login and false means registration. It selects the page path for screen views and
     * for GA4 login events.
     */
    private var sessionMode = true
    /**
     * Only forwarded to view.navigateToWizardMin.
     */
    private var fromOffers = false

    /**
     * Order matters here. The view reads its extras first, and loadSessionType then uses whatever
     * sessionType and sessionMode the setters have stored by that point.
     */
    override fun onCreate() {
        view.getExtras()
        view.bindActions()
        loadSessionType()
    }

    /**
     * Reports a screen view on every resume, with the page path chosen by sessionMode.
     */
    override fun onResume() {
        view.sendAnalyticsEvent(
            GA4ScreenViewEvent(
                if (sessionMode) {
                    "/area-privada/candidatos/acceso/login"
                } else {
                    "/area-privada/candidatos/acceso/registro"
                }
            )
        )
    }

    override fun setSessionMode(sessionMode: Boolean) {
        this.sessionMode = sessionMode
    }

    override fun setSessionType(sessionType: Int) {
        this.sessionType = sessionType
    }

    override fun setFromOffers(fromOffers: Boolean) {
        this.fromOffers = fromOffers
    }

    /**
     * Maps the numeric sessionType to one provider screen: 1 goes to LinkedIn, 2 to Facebook and 5
     * to Google. Any other value, including the default 0, falls back to mail. sessionMode is
     * passed through unchanged.
     */
    fun loadSessionType() {
        when (sessionType) {
            1 -> {
                view.loadSessionWithLinkedin(sessionMode)
            }
            2 -> {
                view.loadSessionWithFacebook(sessionMode)
            }
            5 -> {
                view.loadSessionWithGoogle(sessionMode)
            }
            else -> {
                view.loadSessionWithMail(sessionMode)
            }
        }
    }

    /**
     * Handles the mail login result. On success the privacy date is stored before the profile
     * fetch, because checkCandidateDetails reads it later. Access data is saved with the EMAIL
     * code and no social token. On failure, only the error alert is shown.
     */
    override fun processLoginResults(success: Boolean, userLoginAccessData: OAuthAccessReturnDto) {
        if (success) {
            this.privacyPolicyDate = userLoginAccessData.privacyPolicyDate
            view.saveUserAccessData(userLoginAccessData, SessionTypes.EMAIL.code, null)
            getCandidateData()
            sendLoginSuccessAnalytics()
        } else {
            alertError()
        }
    }

    /**
     * Social login path. Unlike processLoginResults, it starts the device service here as well. It
     * also sends a GA4 login event whose method name depends on the provider code; a code other
     * than FB, LINKEDIN or GOOGLE sends no GA4 login event.
     */
    override fun processLoginSocialSuccess(userSocialAccessData: OAuthAccessReturnDto, sessionType: Int, sessionSocialToken: String) {
        privacyPolicyDate = userSocialAccessData.privacyPolicyDate
        view.saveUserAccessData(userSocialAccessData, sessionType, sessionSocialToken)
        view.startCandidateDeviceService()
        getCandidateData()
        sendLoginSuccessAnalytics()
        when (sessionType) {
            SessionTypes.FB.code -> sendGA4LoginEvent("facebook")
            SessionTypes.LINKEDIN.code -> sendGA4LoginEvent("linkedin")
            SessionTypes.GOOGLE.code -> sendGA4LoginEvent("google")
        }
    }

    override fun processLoginSocialError(method: String, errorMessage: String?) {
        sendGA4LoginErrorEvent(method, errorMessage.orEmpty())
    }

    private fun sendLoginSuccessAnalytics() {
        view.sendAnalyticsEvent(
            AnalyticsEvent(
                "/area-privada/candidatos/acceso/login", "[H]Candidate", "[H]Soft Conversion",
                "[H]Logged Into Profile"
            )
        )
    }

    /**
     * sessionType is not read here. Success only informs the view, and failure shows the error
     * alert.
     */
    override fun processRegisterResults(success: Boolean, sessionType: Int) {
        if (success) {
            view.onRegisterResult(true)
        } else {
            alertError()
        }
    }

    /**
     * The analytics method is the enum constant name in lower case, so SessionTypes.FB is reported
     * as fb. The event is sent before the social access data is saved.
     */
    override fun processRegisterSocialSuccess(sessionType: SessionTypes, sessionSocialToken: String) {
        sendRegisterEvent(sessionType.name.lowercase())
        view.saveUserAccessSocialData(sessionType.code, sessionSocialToken)
    }

    override fun processRegisterSocialError(method: String, errorMessage: String?) {
        sendGA4RegisterErrorEvent(method, errorMessage.orEmpty())
    }

    /**
     * Shows progress and requests the base profile. The reply arrives in onGetCandidateBaseSuccess
     * or onGetCandidateBaseError, which carry the flow on.
     */
    fun getCandidateData() {
        view.showProgressDialog(true)
        myProfileInteractor.getCandidateBase(this)
    }

    /**
     * True when the candidate's accepted legal-terms date is deprecated against the configured
     * legal-terms date. A true result leads checkCandidateDetails to the GDPR dialog.
     */
    private fun checkLegalTerms(dto: CandidateBaseDto): Boolean {
        return Utils.isDateDeprecated(dto.acceptLegalTermsDate, randstadConfigManager.getConfigLegalTermsDate())
    }

    /**
     * The let block only runs for a non-null date, and comparing its nullable result with true
     * turns a missing date into false.
     */
    private fun checkPrivacyPolicy(): Boolean {
        return (this.privacyPolicyDate?.let {
            Utils.isPrivacyPolicyDeprecated(
                it,
                randstadConfigManager.getConfigPrivacyPolityDate()
            )
        } == true)
    }

    /**
     * An info dialog with a single accept button. Only ACCEPT from it leads to updateLegalTerms;
     * any other action sends nothing.
     */
    private fun showGDPRDialog() {
        val dialogSetup = DialogSetup().apply {
            alertType = DialogAlertType.INFO
            titleResourceId = R.string.termsDialogTitle
            messageResourceId = R.string.termsDialogBody
            isSpannedMessageText = true
            isOnlyAcceptOption = true
            acceptButtonTextResourceId = R.string.terms_and_condition_alert_accept_button
            acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
            accept = DialogActionType.ACCEPT
        }
        view.showDialog(object : OnRandstadDialogListener {
            override fun onRandstadActionDialogListener(type: DialogActionType?) {
                if (type === DialogActionType.ACCEPT) {
                    updateLegalTerms()
                }
            }
        }, dialogSetup)
    }

    /**
     * Hides progress and hands off to the view as a finished login.
     */
    private fun continueWithLogin() {
        view.showProgressDialog(false)
        view.onLoginResult()
    }

    /**
     * Any result code other than RESULT_OK leaves the terms unaccepted, and nothing further
     * happens.
     */
    override fun onResultGDPRTerms(resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            updateLegalTerms()
        }
    }

    /**
     * A false result moves on to the CV steps, while true ends the login.
     */
    override fun onResultWizardMinData(success: Boolean) {
        if (!success) {
            processCvLogic()
        } else {
            view.onLoginResult()
        }
    }

    /**
     * With no CVs the import wizard opens; with one or more, the parse wizard opens.
     */
    private fun processCvLogic() {
        if (candidateInfoManager.candidateCvCount == 0) {
            view.navigateToImportCvWizard()
        } else {
            processParseCvNavigation()
        }
    }

    /**
     * data is not read. Success leads to the profile wizard and failure to the parse wizard.
     */
    override fun onResultWizardImportCv(success: Boolean, data: Intent) {
        if (success) {
            processWizardProfileNavigation()
        } else {
            processParseCvNavigation()
        }
    }

    private fun processParseCvNavigation() {
        view.navigateToParseCvWizard()
    }

    /**
     * Sets the open-job-application type before navigating. The CV-complete path sets the same
     * type.
     */
    private fun processWizardProfileNavigation() {
        GA4OpenJobApplicationManager.setCurrentType(GA4OpenJobApplicationTypes.WIZARD_MIN_WIZARD_PROFILE)
        view.navigateToWizardProfile()
    }

    override fun onResultWizardManualProfileCv() {
        view.onLoginResult()
    }

    /**
     * Checks run in order. An imported and parsed CV reopens the import wizard, and an imported
     * and complete CV opens the complete screen. Every other case goes to the profile wizard when
     * the candidate cannot subscribe, or ends the login when they can. For example, isCvImport
     * false with both other flags true takes the last branch.
     */
    override fun onResultWizardParseCv(isCvImport: Boolean, isCvParsed: Boolean, isCvComplete: Boolean) {
        when {
            isCvImport && isCvParsed -> {
                view.navigateToImportCvWizard()
            }
            isCvImport && isCvComplete -> {
                processWizardCompleteNavigation()
            }
            else -> {
                if (!candidateInfoManager.getCandidateCanSubscribe()) {
                    processWizardProfileNavigation()
                } else {
                    view.onLoginResult()
                }
            }
        }
    }

    private fun processWizardCompleteNavigation() {
        GA4OpenJobApplicationManager.setCurrentType(GA4OpenJobApplicationTypes.WIZARD_MIN_WIZARD_PROFILE)
        view.navigateToCvWizardComplete()
    }

    /**
     * Sends a default-constructed LegalTermsDto. The reply lands in onUpdateLegalTermsSuccess or
     * onUpdateLegalTermsError.
     */
    private fun updateLegalTerms() {
        view.showProgressDialog(true)
        sessionAccountInteractor.updateLegalTerms(LegalTermsDto(), this)
    }

    override fun onUpdateLegalTermsError(errorMessage: String, errorCode: Int) {
        view.showProgressDialog(false)
        alertError()
    }

    /**
     * Once the terms are accepted, the privacy date is checked next, so both dialogs can appear
     * one after the other. When no privacy dialog is needed, the login finishes directly, without
     * the SOL or wizard checks of checkCandidateDetails.
     */
    override fun onUpdateLegalTermsSuccess() {
        view.showProgressDialog(false)
        if (checkPrivacyPolicy()) {
            showPrivacyDialog()
        } else {
            continueWithLogin()
        }
    }

    /**
     * Same layout as the GDPR dialog but with privacy texts. ACCEPT sends the privacy-policy
     * update.
     */
    private fun showPrivacyDialog() {
        val dialogSetup = DialogSetup().apply {
            alertType = DialogAlertType.INFO
            titleResourceId = R.string.privacyDialogTitle
            messageResourceId = R.string.privacyDialogBody
            isSpannedMessageText = true
            isOnlyAcceptOption = true
            acceptButtonTextResourceId = R.string.privacyAcceptBtn
            acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
            accept = DialogActionType.ACCEPT
        }
        view.showDialog(object : OnRandstadDialogListener {
            override fun onRandstadActionDialogListener(type: DialogActionType?) {
                if (type === DialogActionType.ACCEPT) {
                    updatePrivacyPolicyTerms()
                }
            }
        }, dialogSetup)
    }

    private fun updatePrivacyPolicyTerms() {
        view.showProgressDialog(true)
        sessionAccountInteractor.updatePrivacyPolicy(PrivacyPolicyDto(), this)
    }

    override fun onUpdatePrivacyPolicyError(errorMessage: String, errorCode: Int) {
        view.showProgressDialog(false)
        alertError()
    }

    /**
     * Stores the current time as the accepted privacy date, formatted with the pattern shown. If
     * the conversion returns null nothing is saved, but the login still continues.
     */
    override fun onUpdatePrivacyPolicySuccess() {
        view.showProgressDialog(false)
        KUtilsDate.convertDateToStringWithFormat(Date(), "yyyy-MM-dd'T'HH:mm:ss")?.let {
            preferencesManager.savePrivacyPolicyDateString(it)
        }
        continueWithLogin()
    }

    /**
     * Every failure path ends in this alert. Its only button is EXIT, and because this presenter
     * is the listener, pressing it logs the candidate out.
     */
    private fun alertError() {
        val dialogSetup = DialogSetup().apply {
            alertType = DialogAlertType.ERROR
            titleResourceId = R.string.profile_settings_alert_message_text_error
            acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
            accept = DialogActionType.EXIT
            isOnlyAcceptOption = true
        }
        view.showDialog(this, dialogSetup)
    }

    /**
     * Handles the presenter's own dialogs: ACCEPT updates the legal terms, EXIT logs out, and BACK
     * logs out and then leaves the screen. null and any other action are ignored.
     */
    override fun onRandstadActionDialogListener(type: DialogActionType?) {
        when (type) {
            DialogActionType.ACCEPT -> {
                updateLegalTerms()
            }
            DialogActionType.EXIT -> {
                view.onLogoutCandidate()
            }
            DialogActionType.BACK -> {
                view.onLogoutCandidate()
                view.onBack()
            }
            else -> {
                // Do nothing
            }
        }
    }

    /**
     * Sends the candidate to the minimum-data wizard only when that wizard is incomplete and the
     * SOL certificate is neither active nor in progress. Otherwise the login ends.
     */
    override fun onGetCertificateSOLListenerSuccess() {
        view.showProgressDialog(false)
        if (!candidateInfoManager.candidateWizMinComplete && !SOLCertificateManager.certificateSOLDto.isActiveOrInProgress()) {
            view.navigateToWizardMin(fromOffers)
        } else {
            view.onLoginResult()
        }
    }

    /**
     * A failed certificate lookup does not block the login; it ends as a normal login result.
     */
    override fun onGetCertificateSOLListenerError(errorMessage: String?, errorCode: Int) {
        view.showProgressDialog(false)
        view.onLoginResult()
    }

    override fun onGetCandidateBaseError(errorMessage: String?, errorCode: Int) {
        view.showProgressDialog(false)
        alertError()
    }

    /**
     * candidateBaseDto!! throws NullPointerException when the reply carries null, so the services
     * start only for a real profile. The subscribe flag is sent to candidateInfoManager before the
     * details are checked.
     */
    override fun onGetCandidateBaseSuccess(candidateBaseDto: CandidateBaseDto?) {
        this.candidateRequestDto = candidateBaseDto
        view.startSplashService(candidateBaseDto!!)
        view.startCandidateDeviceService()
        candidateRequestDto?.let {
            val canSubscribe = it.canSubscribe
            candidateInfoManager.sendCandidateJobApplication(canSubscribe)
        }
        checkCandidateDetails()
    }

    /**
     * The first matching branch wins, in this order: outdated legal terms, then an outdated
     * privacy policy, then a non-null workerStateId, which starts the SOL lookup with progress
     * still showing. After those come an incomplete minimum wizard and, failing all of them, a
     * finished login. Example: a candidate with current terms, no privacy date and a workerStateId
     * goes to getCertificateSOL.
     */
    private fun checkCandidateDetails() {
        candidateRequestDto?.let {
            when {

                checkLegalTerms(it) -> {
                    view.showProgressDialog(false)
                    showGDPRDialog()
                }
                checkPrivacyPolicy() -> {
                    view.showProgressDialog(false)
                    showPrivacyDialog()
                }
                candidateRequestDto?.workerStateId != null -> {
                    myProfileInteractor.getCertificateSOL(this)
                }
                !candidateInfoManager.candidateWizMinComplete -> {
                    view.showProgressDialog(false)
                    view.navigateToWizardMin(fromOffers)
                }
                else -> {
                    continueWithLogin()
                }
            }
        }
    }

    /**
     * The page path follows sessionMode, so a social sign-in started in registration mode is
     * logged under the registro path.
     */
    private fun sendGA4LoginEvent(method: String) {
        view.sendAnalyticsEvent(
            GA4AnalyticsEvent(
                "login",
                if (sessionMode) "/area-privada/candidatos/acceso/login" else "/area-privada/candidatos/acceso/registro",
                GA4Parameters(method = method)
            )
        )
    }

    /**
     * descError joins the method and the message with a dash. For example, method google with a
     * null message from processLoginSocialError gives google-.
     */
    private fun sendGA4LoginErrorEvent(method: String, errorMessage: String) {
        view.sendAnalyticsEvent(
            GA4AnalyticsEvent(
                "error_access",
                "/area-privada/candidatos/acceso/login",
                GA4Parameters(location = "login", descError = "$method-$errorMessage")
            )
        )
    }

    /**
     * A single shared event that carries both the GA4 sign_up parameters and the AF registration
     * parameters, each with the same method.
     */
    private fun sendRegisterEvent(method: String) {
        view.sendAnalyticsEvent(AnalyticsSharedEvent(
            "sign_up",
            "af_complete_registration",
            GA4Parameters(
                method = method
            ),
            AfParameters(
                registrationMethod = method
            ),
            "/area-privada/candidatos/acceso/registro"
        ))
    }

    /**
     * Unlike the login error event, this one also sets method as a separate parameter and uses the
     * location registro.
     */
    private fun sendGA4RegisterErrorEvent(method: String, errorMessage: String) {
        view.sendAnalyticsEvent(
            GA4AnalyticsEvent(
                "error_access",
                "/area-privada/candidatos/acceso/registro",
                GA4Parameters(location = "registro", method = method, descError = "$method-$errorMessage")
            )
        )
    }
}
