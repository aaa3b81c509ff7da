/*
 * Change handler for the email switch: it writes the checked value into the current DTO's email
 * entry and marks the shared button flag enabled.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.settings.communications

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import renteto.randstad_candidates.model.profile.CommunicationsDto

class EmailSubscriptionToggle(
    private val communications: State<CommunicationsDto?>,
    private val isButtonEnabled: MutableState<Boolean>,
) : (Boolean) -> Unit {

    override fun invoke(isToggleChecked: Boolean) {
        // If the DTO or a nested part is null the write is skipped, but the button is still
        // enabled.
        communications.value?.emailSubscriptions?.email?.subscribed = isToggleChecked
        isButtonEnabled.value = true
    }
}
