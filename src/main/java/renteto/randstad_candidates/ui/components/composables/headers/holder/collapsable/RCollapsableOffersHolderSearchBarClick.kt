/*
 * Function object whose invoke forwards straight to the onSearchBarClick callback.
 */
package renteto.randstad_candidates.ui.components.composables.headers.holder.collapsable

class RCollapsableSearchOffersHolderSearchBarClick(private val onSearchBarClick: () -> Unit) :
    () -> Unit {
    override fun invoke() = onSearchBarClick()
}
