/*
 * Sets the contract between the session screen and its presenter. View lists what the presenter
 * may ask the screen to do: read the launch extras, show a fragment per provider, open wizards,
 * store access data, schedule background work and finish. Presenter receives lifecycle calls,
 * wizard results, launch settings, and the outcomes of log-in and sign-up.
 */
package renteto.randstad_candidates.features.login.session.activity

import android.content.Intent
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.OAuthAccessReturnDto
import renteto.randstad_candidates.model.candidate.CandidateBaseDto
import renteto.randstad_candidates.utils.enumerables.SessionTypes

interface SessionContract {

  interface View : BaseView {

    fun bindActions()

    fun getExtras()

    fun loadSessionWithMail(isLogIn: Boolean)

    fun loadSessionWithFacebook(isLogIn: Boolean)

    fun loadSessionWithLinkedin(isLogIn: Boolean)

    fun loadSessionWithGoogle(isLogIn: Boolean)

    fun navigateToWizardMin(fromOffer: Boolean)

    fun navigateToImportCvWizard()

    fun navigateToWizardProfile()

    fun navigateToParseCvWizard()

    fun navigateToCvWizardComplete()

    fun onLoginResult()

    fun onRegisterResult(complete: Boolean)

    /**
     * The social token may be null here, whereas saveUserAccessSocialData needs one.
     */
    fun saveUserAccessData(
      userAccessData: OAuthAccessReturnDto,
      sessionType: Int,
      sessionSocialToken: String?
    )

    fun saveUserAccessSocialData(sessionType: Int, sessionSocialToken: String)

    fun startSplashService(candidateBaseDto: CandidateBaseDto)

    fun startCandidateDeviceService()

    fun onLogoutCandidate()

    fun onBack()

  }

  interface Presenter {

    fun onCreate()

    fun onResume()

    /**
     * This is true only when the wizard returned RESULT_CANCELED.
     */
    fun onResultWizardMinData(wizardMinResultCanceled: Boolean)

    fun onResultWizardImportCv(canceled: Boolean, data: Intent)

    fun onResultWizardManualProfileCv()

    /**
     * The two flags report whether the extras goToImport and NAVIGATE_TO_WIZARD_PROFILE_EXTRA were
     * present in the returned intent, not what they held.
     */
    fun onResultWizardParseCv(
      canceled: Boolean,
      WIZARD_GO_TO_IMPORT: Boolean,
      NAVIGATE_TO_WIZARD_PROFILE_EXTRA: Boolean
    )

    /**
     * Receives the raw result code of request 100.
     */
    fun onResultGDPRTerms(resultCode: Int)

    fun setSessionType(sessionType: Int)

    fun setSessionMode(sessionMode: Boolean)

    fun setFromOffers(fromOffers: Boolean)

    /**
     * SessionActivity passes the mail fragment's complete flag as rest.
     */
    fun processLoginResults(rest: Boolean, userMailLoginAccessData: OAuthAccessReturnDto)

    fun processLoginSocialSuccess(
      userSocialLoginAccessData: OAuthAccessReturnDto, sessionType: Int,
      sessionSocialToken: String
    )

    fun processLoginSocialError(socialSource: String, msgError: String?)

    /**
     * sessionType is an Int code; mail sign-up passes SessionTypes.EMAIL.code.
     */
    fun processRegisterResults(complete: Boolean, sessionType: Int)

    fun processRegisterSocialSuccess(sessionType: SessionTypes, sessionSocialToken: String)

    fun processRegisterSocialError(socialSource: String, msgError: String?)
  }
}
