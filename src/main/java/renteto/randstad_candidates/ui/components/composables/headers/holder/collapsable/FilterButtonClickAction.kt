/*
 * Forwards each invocation to the filter-button callback given at construction, unchanged.
 */
package renteto.randstad_candidates.ui.components.composables.headers.holder.collapsable

internal class FilterButtonClickAction(
    private val onFilterButtonClick: () -> Unit,
) : () -> Unit {
    override fun invoke() = onFilterButtonClick()
}
