/*
 * Holds the form state for editing one CV work experience and saves it together with the
 * candidate's other stored experiences. The screen first passes the stored list to
 * setExperienceDto and the entry being edited to setExperience. The field setters then change that
 * entry in place. saveExperienceData runs saveData, which sends the whole list plus the current
 * entry in one request and publishes LOADING, then SUCCESS or ERROR, through serviceState. On
 * success it also marks the candidate as having experience and may send open-job-application
 * analytics.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.experiences.edit

import renteto.randstad_candidates.model.candidate.experience.CvExperienceRequestDetailDto
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import es.randstad.empleo.R

import java.util.ArrayList
import java.util.Date

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.analytics.Analytics
import renteto.randstad_candidates.analytics.events.Event
import renteto.randstad_candidates.analytics.ga4.GA4AnalyticsEvent
import renteto.randstad_candidates.analytics.ga4.GA4Parameters
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.analytics.ga4.openjobapplication.GA4OpenJobApplicationManager
import renteto.randstad_candidates.analytics.ga4.openjobapplication.GA4OpenJobApplicationTypes
import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.candidate.experience.CvExperienceRequestDto
import renteto.randstad_candidates.model.candidate.experience.CvExperienceResponseDetailDto
import renteto.randstad_candidates.model.candidate.experience.CvExperienceResponseDto
import renteto.randstad_candidates.repository.services.compose.MyProfileV2ComposeService
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.managers.CandidateInfoManager

class ExperiencesDataEditViewModel : ViewModel() {
    private val myProfileV2Service = MyProfileV2ComposeService.instance
    private val candidateInfoManager = CandidateInfoManager(RandstadApplication.context)
    private val analytics = Analytics(RandstadApplication.context, candidateInfoManager)

    /**
     * Experiences already on the CV. The request carries the complete list, so every one of these
     * is resent on each save alongside the edited entry.
     */
    private var cvExperienceList = CvExperienceResponseDto()
    private var _experienceResponseDto = MutableStateFlow(CvExperienceResponseDetailDto())
    val experienceResponseDto: StateFlow<CvExperienceResponseDetailDto> = _experienceResponseDto.asStateFlow()
    private var _dialogType = MutableStateFlow<DialogType>(DialogType.None)
    val dialogType: StateFlow<DialogType> = _dialogType.asStateFlow()
    private var _serviceState = MutableStateFlow(ServiceState())
    val serviceState: StateFlow<ServiceState> = _serviceState.asStateFlow()

    fun saveExperienceData() {
        viewModelScope.launch {
            saveData()
        }
    }

    fun setDialogType(dialogType: DialogType) {
        _dialogType.value = dialogType
    }

    fun setExperienceDto(list: CvExperienceResponseDto) {
        cvExperienceList = list
    }

    /**
     * A null argument leaves the current entry unchanged, which is the empty default if nothing
     * was set before.
     */
    fun setExperience(dto: CvExperienceResponseDetailDto?) {
        if (dto != null) {
            _experienceResponseDto.value = dto
        }
    }

    /**
     * These setters mutate the object held by the flow instead of assigning a new one. The
     * reference stays the same, so collectors are not notified. The edits are picked up when
     * getExperiences reads the value on save.
     */
    fun setJobType(jobType: String) {
        _experienceResponseDto.value.jobType = jobType
    }

    fun setCompany(company: String) {
        _experienceResponseDto.value.company = company
    }

    /**
     * Marking the job as current clears the end date. Unmarking it does not restore the old date,
     * so a new one must come through setEndDate.
     */
    fun setCurrentlyWorking(currentlyWorking: Boolean) {
        _experienceResponseDto.value.currentJob = currentlyWorking
        if (currentlyWorking) {
            _experienceResponseDto.value.endDate = null
        }
    }

    fun setBeginDate(date: Date) {
        _experienceResponseDto.value.beginDate = date
    }

    fun setEndDate(date: Date) {
        _experienceResponseDto.value.endDate = date
    }

    fun setComment(comment: String) {
        _experienceResponseDto.value.comment = comment
    }

    fun setSuccessState() {
        _serviceState.value = ServiceState(state = ServiceStateTypes.SUCCESS)
    }

    /**
     * A null state clears the LOADING, SUCCESS or ERROR status that the screen reacts to.
     */
    fun hideErrorDialog() {
        _serviceState.value = ServiceState(state = null)
    }

    fun sendAnalytics(event: Event) {
        analytics.sendEvent(event)
    }

    fun sendErrorAnalytic() {
        // The description is the same localized error text the user sees, read from resources each
        // time this is called.
        val errorMessage = RandstadApplication.context.getString(R.string.randstad_error_dialog_message)
        val ga4Parameters = GA4Parameters(
            location = "perfil_curriculum",
            content = "experiencia",
            descError = errorMessage
        )

        sendAnalytics(GA4AnalyticsEvent("error_server", "/area-privada/candidatos/perfil/curriculum/experiencia", ga4Parameters))
    }

    /**
     * Sends one error_form event per entry. A null entry still produces an event: the templates
     * render it as "null - null".
     */
    fun sendFormError(screen: String, errors: List<RFormValidationProtocol?>) {
        for (error in errors) {
            val message = "${error?.title} - ${error?.errorMessageState?.value}"
            val ga4Parameters = GA4Parameters(
                location = "perfil_curriculum",
                content = "experiencia",
                descError = message
            )
            sendAnalytics(GA4AnalyticsEvent("error_form", screen, ga4Parameters))
        }
    }

    fun sendSaveAnalytic() {
        val ga4Parameters = GA4Parameters(
            location = "perfil_curriculum",
            content = "experiencia",
            destination = "guardar",
        )
        sendAnalytics(GA4AnalyticsEvent("select_content", "/area-privada/candidatos/perfil/curriculum/experiencia", ga4Parameters))
    }

    /**
     * The async block is awaited immediately, so the request runs sequentially inside this scope.
     * LOADING is set before the call so the screen can show progress while it is pending.
     */
    private suspend fun saveData() {
        coroutineScope {
            _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)
            val response = async {
                try {
                    myProfileV2Service.updateCvExperience(
                        RandstadApplication.accessToken,
                        RandstadApplication.candidateId,
                        CvExperienceRequestDto(
                            false,
                            getExperiences()
                        )
                    )
                } catch (e: Exception) {
                    // Any exception from the request becomes null. Thrown failures are then
                    // handled the same way as a missing response.
                    null
                }
            }.await()
            // The result is null when the request threw, true or false from the response
            // otherwise.
            setUpdateResult(response?.isSuccessful)
        }
    }

    /**
     * There are three outcomes. True leads to SUCCESS after the candidate update, false leads to
     * ERROR, and null (an exception) also leads to ERROR.
     */
    private fun setUpdateResult(isSuccess: Boolean?) {
        if (isSuccess != null) {
            if (isSuccess) {
                // This runs before SUCCESS is published, so the candidate flags and analytics are
                // already updated when the screen reacts to the new state.
                checkCandidateJobApplication()
                _serviceState.value = ServiceState(state = ServiceStateTypes.SUCCESS)
            } else {
                _serviceState.value = ServiceState(state = ServiceStateTypes.ERROR)
            }
        } else {
            _serviceState.value = ServiceState(state = ServiceStateTypes.ERROR)
        }
    }

    /**
     * Stored experiences come first and the edited entry is appended last. For example, two stored
     * experiences plus the current form produce a request list of three.
     */
    private fun getExperiences(): ArrayList<CvExperienceRequestDetailDto> {
        val experiencesList = ArrayList<CvExperienceRequestDetailDto>()

        for (responseDto in cvExperienceList.experiences) {
            experiencesList.add(responseDto.mapToRequestDto())
        }
        experiencesList.add(experienceResponseDto.value.mapToRequestDto())
        return experiencesList
    }

    private fun checkCandidateJobApplication() {
        candidateInfoManager.apply {
            // Inside apply, these calls go to candidateInfoManager.
            setCandidateHasExperience(hasExperience = true, confirm = true)
            // The open-job-application analytics are sent only when this call returns true.
            if (sendCandidateJobApplication()) {
                sendGA4Analytics()
            }
        }
    }

    /**
     * A screen view is sent first. The when branch then picks the event type, and the next event
     * uses that type.
     */
    private fun sendGA4Analytics() {
        val ga4AnalyticsManager = GA4OpenJobApplicationManager

        sendAnalytics(GA4ScreenViewEvent(ga4AnalyticsManager.getPageName()))
        when {
            ga4AnalyticsManager.improveCampaignNavigation -> {
                // The navigation flag is cleared here, so only one save is attributed to the
                // campaign path.
                ga4AnalyticsManager.improveCampaignNavigation = false
                ga4AnalyticsManager.setCurrentType(GA4OpenJobApplicationTypes.IMPROVE_CAMPAIGN_ADD_TO_PROFILE)
            }

            ga4AnalyticsManager.cvBuilderNavigation -> {
                // This branch resets its flag but sets no type, so whatever type the manager
                // already holds is used for the event below.
                ga4AnalyticsManager.cvBuilderNavigation = false
            }

            else -> {
                ga4AnalyticsManager.setCurrentType(GA4OpenJobApplicationTypes.PROFILE_CV)
            }
        }
        sendAnalytics(ga4AnalyticsManager.getOJAAnalyticsEvent())
    }
}
