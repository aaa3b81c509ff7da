/*
 * Change handler for one offer-alert switch: it marks the matching subscription in the DTO,
 * enables the shared button and mirrors the checked value into the offer-alerts flag.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.settings.communications

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import renteto.randstad_candidates.model.profile.CommunicationsDto
import renteto.randstad_candidates.model.profile.NotificationTypeSubscription

class OfferAlertsToggle(
    private val communications: State<CommunicationsDto?>,
    private val subscription: NotificationTypeSubscription,
    private val isButtonEnabled: MutableState<Boolean>,
    private val isOfferAlertsEnabled: MutableState<Boolean>,
) : (Boolean) -> Unit {

    override fun invoke(isToggleChecked: Boolean) {
        // The entry is matched by id instead of editing the passed object. first throws
        // NoSuchElementException when no entry has that id, while a null list skips the write.
        communications.value?.subscriptions?.first { it.id == subscription.id }?.subscribed = isToggleChecked
        isButtonEnabled.value = true
        isOfferAlertsEnabled.value = isToggleChecked
    }
}
