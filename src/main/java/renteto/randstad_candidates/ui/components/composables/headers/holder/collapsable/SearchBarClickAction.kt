/*
 * Forwards each invocation to the search-bar callback given at construction, unchanged.
 */
package renteto.randstad_candidates.ui.components.composables.headers.holder.collapsable

internal class SearchBarClickAction(
    private val onSearchBarClick: () -> Unit,
) : () -> Unit {
    override fun invoke() = onSearchBarClick()
}
