/*
 * Adapts the view model's dialog dismissal into a plain no-argument callback.
 */
package renteto.randstad_candidates.ui.screens.offer.filters.mainlist

class DismissDialogAction(
    private val vm: FilterListViewModel
) : () -> Unit {
    override fun invoke() {
        vm.dismissDialog()
    }
}
