/*
 * Holds the candidate's editable list of social network links for an edit screen and sends it to
 * the profile service. The screen fills the list with setSocialNetworkList, edits entries with
 * setSocialMediaUrl, then calls saveSocialMediaData. Saving launches a coroutine that sets
 * serviceState to LOADING, awaits the update call, then sets SUCCESS or ERROR with the error
 * dialog texts. dialogType is a separate flow that the screen sets and reads. hideErrorDialog
 * resets serviceState.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.edit.socialmedia

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import es.randstad.empleo.R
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
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.profile.SocialNetworkResponseDto
import renteto.randstad_candidates.repository.services.compose.MyProfileV2ComposeService
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.managers.StringManager

class SocialMediaEditViewModel : ViewModel() {

  internal val myProfileV2ComposeService: MyProfileV2ComposeService = MyProfileV2ComposeService.instance

  private val stringManager = StringManager(RandstadApplication.context)

  private var _serviceState = MutableStateFlow(ServiceState())
  val serviceState: StateFlow<ServiceState> = _serviceState.asStateFlow()

  private var _dialogType = MutableStateFlow<DialogType>(DialogType.None)
  val dialogType: StateFlow<DialogType> = _dialogType.asStateFlow()

  /**
   * Edits made by setSocialMediaUrl change this same list object in place rather than assigning a
   * new one. The save call sends whatever the list holds at that moment.
   */
  internal var _socialNetworkListDto: MutableStateFlow<ArrayList<SocialNetworkResponseDto>> = MutableStateFlow(arrayListOf())
  val socialNetworkListDto : StateFlow<ArrayList<SocialNetworkResponseDto>> = _socialNetworkListDto.asStateFlow()
  fun saveSocialMediaData() {
    viewModelScope.launch {
      saveData()
    }
  }

  /**
   * Stores the caller's list by reference, so later edits here also change the caller's list.
   */
  fun setSocialNetworkList(list: ArrayList<SocialNetworkResponseDto>) {
    _socialNetworkListDto.value = list
  }

  // Updates the url of the network named origin in place, or appends a new entry for it
  fun setSocialMediaUrl(text: String, origin: String) {
    // Only the first entry whose name equals origin is updated. If origin is "X" and no entry has
    // that name, a new entry ("X", text) is appended.
    val networkAux = _socialNetworkListDto.value.firstOrNull { socialNetwork ->
      socialNetwork.name == origin
    }
    if (networkAux != null) {
      val index = _socialNetworkListDto.value.indexOf(networkAux)
      _socialNetworkListDto.value[index].url = text
    } else {
      _socialNetworkListDto.value.add(SocialNetworkResponseDto(origin, text))
    }
  }

  fun setDialogType(dialogType: DialogType) {
    _dialogType.value = dialogType
  }

  fun hideErrorDialog() {
    // All fields set to null means there is neither a state type nor an error, so no dialog state
    // remains.
    _serviceState.value = ServiceState(null, null, null)
  }

  private suspend fun saveData() {
    coroutineScope {
      // LOADING is published before the network call, so the screen shows progress while it waits.
      _serviceState.value = ServiceState(null, ServiceStateTypes.LOADING, null)
      val updateSocialMediaResult = async {
        // Any failure of the call is reported as a null response
        try {
          myProfileV2ComposeService.updateSocialData(
            RandstadApplication.accessToken,
            RandstadApplication.candidateId,
            _socialNetworkListDto.value
          )
        } catch (exception: Exception) {
          null
        }
      }
      setSocialMediaResult(updateSocialMediaResult.await())
    }
  }

  private fun setSocialMediaResult(response: Response<*>?) {
    // isSuccessful covers HTTP codes 200 to 299. For example, 204 leads to SUCCESS, while 404 or a
    // null response from a failed call leads to ERROR.
    if (response != null && response.isSuccessful) {
      _serviceState.value = ServiceState(null, ServiceStateTypes.SUCCESS, null)
    } else {
      _serviceState.value = ServiceState(
        null,
        ServiceStateTypes.ERROR,
        ErrorDto(
          stringManager.getString(
            R.string.randstad_error_dialog_title
          ), stringManager.getString(R.string.randstad_error_dialog_message)
        )
      )
    }
  }
}
