/*
 * Loads the current candidate's personal data and exposes it, with a loading, success or error
 * status, as read-only state flows for a screen to observe. getPersonalData launches getData in
 * the view model's scope. getData sets LOADING, fetches through the shared profile service with
 * the application's access token and candidate id, and passes the result to setPersonalDataResult.
 * A null result, including one from a caught exception, becomes ERROR with localized dialog texts.
 * showShimmer and resetServiceState only change the status and do not fetch.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.ErrorDto
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.profile.ProfilePersonalDataDto
import renteto.randstad_candidates.repository.services.compose.MyProfileV2ComposeService
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.managers.StringManager

class PersonalDataDisplayViewModel : ViewModel() {

    val myProfileV2ComposeService: MyProfileV2ComposeService = MyProfileV2ComposeService.instance
    private var stringManager: StringManager = StringManager(RandstadApplication.getContext())

    private val _serviceState = MutableStateFlow(ServiceState())
    val serviceState: StateFlow<ServiceState> = _serviceState.asStateFlow()

    /**
     * Starts with all-null fields so observers have a value before the first load completes.
     */
    private val _personalData = MutableStateFlow(ProfilePersonalDataDto(null, null, null))
    val personalData: StateFlow<ProfilePersonalDataDto> = _personalData.asStateFlow()


    fun getPersonalData() {
        // Returns at once; the load runs in a coroutine that is cancelled when the view model is
        // cleared.
        viewModelScope.launch { getData() }
    }

    fun showShimmer() {
        this._serviceState.value = ServiceState(
            null,
            ServiceStateTypes.LOADING,
            null
        )
    }

    fun resetServiceState() {
        this._serviceState.value = ServiceState(
            null,
            null,
            null
        )
    }

    private suspend fun getData() {
        coroutineScope {
            _serviceState.value = ServiceState(
                null,
                ServiceStateTypes.LOADING,
                null
            )

            val personalData = async {
                try {
                    myProfileV2ComposeService.getPersonalData(RandstadApplication.accessToken, RandstadApplication.candidateId)
                } catch (exception: Exception) {
                    null
                }
            }

            setPersonalDataResult(personalData.await())
        }
    }

    private fun setPersonalDataResult(responseDto: ProfilePersonalDataDto?) {
        if (responseDto != null) {
            // The data is published before SUCCESS so observers reacting to SUCCESS already see
            // it.
            _personalData.value = responseDto

            _serviceState.value = ServiceState(
                null,
                ServiceStateTypes.SUCCESS,
                null
            )
        } else {
            // Previously loaded personal data is kept; only the status switches to ERROR.
            this._serviceState.value = ServiceState(
                null,
                ServiceStateTypes.ERROR,
                ErrorDto(
                    stringManager.getString(es.randstad.empleo.R.string.randstad_error_dialog_title),
                    stringManager.getString(es.randstad.empleo.R.string.randstad_error_dialog_message)
                )
            )
        }
    }
}
