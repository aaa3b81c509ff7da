/*
 * Function object whose invoke forwards straight to the onHelpIconClick callback.
 */
package renteto.randstad_candidates.ui.components.composables.headers.holder.collapsable

class RCollapsableProfileHolderOneHelpIconClick(private val onHelpIconClick: () -> Unit) : () ->
Unit {
    override fun invoke() = onHelpIconClick()
}
