package renteto.randstad_candidates.ui.screens.navigationbarscreens.search.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes

fun OfferDetailViewModel.setUserFavoriteOffer(callback: (ServiceStateTypes) -> Unit) {
    viewModelScope.launch {
        // The shown offer's favourite flag is flipped on the server; the callback receives the
        // status of that call, passed through unchanged.
        setFavoriteFavoriteCall(_offerDetail.value.offerId.toLong(), (!_offerDetail.value.isIsUserFavorite).toString()).let {
            callback(it)
        }
    }
}
