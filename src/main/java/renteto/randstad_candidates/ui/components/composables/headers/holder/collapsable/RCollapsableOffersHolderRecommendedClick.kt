/*
 * Wraps a callback in a function object whose invoke forwards to onRecommendedClick.
 */
package renteto.randstad_candidates.ui.components.composables.headers.holder.collapsable

class RCollapsableSearchOffersHolderRecommendedClick(private val onRecommendedClick: () -> Unit) :
    () -> Unit {
    override fun invoke() = onRecommendedClick()
}
