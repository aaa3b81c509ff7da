/*
 * Wraps a no-argument contact callback so it can be passed where a function is expected.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.search.detail

internal class ContactClickAction(
    private val onContactClick: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onContactClick()
    }
}
