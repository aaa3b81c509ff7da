package renteto.randstad_candidates.ui.components.tabbar

/**
 * Shared single-instance permission callback; it ignores the granted flag.
 */
object MainScreenRequestPermissionLambda : (Boolean) -> Unit {
    override fun invoke(ok: Boolean) {
        // no-op
    }
}
