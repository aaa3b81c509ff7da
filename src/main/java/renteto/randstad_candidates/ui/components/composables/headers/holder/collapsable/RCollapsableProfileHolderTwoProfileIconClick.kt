/*
 * Wraps a callback in a function object whose invoke forwards to onProfileIconClick.
 */
package renteto.randstad_candidates.ui.components.composables.headers.holder.collapsable

class RCollapsableProfileHolderTwoProfileIconClick(private val onProfileIconClick: () -> Unit) :
    () -> Unit {
    override fun invoke() = onProfileIconClick()
}
