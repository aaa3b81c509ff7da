/*
 * Forwards each invocation to the profile-image callback given at construction, unchanged.
 */
package renteto.randstad_candidates.ui.components.composables.headers.holder.collapsable

internal class ProfileImageClickAction(
    private val onProfileImageClick: () -> Unit,
) : () -> Unit {
    override fun invoke() = onProfileImageClick()
}
