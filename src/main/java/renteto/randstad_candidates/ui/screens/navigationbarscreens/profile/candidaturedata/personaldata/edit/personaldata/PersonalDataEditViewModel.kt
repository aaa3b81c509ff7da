/*
 * Loads, edits and saves a candidate's personal data, and asks the server to change the phone or
 * email used for the SOL certificate. Each public action launches a coroutine in viewModelScope.
 * That coroutine sets the service state to LOADING, calls a profile service with the application's
 * access token and candidate id, and passes the outcome to a private result handler. The handler
 * sets SUCCESS, ERROR with dialog text, or a cleared state. The screen reads the record,
 * certificate, service state and dialog to show through read-only StateFlows backed by private
 * mutable ones.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.edit.personaldata

import renteto.randstad_candidates.model.profile.personaldata.PersonalDataResponseDto.Companion.toRequestDto
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import es.randstad.empleo.R

import java.util.ArrayList
import java.util.Date

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import retrofit2.Response

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.model.ErrorDto
import renteto.randstad_candidates.model.KeyValueDto
import renteto.randstad_candidates.model.PersonalDataDialogType
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.formativepills.CertificateSOLDto
import renteto.randstad_candidates.model.profile.personaldata.PersonalDataResponseDto
import renteto.randstad_candidates.repository.services.compose.MyProfileComposeService
import renteto.randstad_candidates.repository.services.compose.MyProfileV2ComposeService
import renteto.randstad_candidates.utils.UtilsCommonsService
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.managers.PreferencesManager
import renteto.randstad_candidates.utils.managers.SOLCertificateManager
import renteto.randstad_candidates.utils.managers.StringManager

class PersonalDataEditViewModel : ViewModel() {

  internal val myProfileV2ComposeService = MyProfileV2ComposeService.instance

  internal val myProfileComposeService = MyProfileComposeService.instance

  private val stringManager = StringManager(RandstadApplication.getContext())
  private val preferencesManager = PreferencesManager(RandstadApplication.getContext())

  private val _serviceState = MutableStateFlow(ServiceState())
  val serviceState: StateFlow<ServiceState> = _serviceState.asStateFlow()

  private val _dialogType = MutableStateFlow<DialogType>(DialogType.None)
  val dialogType: StateFlow<DialogType> = _dialogType.asStateFlow()

  private val _certificateSol: MutableStateFlow<CertificateSOLDto> = MutableStateFlow(CertificateSOLDto())
  val certificateSol: StateFlow<CertificateSOLDto> = _certificateSol.asStateFlow()

  /**
   * Starts as a record whose nine constructor arguments are all null, so field setters called
   * before setPersonalData write into this placeholder.
   */
  internal val _personalDataDto = MutableStateFlow(PersonalDataResponseDto(null, null, null, null, null, null, null, null, null))
  val personalDataDto: StateFlow<PersonalDataResponseDto> = _personalDataDto.asStateFlow()

  fun getUserData() {
    viewModelScope.launch {
      getData()

    }
  }

  fun savePersonalData() {
    viewModelScope.launch {
      saveData()
    }

  }

  fun changeSolPhone() {
    viewModelScope.launch {
      changePhone()
    }
  }

  fun changeSolEmail() {
    viewModelScope.launch {
      changeEmail()
    }
  }

  fun setDialogType(dialogType: DialogType) {
    _dialogType.value = dialogType
  }

  /**
   * A null state, rather than a new state type, is how every handler here signals that nothing is
   * pending or failed.
   */
  fun hideErrorDialog() {
    _serviceState.value =
      ServiceState(state = null)
  }

  fun setPersonalData(data: PersonalDataResponseDto) {
    _personalDataDto.value = data
  }

  /**Field setters*/
  fun setName(name: String) {
    // This and the other field setters change the object already held by the flow, so the flow
    // emits no new value and collectors are not told. The change only takes effect when saveData
    // reads the record through toRequestDto.
    _personalDataDto.value.name = name
  }

  fun setFirstSurname(surname: String) {
    _personalDataDto.value.firstSurname = surname
  }

  fun setSecondSurname(surname: String) {
    _personalDataDto.value.secondSurname = surname
  }

  fun setPhone(phone: String) {
    // Only the phone entry whose type is "mobile" is changed. If phones is null or has no such
    // entry, the call does nothing.
    _personalDataDto.value.phones?.find { it.type == "mobile" }?.number = phone
  }

  fun setMail(email: String) {
    _personalDataDto.value.email = email
  }

  fun setBirthDate(date: Date) {
    _personalDataDto.value.birthDate = date
  }

  fun setWorkPermit(workPermit: String) {
    // Matches by display name. If no permit matches, the record gets KeyValueDto("", ""), so an
    // unknown name clears both the id and the name rather than keeping the old permit.
    val workPermitSelected = UtilsCommonsService.workPermits.find { it?.workPermitName == workPermit }
    val workPermitDto = _personalDataDto.value
    workPermitDto.workPermit =
      KeyValueDto(workPermitSelected?.workPermitId ?: "", workPermitSelected?.workPermitName
        ?: "")
  }

  fun getWorkPermits(): ArrayList<String?> {
    // Names come back in the same order as UtilsCommonsService.workPermits, and a null entry gives
    // a null name, so the list lines up with the lookup in setWorkPermit.
    return UtilsCommonsService.workPermits.map { it?.workPermitName }.toCollection(ArrayList())
  }

  /**Private funtions*/

  private suspend fun getData() {
    coroutineScope {
      _serviceState.value =
        ServiceState(state = ServiceStateTypes.LOADING)

      // A thrown exception becomes null, so a failed call and a null result both take the same
      // error branch in setCertificateSolResult.
      val getSolCertificateResponse = async {
        try {
          myProfileComposeService.getCertificateSOL(RandstadApplication.accessToken, RandstadApplication.candidateId)
        } catch (e: Exception) {
          null
        }
      }

      setCertificateSolResult(getSolCertificateResponse.await())

    }
  }

  private suspend fun saveData() {
    coroutineScope {
      _serviceState.value =
        ServiceState(state = ServiceStateTypes.LOADING)

      // The result is typed as a nullable Response so that an exception can become null and be
      // treated like an unsuccessful response.
      val putPersonalDataResponse: Deferred<Response<*>?> = async {
        try {
          myProfileV2ComposeService.putPersonalData(
            RandstadApplication.accessToken,
            RandstadApplication.candidateId,
            _personalDataDto.value.toRequestDto()
          )
        } catch (e: Exception) {
          null
        }
      }
      setPersonalDataResult(putPersonalDataResponse.await())
    }
  }

  private suspend fun changePhone() {
    coroutineScope {
      _serviceState.value =
        ServiceState(state = ServiceStateTypes.LOADING)

      val sendEmailResponse = async {
        try {
          // Only the success flag of the response is checked and its body is ignored. A
          // non-successful response and an exception both end as ERROR.
          if (myProfileComposeService.updateCandidateSignPhone(RandstadApplication.accessToken, RandstadApplication.candidateId).isSuccessful) {
            ServiceStateTypes.SUCCESS
          } else {
            ServiceStateTypes.ERROR
          }
        } catch (e: Exception) {
          ServiceStateTypes.ERROR
        }
      }
      setChangePhoneResult(sendEmailResponse.await())
    }
  }

  private suspend fun changeEmail() {
    coroutineScope {
      _serviceState.value =
        ServiceState(state = ServiceStateTypes.LOADING)

      val sendEmailResponse = async {
        try {
          if (myProfileComposeService.updateCandidateSignEmail(RandstadApplication.accessToken, RandstadApplication.candidateId).isSuccessful) {
            ServiceStateTypes.SUCCESS
          } else {
            ServiceStateTypes.ERROR
          }
        } catch (e: Exception) {
          ServiceStateTypes.ERROR
        }
      }
      setChangeEmailResult(sendEmailResponse.await())
    }
  }

  /**Service result management */

  private fun setCertificateSolResult(certificateSolResult: CertificateSOLDto?) {
    // Null means the request threw or returned nothing. Either way the certificate flow keeps its
    // previous value.
    if (certificateSolResult != null) {
      _serviceState.value =
        ServiceState(state = null)
      _certificateSol.value = certificateSolResult
      // Also copied into the shared SOLCertificateManager, so code outside this view model sees
      // the same certificate.
      SOLCertificateManager.certificateSOLDto = certificateSolResult
    } else {
      _serviceState.value =
        ServiceState(
          state = ServiceStateTypes.ERROR,
          errorDto = ErrorDto(
            title = stringManager.getString(R.string.randstad_error_dialog_title),
            message = stringManager.getString(R.string.randstad_error_dialog_message)
          )
        )
    }
  }

  private fun setPersonalDataResult(putPersonalDataResponse: Response<*>?) {
    // A null response, meaning the call threw, and an unsuccessful one are both treated as
    // failure.
    if (putPersonalDataResponse?.isSuccessful == true) {
      // Names are written to preferences before SUCCESS is emitted, so anything that reacts to
      // success already reads the saved names.
      storeUserDataInPrefs()
      _serviceState.value= ServiceState(state = ServiceStateTypes.SUCCESS)
    } else {
      _serviceState.value = ServiceState(state = ServiceStateTypes.ERROR,
        errorDto = ErrorDto(
          title = stringManager.getString(R.string.randstad_error_dialog_title),
          message = stringManager.getString(R.string.randstad_error_dialog_message)
        ))
    }
  }

  private fun setChangePhoneResult(loadingShowed: ServiceStateTypes) {
    if (loadingShowed === ServiceStateTypes.SUCCESS) {
      // The confirmation dialog is set before the state is cleared. The error branch below sets
      // ERROR without an errorDto, unlike the load and save handlers.
      setDialogType(PersonalDataDialogType.ChangePhoneConfirmationDialog)
      _serviceState.value = ServiceState(state = null)
    } else {
      _serviceState.value = ServiceState(state = ServiceStateTypes.ERROR)
    }

  }

  private fun setChangeEmailResult(loadingShowed: ServiceStateTypes) {
    if (loadingShowed === ServiceStateTypes.SUCCESS) {
      // Same order as the phone handler: the email confirmation dialog is set first, then the
      // loading state is cleared.
      setDialogType(PersonalDataDialogType.ChangeEmailConfirmationDialog)
      _serviceState.value = ServiceState(state = null)
    } else {
      _serviceState.value = ServiceState(state = ServiceStateTypes.ERROR)
    }
  }

  private fun storeUserDataInPrefs() {
    // Null fields are stored as empty strings, so preferences never receive null for these three
    // names.
    preferencesManager.setPreferenceManagerCandidateName(_personalDataDto.value.name ?: "", true)
    preferencesManager.setPreferenceManagerCandidateFirstSurname(_personalDataDto.value.firstSurname ?: "", true)
    preferencesManager.setPreferenceManagerCandidateSecondSurname(_personalDataDto.value.secondSurname ?: "", true)
  }
}
