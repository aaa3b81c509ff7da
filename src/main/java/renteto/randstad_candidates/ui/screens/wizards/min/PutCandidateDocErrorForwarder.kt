package renteto.randstad_candidates.ui.screens.wizards.min

/**
 * Function-typed wrapper whose calls run onDocError once, with no arguments.
 */
internal class PutCandidateDocErrorForwarder(
    private val onDocError: () -> Unit
) : () -> Unit {
    /**
     * Invokes the callback when a doc error occurs.
     */
    override fun invoke() {
        onDocError()
    }
}
