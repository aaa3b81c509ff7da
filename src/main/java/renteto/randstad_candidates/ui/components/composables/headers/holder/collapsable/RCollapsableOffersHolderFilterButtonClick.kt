/*
 * Wraps a callback in a function object whose invoke calls onFilterButtonClick directly.
 */
package renteto.randstad_candidates.ui.components.composables.headers.holder.collapsable

class RCollapsableSearchOffersHolderFilterButtonClick(private val onFilterButtonClick: () -> Unit) :
    () -> Unit {
    override fun invoke() = onFilterButtonClick()
}
