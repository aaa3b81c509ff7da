/*
 * Wraps a contact click callback in a function object that just calls it.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workertools.jobcalls.detail

class ContactClickAction(
    private val onContactClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onContactClick()
    }
}
