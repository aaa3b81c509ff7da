/*
 * Fetches the shown offer's screening questions, keeps them in sqList when the fetch returns any,
 * then runs the callback.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.search.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun OfferDetailViewModel.getSQData(onSQNavigation: () -> Unit) {
    viewModelScope.launch {

        val response = getSQSqCall()

        if (response != null) {
            sqList = response
        }
        // This runs even after a failed fetch, so the callback then sees whatever sqList already
        // held.
        onSQNavigation()
    }
}
