/*
 * Change handler for the newsletter switch: it stores the checked value in the current DTO's
 * newsletter entry and sets the shared button flag to true.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.settings.communications

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import renteto.randstad_candidates.model.profile.CommunicationsDto

class NewsletterSubscriptionToggle(
    private val communications: State<CommunicationsDto?>,
    private val isButtonEnabled: MutableState<Boolean>,
) : (Boolean) -> Unit {

    override fun invoke(isToggleChecked: Boolean) {
        // The object is edited in place, so the State's value is not replaced; a null link
        // anywhere skips the write.
        communications.value?.emailSubscriptions?.newsletterSubscription?.subscribed =
            isToggleChecked
        isButtonEnabled.value = true
    }
}
