/*
 * A second singleton () -> Unit with the same empty body as ProfileHomeNoOpAction.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.home

object ProfileHomeNoOpAction2 : () -> Unit {
    override fun invoke() {
        // No-op.
    }
}
