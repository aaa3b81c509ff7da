/*
 * Binds one FilterBO to the view model so a no-argument callback can later call removeFilter with
 * it.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.search.home

import renteto.randstad_candidates.model.FilterBO

private class RemoveFilterAction(private val vm: SearchOfferListViewModel, private val filterBO: FilterBO) : () -> Unit{
    override fun invoke() = vm.removeFilter(filterBO)


}
