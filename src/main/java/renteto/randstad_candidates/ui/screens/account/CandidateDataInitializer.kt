/*
 * Saves sign-in data to preferences, reloads app-wide state, then fetches the candidate base
 * profile and works out which post-login screens must be shown. Splash and device workers are
 * enqueued as unique work, and the SOL certificate is loaded only for candidates with a worker
 * state. The screen flags come from comparing acceptance dates with configured dates and from the
 * candidate's wizard state. They are delivered through a callback, marked as a completed login
 * when no flag is set. Any non-cancellation failure delivers an all-false result.
 */
package renteto.randstad_candidates.ui.screens.account

import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import kotlin.coroutines.cancellation.CancellationException
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.OAuthAccessReturnDto
import renteto.randstad_candidates.model.candidate.CandidateBaseDto
import renteto.randstad_candidates.model.candidate.CandidateRequestDto
import renteto.randstad_candidates.model.userregister.NewApiSocialRegistrationResponseDto
import renteto.randstad_candidates.repository.remotes.MyProfileComposeServiceImpl
import renteto.randstad_candidates.repository.workers.CandidateDeviceWorker
import renteto.randstad_candidates.repository.workers.SplashWorker
import renteto.randstad_candidates.utils.Utils
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.PreferencesManager
import renteto.randstad_candidates.utils.managers.RandstadConfigManager
import renteto.randstad_candidates.utils.managers.SOLCertificateManager
import renteto.randstad_candidates.utils.routers.FilterRouting

class CandidateDataInitializer(
    private val myProfileComposeServiceImpl: MyProfileComposeServiceImpl,
    private val workManager: WorkManager,
    private val candidateInfoManager: CandidateInfoManager,
    private val randstadConfigManager: RandstadConfigManager,
    private val preferencesManager: PreferencesManager
) {

    /**
     * Preference writes and the reload run before the profile request, which reads
     * RandstadApplication.accessToken and candidateId.
     */
    suspend fun initializeCandidateData(
        signInSocialToken: String? = null,
        signInPassword: String? = null,
        oAuthAccess: OAuthAccessReturnDto? = null,
        loginCredentials: CandidateRequestDto? = null,
        socialUser: NewApiSocialRegistrationResponseDto? = null,
        sessionType: Int = -1,
        onResult: (ResultActions) -> Unit = {}
    ) {
        socialUser?.let {
            preferencesManager.setPreferenceManagerCandidateId(it.candidateId, true)
            preferencesManager.setPreferenceManagerCandidateEmail(it.email, true)
        }
        // The default of -1 means no session type was given, and it skips the session-type,
        // login-data and state-data writes.
        if (sessionType != -1) {
            preferencesManager.setPreferenceManagerCandidateSessionType(sessionType, true)
            oAuthAccess?.let { access ->
                signInPassword?.let { access.pass = it }
                preferencesManager.savePreferenceManagerCandidateLoginData(access, sessionType, true)
            }
            loginCredentials?.let {
                preferencesManager.savePreferenceManagerCandidateStateData(it, true)
            }
        }

        FilterRouting.getInstance().setReloadNeeded(true)
        RandstadApplication.reloadData()

        signInSocialToken?.let {
            preferencesManager.setPreferenceManagerCandidateSessionSocialToken(it, true)
        }

        try {
            // The !! turns a null profile into an exception, which the generic catch below turns
            // into an all-false result.
            val candidateBase = myProfileComposeServiceImpl.getCandidateBase(
                RandstadApplication.accessToken,
                RandstadApplication.candidateId
            )!!
            // KEEP leaves any pending or running work with the same unique name in place and
            // discards this new request.
            workManager.enqueueUniqueWork(
                "SPLASH_WORKER",
                ExistingWorkPolicy.KEEP,
                SplashWorker.buildWorkRequest(candidateBase)
            )
            workManager.enqueueUniqueWork(
                "CANDIDATE_DEVICE_SERVICE_WORKER",
                ExistingWorkPolicy.KEEP,
                CandidateDeviceWorker.buildWorkRequest(false)
            )
            // The certificate is fetched only when a worker state exists, and a null fetch leaves
            // the previously stored certificate unchanged.
            if (candidateBase.workerStateId != null) {
                val certificate = myProfileComposeServiceImpl.getCertificateSOL()
                if (certificate != null) {
                    SOLCertificateManager.certificateSOLDto = certificate
                }
            }
            candidateInfoManager.sendCandidateJobApplication(
                candidateBase.canSubscribe
            )

            val saveLegalTerms = checkLegalTerms(candidateBase)

            // The date from the fresh OAuth response takes priority over the stored preference,
            // and a null date makes checkPrivacyPolicy return false, so no privacy screen is
            // shown.
            val privacyPolicyDate = oAuthAccess?.privacyPolicyDate
                ?: preferencesManager.preferenceManagerPrivacyPolicy
            val savePrivacy = checkPrivacyPolicy(privacyPolicyDate)

            // The missing-data check below requires the wizard to be complete, so this flag and
            // showMissingData cannot both be true for a stable wizard state.
            val showWizardMin = !candidateInfoManager.candidateWizMinComplete
            /**
             * Is Candidate wiz min complete &&
             * hasIncompleteMinData &&
             * certificateSOLDto is neither active nor in progress
             */
            val showMissingData = (candidateInfoManager.candidateWizMinComplete
                    && candidateInfoManager.hasIncompleteMinData()
                    && !SOLCertificateManager.certificateSOLDto.isActiveOrInProgress())

            ResultActions(
                showGdpr = saveLegalTerms,
                showPrivacy = savePrivacy,
                showWizardMin = showWizardMin,
                showMissingInfo = showMissingData
            ).also {
                // The two update-app flags are never set here and stay false, so loginCompleted
                // becomes true exactly when the GDPR, privacy, wizard and missing-info flags are
                // all false.
                onResult(
                    if (
                        it.showGdpr.not() &&
                            it.showPrivacy.not() &&
                            it.showWizardMin.not() &&
                            it.showMissingInfo.not() &&
                            it.showUpdateAppSuggestion.not() &&
                            it.showUpdateAppMandatory.not()
                    ) {
                        it.copy(loginCompleted = true)
                    } else {
                        it
                    }
                )
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so coroutine cancellation propagates instead of being
            // reported as a failed result.
            throw e
        } catch (_: Exception) {
            ResultActions().also {
                onResult(it)
            }
        }
    }

    /**
     * Its result becomes showGdpr: it compares the candidate's legal-terms acceptance date with
     * the configured legal-terms date.
     */
    private fun checkLegalTerms(candidateBase: CandidateBaseDto): Boolean {
        return Utils.isDateDeprecated(
            candidateBase.acceptLegalTermsDate,
            randstadConfigManager.getConfigLegalTermsDate()
        )
    }

    /**
     * The parameter holds the privacy policy date string, not a profile; when it is null the
     * result is false without consulting the configuration.
     */
    private fun checkPrivacyPolicy(candidateBase: String?): Boolean {
        return candidateBase != null &&
                Utils.isPrivacyPolicyDeprecated(candidateBase, randstadConfigManager.getConfigPrivacyPolityDate())
    }

    /**
     * Every flag defaults to false, so ResultActions() means nothing to show and login not
     * completed, and only copy sets loginCompleted.
     */
    data class ResultActions(
        val showGdpr: Boolean = false,
        val showPrivacy: Boolean = false,
        val showWizardMin: Boolean = false,
        val showMissingInfo: Boolean = false,
        val showUpdateAppSuggestion: Boolean = false,
        val showUpdateAppMandatory: Boolean = false,
        val loginCompleted: Boolean = false
    )

}
