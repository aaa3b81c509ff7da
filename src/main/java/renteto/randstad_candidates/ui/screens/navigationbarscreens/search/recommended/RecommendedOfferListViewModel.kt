/*
 * Holds the state of a recommended-offers list: the offers, whether the candidate can subscribe,
 * and a loading/success state. Each is kept in a private MutableStateFlow and exposed read-only.
 * The ViewModel starts in LOADING from init. Each getRecommendedOffers call launches a coroutine
 * that resets to LOADING with empty offers. It then fetches recommended offers and then
 * candidature values, one after the other, and publishes both together with SUCCESS.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.search.recommended

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import renteto.randstad_candidates.model.CandidatureValuesModelDto
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.offers.OfferSearchDto
import renteto.randstad_candidates.repository.remotes.MyProfileComposeServiceImpl
import renteto.randstad_candidates.repository.remotes.OffersComposeServiceImpl
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes

class RecommendedOfferListViewModel(
    private val offerService: OffersComposeServiceImpl,
    private val myProfileComposeServiceImpl: MyProfileComposeServiceImpl
) : ViewModel() {

    private val _offerDto = MutableStateFlow(OfferSearchDto())
    val offerDto: StateFlow<OfferSearchDto> = _offerDto.asStateFlow()

    private val _canSubscribe = MutableStateFlow(false)
    val canSubscribe: StateFlow<Boolean> = _canSubscribe.asStateFlow()

    private val _serviceState = MutableStateFlow(ServiceState())
    val serviceState: StateFlow<ServiceState> = _serviceState.asStateFlow()

    /**
     * Observers see LOADING before getRecommendedOffers is first called, not the default
     * ServiceState.
     */
    init {
        showProgress()
    }

    fun getRecommendedOffers() {
        viewModelScope.launch {
            getOffers()
        }
    }

    private fun showProgress() {
        _serviceState.value = ServiceState(null, ServiceStateTypes.LOADING)
    }

    private suspend fun getOffers() {
        _serviceState.value = ServiceState(null, ServiceStateTypes.LOADING)
        // Clears earlier results so old offers are not shown while a reload is in progress.
        _offerDto.value = OfferSearchDto()
        val recommendedOffers = offerService.searchRecommendedOffers()
        // Runs only after the offers request has returned, because the two suspend calls are
        // sequential.
        val objCandidatureValues = myProfileComposeServiceImpl.getCandidatureValues()
        setRecommendedOffers(recommendedOffers, objCandidatureValues)
    }

    private fun setRecommendedOffers(
        recommendedOffers: OfferSearchDto?,
        objCandidatureValues: CandidatureValuesModelDto?
    ) {
        // A null offers result is replaced by an empty OfferSearchDto, so observers never receive
        // null.
        recommendedOffers?.let {
            _offerDto.value = it
        } ?: run {
            _offerDto.value = OfferSearchDto()
        }
        // A null candidature-values object gives false.
        _canSubscribe.value = objCandidatureValues?.let { it.canSubscribe }
            ?: false
        // SUCCESS is published even when either fetch returned null. The result is then empty
        // offers and false.
        _serviceState.value = ServiceState(null, ServiceStateTypes.SUCCESS)
    }
}
