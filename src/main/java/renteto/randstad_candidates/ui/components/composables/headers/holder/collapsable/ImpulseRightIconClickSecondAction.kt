/*
 * Forwards each invocation to its own right-icon callback, separate from
 * ImpulseRightIconClickAction.
 */
package renteto.randstad_candidates.ui.components.composables.headers.holder.collapsable

internal class ImpulseRightIconClickSecondAction(
    private val onRightIconClick: () -> Unit,
) : () -> Unit {
    override fun invoke() = onRightIconClick()
}
