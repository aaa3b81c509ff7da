/*
 * Turns a no-argument callback into a function object that forwards each invoke to it.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.search.detail

internal class GetSqNavigation(private val onSQNavigation: () -> Unit) : () -> Unit {
    override fun invoke() { onSQNavigation() }
}
