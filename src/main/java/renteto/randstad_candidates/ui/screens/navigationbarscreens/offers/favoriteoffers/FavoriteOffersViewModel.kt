/*
 * Holds the state of a screen of saved job offers: a service-state flow (loading, success, or
 * error with dialog texts) and a flow holding the list of saved offers. Each public action
 * launches its work in viewModelScope. getFavoriteData loads the saved offers, marks each one as a
 * favorite and publishes the list. unFavoriteOfferData sends a favorite toggle for the offer
 * stored by setOfferToHide and, on success, drops that offer from the list. So setOfferToHide must
 * run before unFavoriteOfferData, because the request reads unsavedOffer.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.offers.favoriteoffers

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
import renteto.randstad_candidates.model.ErrorDto
import renteto.randstad_candidates.model.MyOfferDto
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.repository.services.compose.MyProfileComposeService
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes.ERROR
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes.LOADING
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes.SUCCESS
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.StringManager

class FavoriteOffersViewModel : ViewModel() {

    private val analytics = Analytics(RandstadApplication.context, CandidateInfoManager(RandstadApplication.context))

    /**
     * Starts in LOADING, so the screen shows progress before the first load finishes.
     */
    private val _serviceState = MutableStateFlow(
        ServiceState(
            null, LOADING, null
        )
    )
    val serviceState: StateFlow<ServiceState> = _serviceState.asStateFlow()

    private val _favoriteList = MutableStateFlow(mutableListOf<MyOfferDto>())
    /**
     * Updates replace the whole list instead of changing it in place, so collectors of the flow
     * get a new value.
     */
    val favoriteList: StateFlow<MutableList<MyOfferDto>> = _favoriteList.asStateFlow()

    /* VARIABLES */

    internal val myProfileComposeService: MyProfileComposeService= MyProfileComposeService.instance

    private val stringManager = StringManager(RandstadApplication.context)


    /**
     * The offer picked for removal. It is cleared only after a successful request, so after a
     * failure a retry sends the same offer again.
     */
    internal var unsavedOffer: MyOfferDto? = null





    /* METHODS */

    fun getFavoriteData() {
        viewModelScope.launch {
            getData()
        }
    }

    fun unFavoriteOfferData() {
        viewModelScope.launch {
            unFavoriteOffer()
        }
    }

    fun setOfferToHide(unsavedOffer: MyOfferDto?) {
        this.unsavedOffer = unsavedOffer
    }

    /**
     * All three fields become null, type included, so the screen shows neither LOADING nor ERROR
     * afterwards.
     */
    fun hideError() {
        _serviceState.value = ServiceState(
            null,
            null,
            null
        )
    }

    fun sendAnalytics(event: Event) {
        analytics.sendEvent(event)
    }

    /**
     * coroutineScope makes the caller wait for the async request, so the state set after await
     * always follows the LOADING set first.
     */
    private suspend fun getData() = coroutineScope {
        _serviceState.value = ServiceState(
            null, LOADING, null
        )

        val getFavoriteListTask = async {
            try {
                myProfileComposeService.getCandidateSavedOffers(
                    RandstadApplication.accessToken,
                    RandstadApplication.candidateId,
                    -1
                )

            } catch (exception: Exception) {
                // Any failure becomes null, which getData turns into an ERROR state so a failed
                // load is not shown as no favorites.
                null
            }
        }

        with(getFavoriteListTask.await()) {
            if (this == null) {
                _serviceState.value = ServiceState(
                    null,
                    ERROR,
                    ErrorDto(
                        stringManager.getString(R.string.randstad_error_dialog_title),
                        stringManager.getString(R.string.randstad_error_dialog_message)
                    )
                )
            } else {
                // A response whose result is null counts as success with an empty list, unlike a
                // thrown exception, which ends in ERROR.
                setResult(
                    this.result?.toMutableList() ?: mutableListOf()
                )
            }
        }
    }

    private suspend fun unFavoriteOffer() = coroutineScope {
        _serviceState.value = ServiceState(
            null,
            LOADING,
            null
        )
        val setFavoriteOfferTask = async {
            try {

                // The value sent is the negation of the offer's current flag, as text. An offer
                // loaded here has isUserFavorite true, so "false" is sent. With no offer set, the
                // id is 0 and the value is "true".
                myProfileComposeService.setFavoriteOffer(
                    RandstadApplication.accessToken,
                    RandstadApplication.candidateId,
                    (unsavedOffer?.webOfferId ?: 0).toLong(),
                    (!(unsavedOffer?.isUserFavorite ?: false)).toString()
                ).let {
                    // A response that is not successful and a thrown exception both map to ERROR,
                    // which setUnFavoriteResult turns into the save-offer error dialog.
                    if (it.isSuccessful) {
                        SUCCESS
                    } else {
                        ERROR
                    }
                }
            } catch (exception: Exception) {
                ERROR
            }
        }
        setUnFavoriteResult(setFavoriteOfferTask.await())
    }

    private fun setResult(myOffers: MutableList<MyOfferDto>) {
        myOffers.forEach {
            // Every offer in the loaded list is flagged as a favorite. A later toggle on one of
            // them therefore sends "false".
            it.isUserFavorite = true

        }
        _favoriteList.value = myOffers
        _serviceState.value = ServiceState(
            null,
            SUCCESS,
            null
        )
    }

    private fun setUnFavoriteResult(typeError: ServiceStateTypes) {
        // On failure, both the list and unsavedOffer stay unchanged, and only the error state is
        // set.
        if (typeError == SUCCESS) {
            // A new list without every entry of the same webOfferId, so the flow emits it.
            _favoriteList.value = _favoriteList.value.filterNot { it.webOfferId == unsavedOffer?.webOfferId }.toMutableList()
            unsavedOffer = null
            _serviceState.value = ServiceState(
                null,
                SUCCESS,
                null
            )

        } else {
            _serviceState.value = ServiceState(
                null,
                ERROR,
                ErrorDto(
                    stringManager.getString(R.string.error_save_offer),
                    stringManager.getString(R.string.randstad_error_dialog_message)
                )
            )
        }
    }
}
