/*
 * Singleton no-op action for places that require a no-argument callback.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.impulse.main

internal object ImpulseEmptyAction {
    operator fun invoke() {
        // Intentionally does nothing.
    }
}
