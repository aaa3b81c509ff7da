/*
 * Copies each filter list emitted by a flow into the view model's _filters state, so collecting a
 * filter flow with it keeps that state matched to the latest emission.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.search.home

import kotlinx.coroutines.flow.FlowCollector
import renteto.randstad_candidates.model.FilterBO

internal class FiltersCollector(private val viewModel: SearchOfferListViewModel) : FlowCollector<List<FilterBO>> {
    override suspend fun emit(value: List<FilterBO>) {
        viewModel._filters.value = value
    }
}
