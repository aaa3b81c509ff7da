/*
 * Holds a flag for whether the logged-in candidate's profile is incomplete, exposed read-only as
 * candidateUncompleted. getCandidateBase recomputes it from the candidate data, and
 * setCandidateUncompleted overwrites it directly.
 */
package renteto.randstad_candidates.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.repository.remotes.MyProfileComposeServiceImpl
import renteto.randstad_candidates.utils.managers.SOLCertificateManager

class MainViewModel(private val myProfileComposeServiceImpl: MyProfileComposeServiceImpl) :
    ViewModel() {
    private val _candidateUncompleted = MutableStateFlow(false)
    val candidateUncompleted: StateFlow<Boolean> = _candidateUncompleted

    fun getCandidateBase() {
        // When not logged in, nothing is launched and the flag keeps its current value.
        if (RandstadApplication.logged) {
            viewModelScope.launch {
                // True only when nif is non-empty, hasRemainingData() is true and the SOL
                // certificate is neither active nor in progress; a null candidate gives false.
                _candidateUncompleted.value = myProfileComposeServiceImpl.getCandidateBase()
                    ?.run { !(nif.isNullOrEmpty() || !hasRemainingData() || SOLCertificateManager.certificateSOLDto.isActiveOrInProgress()) } ?: false
            }
        }
    }

    fun setCandidateUncompleted(value: Boolean) {
        _candidateUncompleted.value = value
    }

}
