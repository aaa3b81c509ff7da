package renteto.randstad_candidates.ui.screens.navigationbarscreens.search.home

import androidx.compose.runtime.MutableState

import renteto.randstad_candidates.features.myoffers.detail.activity.OfferDetailDelegate

class OfferDetailResultListener(
    private val subsState: MutableState<Boolean>
) : OfferDetailDelegate {
    /**
     * Each offer detail result goes, with subsState, to updateSubsState.
     */
    override fun onOfferDetailResult(result: Boolean) = updateSubsState(subsState, result)
}

/** The subscription state of the card follows the result reported by the detail. */
private fun updateSubsState(subsState: MutableState<Boolean>, result: Boolean) {
    subsState.value = result
}
