/*
 * Wraps a callback in a function object whose invoke forwards to onSettingsIconClick.
 */
package renteto.randstad_candidates.ui.components.composables.headers.holder.collapsable

class RCollapsableProfileHolderTwoSettingsIconClick(private val onSettingsIconClick: () -> Unit) :
    () -> Unit {
    override fun invoke() = onSettingsIconClick()
}
