/*
 * Loads the candidate's active offer processes and lets the user hide one, exposing the list and a
 * loading, success or error state as StateFlows for the screen. getOffersData and hideOfferData
 * launch suspend work in viewModelScope. Each first sets LOADING, runs one network call inside
 * async, then sets SUCCESS or an ERROR carrying the dialog title and message. Hiding relies on
 * setOfferToHide having been called first, because hideOffer and setHideResult both read the
 * offerToHide field.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.offers.activeprocess

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import es.randstad.empleo.R
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.analytics.Analytics
import renteto.randstad_candidates.analytics.events.Event
import renteto.randstad_candidates.analytics.events.ScreenViewEvent
import renteto.randstad_candidates.model.ActiveProcessDto
import renteto.randstad_candidates.model.ErrorDto
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.offers.OffersDto
import renteto.randstad_candidates.model.offers.OfferVisibilityDto
import renteto.randstad_candidates.repository.services.compose.MyProfileComposeService
import renteto.randstad_candidates.repository.services.compose.OffersComposeService
import renteto.randstad_candidates.repository.services.compose.TalentComposeService
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.StringManager

class OffersActiveProcessViewModel : ViewModel() {

  private val myProfileComposeService = MyProfileComposeService.instance
  private val talentComposeService = TalentComposeService.instance
  private val offersComposeService = OffersComposeService.instance
  private val stringManager = StringManager(RandstadApplication.getContext())
  private val analytics = Analytics(
    RandstadApplication.getContext(),
    CandidateInfoManager(RandstadApplication.getContext()),
  )

  private val _serviceState = MutableStateFlow(ServiceState())
  val serviceState: StateFlow<ServiceState> = _serviceState.asStateFlow()

  /**
   * Updates assign a newly built list rather than mutating the one already held, so collectors
   * receive a new value.
   */
  private val _activeProcessList = MutableStateFlow(mutableListOf<ActiveProcessDto>())
  val activeProcessList: StateFlow<MutableList<ActiveProcessDto>> = _activeProcessList.asStateFlow()

  /**
   * The offer picked for hiding, read when the request is sent and again when filtering the list;
   * it is reset to null only after a successful hide.
   */
  private var offerToHide: ActiveProcessDto? = null


  fun getOffersData() {
    viewModelScope.launch {
      getData()
    }
  }

  fun hideOfferData() {
    viewModelScope.launch {
      hideOffer()
    }
  }

  fun setOfferToHide(offerToHide: ActiveProcessDto?) {
    this.offerToHide = offerToHide
  }

  /**
   * Replaces the whole state object, so the state type also returns to ServiceState's default, not
   * just the error.
   */
  fun hideError() {
    _serviceState.value = ServiceState(errorDto = null)
  }

  fun sendAnalytics(event: Event) {
    analytics.sendEvent(event)
  }

  private suspend fun getData() {
    coroutineScope {

      _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)
      val offersService = async {
        // Any exception from the call is turned into null, which sends the code down the error
        // branch below.
        try {
          talentComposeService.getOffers(
            RandstadApplication.jwtOffersToken,
            RandstadApplication.candidateId,
            -1,
            true,
            true,
          )
        } catch (exception: Exception) {
          null
        }
      }



      val offersProcessData : OffersDto? = offersService.await()

      // Null only comes from the caught exception. The screen-view analytics event is sent only
      // when data arrives.
      if (offersProcessData != null) {
        sendAnalytics(ScreenViewEvent("/area-privada/candidatos/cuenta/listado-ofertas"))
          _activeProcessList.value = offersProcessData.result.toMutableList()
          _serviceState.value = ServiceState(state = ServiceStateTypes.SUCCESS)
      } else {
        _serviceState.value = ServiceState(
          state = ServiceStateTypes.ERROR,
          errorDto = ErrorDto(
            stringManager.getString(R.string.randstad_error_dialog_title),
            stringManager.getString(R.string.randstad_error_dialog_message),
          ),
        )
      }
    }
  }

  private suspend fun hideOffer() {
    coroutineScope {
      _serviceState.value = ServiceState(state = ServiceStateTypes.LOADING)
      val request = async() {
        try {
          if (offersComposeService.setMyOfferVisibility(
              RandstadApplication.jwtOffersToken,
              OfferVisibilityDto(offerToHide?.id?.toLong() ?: 0L)
            )?.isSuccessful == true) {
            ServiceStateTypes.SUCCESS
          } else {
            ServiceStateTypes.ERROR
          }
        }
        catch (exception: Exception) {
          ServiceStateTypes.ERROR
        }
      }

      setHideResult(request.await())
    }
  }

  private fun setHideResult(serviceState : ServiceStateTypes) {
    if (serviceState == ServiceStateTypes.SUCCESS) {
      // Drops every entry whose id matches the hidden offer, e.g. ids [3, 5, 3] with offer 3 leave
      // [5]. It must run before offerToHide is cleared on the next line, or nothing would match.
      _activeProcessList.value = _activeProcessList.value.filterNot { it.id == offerToHide?.id }.toMutableList()

      offerToHide = null
      _serviceState.value = ServiceState(state = ServiceStateTypes.SUCCESS)
    } else {
      // On failure offerToHide is kept, so a later hideOfferData call targets the same offer.
      _serviceState.value = ServiceState(
        state = ServiceStateTypes.ERROR,
        errorDto = ErrorDto(
          stringManager.getString(R.string.randstad_error_dialog_title),
          stringManager.getString(R.string.randstad_error_dialog_message),
        ),
      )
    }

  }
}
