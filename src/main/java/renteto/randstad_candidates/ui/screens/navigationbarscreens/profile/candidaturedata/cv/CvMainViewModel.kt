/*
 * Loads a candidate's CV summary, accreditations and professional data from the profile service
 * and exposes each as a StateFlow for the screen, plus a service state and a dialog type. The
 * screen calls getCvData, which starts getData in the view model's scope; getData fires the three
 * requests concurrently, waits for all of them, then hands the results to setCvResult. That method
 * publishes all three values with SUCCESS, or only ERROR. The service state starts as LOADING from
 * the moment the view model is built, and the dialog type is managed separately through
 * setUpDialog and dismissDialog.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.analytics.Analytics
import renteto.randstad_candidates.analytics.events.Event
import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.profile.ProfileCvModelResponseDto
import renteto.randstad_candidates.model.profile.ProfileProfessionalDataResponseDto
import renteto.randstad_candidates.repository.services.compose.MyProfileV2ComposeService
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.managers.CandidateInfoManager

class CvMainViewModel(private val myProfileV2ComposeService: MyProfileV2ComposeService) : ViewModel() {

    /**
     * Built from the application context and passed to Analytics, so analytics events are sent
     * alongside the candidate's info.
     */
    private val candidateInfoManager = CandidateInfoManager(RandstadApplication.context)
    private val analytics = Analytics(RandstadApplication.context, candidateInfoManager)

    private val _cvResume = MutableStateFlow(ProfileCvModelResponseDto())
    val cvResume: StateFlow<ProfileCvModelResponseDto> = _cvResume.asStateFlow()

    private val _accreditations = MutableStateFlow(ArrayList<Any>())
    val accreditations: StateFlow<ArrayList<Any>> = _accreditations.asStateFlow()

    private val _professionalData = MutableStateFlow(ProfileProfessionalDataResponseDto())
    val professionalData: StateFlow<ProfileProfessionalDataResponseDto> = _professionalData.asStateFlow()

    private val _serviceState = MutableStateFlow(ServiceState())
    val serviceState: StateFlow<ServiceState> = _serviceState.asStateFlow()

    private val _dialogType: MutableStateFlow<DialogType> = MutableStateFlow(DialogType.None)
    val dialogType: StateFlow<DialogType> = _dialogType.asStateFlow()

    /**
     * Sets LOADING before any fetch starts, so the screen shows progress until getCvData is called
     * and completes.
     */
    init {
        showProgressDialog()
    }

    /**
     * Each call starts its own fetch in viewModelScope, which is cancelled when the view model is
     * cleared.
     */
    fun getCvData() {
        viewModelScope.launch {
            getData()
        }
    }

    fun showProgressDialog() {
        _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)
    }

    /**
     * Setting the state to null leaves it as none of LOADING, SUCCESS or ERROR.
     */
    fun hideErrorDialog() {
        _serviceState.value = ServiceState(state = null)
    }

    fun setUpDialog(dialogType: DialogType) {
        _dialogType.value = dialogType
    }

    fun dismissDialog(){
        _dialogType.value = DialogType.None
    }

    fun sendAnalytics(event: Event) {
        analytics.sendEvent(event)
    }

    private suspend fun getData() {
        // coroutineScope returns only after every child finishes; if one request throws, the other
        // two are cancelled and the exception reaches the launching coroutine.
        coroutineScope {
            _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)

            val deferredCvResume = async {
                myProfileV2ComposeService.getCvResumeInfo(RandstadApplication.accessToken, RandstadApplication.candidateId)
            }

            val deferredAccreditations = async {
                myProfileV2ComposeService.getAccreditations()
            }

            val deferredProfessionalData = async{
                myProfileV2ComposeService.getProfessionalData(RandstadApplication.accessToken, RandstadApplication.candidateId)
            }

            // awaitAll returns results in argument order, so index 0 is the CV, 1 the
            // accreditations and 2 the professional data; the casts below rely on that order.
            val results = awaitAll(deferredCvResume, deferredAccreditations, deferredProfessionalData)
            setCvResult(
                results[0] as ProfileCvModelResponseDto?,
                results[1] as ArrayList<Any>?,
                results[2] as ProfileProfessionalDataResponseDto?
            )
        }
    }

    private fun setCvResult(
        cvResume: ProfileCvModelResponseDto?,
        accreditations: ArrayList<Any>?,
        professionalData: ProfileProfessionalDataResponseDto?
    ) {
        // All or nothing: if the CV and accreditations arrive but professional data is null, the
        // state becomes ERROR and all three flows keep their previous values.
        if (cvResume != null && accreditations != null && professionalData != null) {
            _cvResume.value = cvResume
            _accreditations.value = accreditations
            _professionalData.value = professionalData
            _serviceState.value = ServiceState(state = ServiceStateTypes.SUCCESS)
        } else {
            _serviceState.value = ServiceState(state = ServiceStateTypes.ERROR)
        }
    }
}
