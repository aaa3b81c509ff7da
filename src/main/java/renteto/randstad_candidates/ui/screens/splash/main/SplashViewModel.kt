/*
 * Decides at launch whether a logged-in candidate must first accept the privacy or GDPR terms,
 * finish the minimal wizard or supply missing information, and exposes each of these as a
 * StateFlow for the splash screen. The init block fills the four flags from the initializer's
 * callback, then sets startApp only when none of them is set. A user who is not logged in starts
 * straight away. Accepting either dialog clears its flag, sends the update in the background and
 * recomputes startApp at once.
 */
package renteto.randstad_candidates.ui.screens.splash.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.LegalTermsDto
import renteto.randstad_candidates.model.PrivacyPolicyDto
import renteto.randstad_candidates.repository.remotes.MyProfileComposeServiceImpl
import renteto.randstad_candidates.ui.screens.account.CandidateDataInitializer
import renteto.randstad_candidates.utils.managers.CandidateSessionManager

class SplashViewModel(private val candidateDataInitializer: CandidateDataInitializer,
    private val myProfileComposeServiceImpl: MyProfileComposeServiceImpl,
    private val candidateSessionManager: CandidateSessionManager
) : ViewModel() {

    private val _showPrivacyDialog = MutableStateFlow(false)
    val showPrivacyDialog: StateFlow<Boolean> = _showPrivacyDialog

    private val _showGDPRDialog = MutableStateFlow(false)
    val showGDPRDialog: StateFlow<Boolean> = _showGDPRDialog

    private val _showWizardMin = MutableStateFlow(false)
    val showWizardMin: StateFlow<Boolean> = _showWizardMin

    private val _showMissingInfo = MutableStateFlow(false)
    val showMissingInfo: StateFlow<Boolean> = _showMissingInfo

    private val _startApp = MutableStateFlow(false)
    val startApp: StateFlow<Boolean> = _startApp

    init {
        viewModelScope.launch {
            if (RandstadApplication.logged) {
                // The four flags must be written before checkStartApp runs, because it reads their
                // current values.
                candidateDataInitializer.initializeCandidateData { result ->
                    _showPrivacyDialog.value = result.showPrivacy
                    _showGDPRDialog.value = result.showGdpr
                    _showWizardMin.value = result.showWizardMin
                    _showMissingInfo.value = result.showMissingInfo
                    // For example, showPrivacy true with the other three false gives startApp
                    // false until updatePrivacyPolicyTerms clears that flag.
                    _startApp.value = checkStartApp()
                }
            } else {
                _startApp.value = true
            }
        }
    }

    fun updatePrivacyPolicyTerms() {
        _showPrivacyDialog.value = false
        viewModelScope.launch {
            try {
                myProfileComposeServiceImpl.actualizePrivacyPolicy(privacyPolicyDto = PrivacyPolicyDto())
            } catch (e: CancellationException) {
                // Rethrowing keeps a cancelled coroutine, such as one stopped when the scope ends,
                // from being treated as a failed update that resets the session.
                throw e
            } catch (_: Exception) {
                // A failed update ends the current session
                candidateSessionManager.resetCandidateSession()
            }
        }
        // This runs before the launched request completes, so startApp can turn true even if the
        // update later fails.
        _startApp.value = checkStartApp()
    }

    fun updateGDPRTerms() {
        _showGDPRDialog.value = false
        viewModelScope.launch {
            try {
                myProfileComposeServiceImpl.actualizeLegalTerms(legalTermsDto = LegalTermsDto())
            } catch (e: CancellationException) {
                throw e
            } catch (_: Exception) {
                // A failed update ends the current session
                candidateSessionManager.resetCandidateSession()
            }
        }
        _startApp.value = checkStartApp()
    }

    /**
     * Returns true only when all four flags are false.
     */
    private fun checkStartApp(): Boolean {
        return !_showPrivacyDialog.value &&
               !_showGDPRDialog.value &&
               !_showWizardMin.value &&
               !_showMissingInfo.value
    }
}
