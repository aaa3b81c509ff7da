/*
 * Wraps a no-argument navigation callback in a function object; invoke forwards straight to it.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.search.detail

internal class GetCandidateAvailabilitySqNavigation(private val onSQNavigation: () -> Unit) : () -> Unit {
    override fun invoke() { onSQNavigation() }
}
