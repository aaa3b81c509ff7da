/*
 * Opens the dialog by setting the shared flag to true, but only while the buttons are enabled;
 * otherwise a call does nothing.
 */
package renteto.randstad_candidates.ui.screens.offer.filters.mainlist

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class ShowDialogIfEnabled(
    private val buttonsEnabled: State<Boolean>,
    private val showDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (buttonsEnabled.value) {
            showDialog.value = true
        }
    }
}
