/*
 * Connects account screens to remote account services. Each public method stores the caller's
 * listener in a field, starts one asynchronous request and passes itself as the service callback.
 * The matching callbacks then forward the result to the listener stored for that flow. Mail and
 * social login share one listener field, while the other flows each keep their own. Logout first
 * removes the registered device when one exists, and it always ends by resetting the candidate
 * session.
 */
package renteto.randstad_candidates.interactor

import javax.inject.Inject
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.interactor.CandidateDeviceInteractorContract.DeleteCandidateDeviceListener
import renteto.randstad_candidates.interactor.SessionAccountInteractor.OnAccountLogginFinishedListener
import renteto.randstad_candidates.interactor.SessionAccountInteractor.OnLogoutAccountListener
import renteto.randstad_candidates.interactor.SessionAccountInteractor.OnRegisterAccountCVListener
import renteto.randstad_candidates.interactor.SessionAccountInteractor.OnRegisterAccountListener
import renteto.randstad_candidates.interactor.SessionAccountInteractor.OnUpdateLegalTerms
import renteto.randstad_candidates.interactor.SessionAccountInteractor.OnUpdatePrivacyPolicy
import renteto.randstad_candidates.model.AccountRegisterDto
import renteto.randstad_candidates.model.LegalTermsDto
import renteto.randstad_candidates.model.OAuthAccessReturnDto
import renteto.randstad_candidates.model.PrivacyPolicyDto
import renteto.randstad_candidates.model.SocialRegisterDto
import renteto.randstad_candidates.model.candidate.CandidateRequestDto
import renteto.randstad_candidates.model.login.MailLoginDto
import renteto.randstad_candidates.model.login.SocialLoginDto
import renteto.randstad_candidates.repository.contract.AccountServiceContract.OnAccountCVRegisterFinishedServiceListener
import renteto.randstad_candidates.repository.contract.AccountServiceContract.OnAccountLoggingFinishedServiceListener
import renteto.randstad_candidates.repository.contract.AccountServiceContract.OnAccountLoggingSocialFinishedServiceListener
import renteto.randstad_candidates.repository.contract.AccountServiceContract.OnAccountRegisterSocialFinishedServiceListener
import renteto.randstad_candidates.repository.contract.AccountServiceContract.OnAccountUpdateLegalTermsServiceListener
import renteto.randstad_candidates.repository.contract.AccountServiceContract.OnAccountUpdatePrivacyPolicyServiceListener
import renteto.randstad_candidates.repository.remotes.AccountsService
import renteto.randstad_candidates.repository.remotes.CandidatesRemoteImpl
import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl
import renteto.randstad_candidates.utils.Utils
import renteto.randstad_candidates.utils.login.UtilsLoginJWT
import renteto.randstad_candidates.utils.managers.CandidateDeviceManager
import renteto.randstad_candidates.utils.managers.CandidateSessionManager
import renteto.randstad_candidates.utils.managers.PreferencesManager

/**
 * Built by injection with no arguments. The managers, remotes and device interactor arrive by
 * field injection, so they must be set before any flow method runs.
 */
class SessionAccountInteractorImpl @Inject constructor() :
    OnAccountLoggingFinishedServiceListener,
    OnAccountCVRegisterFinishedServiceListener,
    OnAccountRegisterSocialFinishedServiceListener,
    OnAccountLoggingSocialFinishedServiceListener,
    OnAccountUpdateLegalTermsServiceListener,
    OnAccountUpdatePrivacyPolicyServiceListener,
    DeleteCandidateDeviceListener {

    /**
     * Set by registerAccount and read by the three CV registration callbacks. Until the first call
     * it stays null, and the safe calls then drop any callback.
     */
    private var listenerRegisterCV: OnRegisterAccountCVListener? = null
    @Inject
    lateinit var candidateSessionManager: CandidateSessionManager
    @Inject
    lateinit var candidateDeviceManager: CandidateDeviceManager
    @Inject
    lateinit var preferencesManager: PreferencesManager
    @Inject
    lateinit var candidatesRemote: CandidatesRemoteImpl
    /**
     * Each field holds only the most recent caller. Starting the same flow again before the first
     * reply arrives replaces it, so both replies reach the newer listener.
     */
    private var listenerLogging: OnAccountLogginFinishedListener? = null
    private var listenerRegister: OnRegisterAccountListener? = null
    private var listenerLegalTerms: OnUpdateLegalTerms? = null
    private var listenerPrivacyPolicy: OnUpdatePrivacyPolicy? = null
    @Inject
    internal lateinit var myProfileV2RemoteImpl: MyProfileV2RemoteImpl
    @Inject
    internal lateinit var candidateDeviceInteractor: CandidateDeviceInteractor
    /**
     * Unlike the other listeners this one is lateinit. onAccountLogoutSuccess throws
     * UninitializedPropertyAccessException if a device callback arrives before logoutAccount has
     * stored it.
     */
    private lateinit var onAccountLoggoutListener: OnLogoutAccountListener

    fun logginMailAccount(

        mailLoginDto: MailLoginDto,
        listener: OnAccountLogginFinishedListener
    ) {

        listenerLogging = listener

        val utilsLoginJWT = UtilsLoginJWT(mailLoginDto.email, mailLoginDto.pass)
        mailLoginDto.con = utilsLoginJWT.encryptJwt()
        mailLoginDto.email = mailLoginDto.email.lowercase()
        mailLoginDto.timestamp = utilsLoginJWT.expiration


        val accountsService = AccountsService()

        // All three values must be non-empty before any network call. For example, an empty
        // password or an empty encrypted token skips the request and reports code -1 instead.
        if (mailLoginDto.email.isNotEmpty() && mailLoginDto.pass.isNotEmpty() && mailLoginDto.con.isNotEmpty()) {
            accountsService.logginAccount(mailLoginDto, this)
        } else {
            // This local failure goes through the social error callback, which forwards to the
            // same stored login listener as the mail error path.
            onAccountLoggingSocialServiceError(Utils.getErrorMessage(-1), -1)
        }

    }

    override fun onAccountLoggingServiceError(errorMessage: String, errorCode: Int) {
        listenerLogging?.onAccountLogginError(errorMessage, errorCode)
    }

    override fun onAccountLoggingServiceSuccess(oAuthAccessReturnDto: OAuthAccessReturnDto) {
        // Only mail login success sets the application-wide logged flag. The social success
        // callback forwards the result without touching it.
        RandstadApplication.logged = true
        listenerLogging?.onAccountLogginSuccess(oAuthAccessReturnDto)
    }

    /**
     * Social login reuses listenerLogging, so the replies of a pending mail login and a social
     * login reach the same listener and cannot be told apart.
     */
    fun loggingSocialAccount(
        socialLoginDto: SocialLoginDto,
        listener: OnAccountLogginFinishedListener
    ) {
        listenerLogging = listener
        AccountsService().loginSocialAccount(this, socialLoginDto)
    }

    override fun onAccountLoggingSocialServiceError(errorMessage: String, errorCode: Int) {
        listenerLogging?.onAccountLogginError(errorMessage, errorCode)
    }

    override fun onAccountLoggingSocialServiceSuccess(oAuthAccessReturnDto: OAuthAccessReturnDto) {
        listenerLogging?.onAccountLogginSuccess(oAuthAccessReturnDto)
    }

    /**
     * CV registration goes through the profile remote instead of AccountsService. It can end in
     * error, partial success or full success, and each result is forwarded unchanged.
     */
    fun registerAccount(accountRegisterDto: AccountRegisterDto, listener: OnRegisterAccountCVListener) {
        listenerRegisterCV = listener
        myProfileV2RemoteImpl.registerAccountCV(accountRegisterDto, this)
    }

    override fun onAccountRegisterCVServiceError(errorMessage: String, errorCode: Int) {
        listenerRegisterCV?.onRegisterAccountError(errorMessage, errorCode)
    }

    override fun onAccountRegisterCVServicePartialSuccess(candidateRequestDto: CandidateRequestDto) {
        listenerRegisterCV?.onRegisterAccountPartialSuccess(candidateRequestDto)
    }

    override fun onAccountRegisterCVServiceSuccess(candidateRequestDto: CandidateRequestDto) {
        listenerRegisterCV?.onRegisterAccountSuccess(candidateRequestDto)
    }

    /**
     * Social registration reports only error or success, to listenerRegister, which is separate
     * from the CV registration listener.
     */
    fun registerSocialAccount(socialRegisterDto: SocialRegisterDto, listener: OnRegisterAccountListener) {
        listenerRegister = listener
        AccountsService().registerAccountSocial(this, socialRegisterDto)
    }

    override fun onAccountRegisterSocialServiceError(errorMessage: String, errorCode: Int) {
        listenerRegister?.onRegisterAccountError(errorMessage, errorCode)
    }

    override fun onAccountRegisterSocialServiceSuccess(candidateRequestDto: CandidateRequestDto) {
        listenerRegister?.onRegisterAccountSuccess(candidateRequestDto)
    }

    /**
     * Legal terms and privacy policy updates carry no payload on success, so the listener learns
     * only that the call finished.
     */
    fun updateLegalTerms(legalTermsDto: LegalTermsDto, listener: OnUpdateLegalTerms) {
        listenerLegalTerms = listener
        AccountsService().updateLegalTerms(this, legalTermsDto)
    }

    override fun onAccountUpdateLegalTermsServiceError(errorMessage: String, errorCode: Int) {
        listenerLegalTerms?.onUpdateLegalTermsError(errorMessage, errorCode)
    }

    override fun onAccountUpdateLegalTermsServiceSuccess() {
        listenerLegalTerms?.onUpdateLegalTermsSuccess()
    }

    fun updatePrivacyPolicy(privacyPolicyDto: PrivacyPolicyDto, listener: OnUpdatePrivacyPolicy) {
        listenerPrivacyPolicy = listener
        AccountsService().updatePrivacyPolicy(this, privacyPolicyDto)
    }

    override fun onAccountUpdatePrivacyPolicyServiceError(errorMessage: String, errorCode: Int) {
        listenerPrivacyPolicy?.onUpdatePrivacyPolicyError(errorMessage, errorCode)
    }

    override fun onAccountUpdatePrivacyPolicyServiceSuccess() {
        listenerPrivacyPolicy?.onUpdatePrivacyPolicySuccess()
    }

    /**
     * When no device is stored, logout completes synchronously before this method returns.
     */
    fun logoutAccount(onLogoutAccountListener: OnLogoutAccountListener) {
        onAccountLoggoutListener = onLogoutAccountListener
        val iDeviceId = candidateDeviceManager.getDeviceId()
        // -1 means no device is registered for this candidate
        if (iDeviceId != -1L) {
            // The deletion result arrives through onDeleteCandidateDeviceSuccess or
            // onDeleteCandidateDeviceError, and both of them finish the logout.
            candidateDeviceInteractor.deleteCandidateDevice(this, iDeviceId)
        } else {
            onAccountLogoutSuccess()
        }
    }

    /**
     * The session is reset before the listener is told, so the listener already sees a cleared
     * session.
     */
    private fun onAccountLogoutSuccess() {
        candidateSessionManager.resetCandidateSession()
        onAccountLoggoutListener.OnLogoutAccountSuccess()
    }

    override fun onDeleteCandidateDeviceSuccess() {
        onAccountLogoutSuccess()
    }

    /**
     * A failed device deletion still logs the candidate out. The error message and code are
     * dropped, and the listener is told the logout succeeded.
     */
    override fun onDeleteCandidateDeviceError(errorMessage: String, errorCode: Int) {
        onAccountLogoutSuccess()
    }
}
