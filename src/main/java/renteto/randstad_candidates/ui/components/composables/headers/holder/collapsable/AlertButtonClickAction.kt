/*
 * Forwards each invocation to the alert-button callback given at construction, unchanged.
 */
package renteto.randstad_candidates.ui.components.composables.headers.holder.collapsable

internal class AlertButtonClickAction(
    private val onAlertButtonClick: () -> Unit,
) : () -> Unit {
    override fun invoke() = onAlertButtonClick()
}
