/*
 * Singleton () -> Unit whose invocation does nothing, for empty callback slots.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.home

object ProfileHomeNoOpAction : () -> Unit {
    override fun invoke() {
        // No-op.
    }
}
