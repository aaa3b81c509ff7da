/*
 * Forwards each invocation to the profile-icon callback given at construction, unchanged.
 */
package renteto.randstad_candidates.ui.components.composables.headers.holder.collapsable

internal class ImpulseProfileIconClickAction(
    private val onProfileIconClick: () -> Unit,
) : () -> Unit {
    override fun invoke() = onProfileIconClick()
}
