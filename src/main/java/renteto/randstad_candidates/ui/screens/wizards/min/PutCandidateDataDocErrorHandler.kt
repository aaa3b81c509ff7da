/*
 * Wraps a no-argument callback as a function object that forwards each invocation to it.
 */
package renteto.randstad_candidates.ui.screens.wizards.min

internal class PutCandidateDataDocErrorHandler(
    private val onDocError: () -> (Unit)
) : () -> Unit {
    override fun invoke() = onDocError()
}
