package renteto.randstad_candidates.ui.screens.navigationbarscreens.search.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes

fun OfferDetailViewModel.setUserFavoriteOffer(callback: (ServiceStateTypes) -> Unit) {
    viewModelScope.launch {
        // The callback receives the status reported by subscribeToOffer, passed through unchanged.
        subscribeToOfferSubscriptionCall().let {
            callback(it)
        }
    }
}
