/*
 * Wraps a no-argument callback in a function object whose invoke just forwards to it.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.search.detail

internal class GetAvailabilitySqNavigation(private val onSQNavigation: () -> Unit) : () -> Unit {
    override fun invoke() { onSQNavigation() }
}
