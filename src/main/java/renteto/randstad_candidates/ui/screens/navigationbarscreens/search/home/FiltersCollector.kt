package renteto.randstad_candidates.ui.screens.navigationbarscreens.search.home

import kotlinx.coroutines.flow.FlowCollector

/**
 * Each emitted list replaces the view model's _filters value wholesale.
 */
internal class FiltersCollector(private val viewModel: SearchOfferListViewModel) : FlowCollector<List<Any>> {
    override suspend fun emit(value: List<Any>) {
        viewModel._filters.value = value
    }
}
