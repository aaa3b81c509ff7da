/*
 * Calls getSQData from a new view-model coroutine, and getSQData then starts its own.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.search.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun OfferDetailViewModel.setSQResult(onSQNavigation: () -> Unit) {
    viewModelScope.launch {
        getSQData(onSQNavigation)
    }
}
