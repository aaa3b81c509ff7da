package renteto.randstad_candidates.ui.screens.wizards.min

import renteto.randstad_candidates.model.profile.PhoneDto

/**
 * Forwards onPhoneError to the provided callback.
 */
internal class BadRequestNestedPhoneErrorForwarder(
    private val onPhoneError: (String, PhoneDto) -> Unit
) : (String, PhoneDto) -> Unit {
    /**
     * Invokes the callback with phone data.
     */
    override fun invoke(code: String, phone: PhoneDto) {
        // Passes code and phone through unchanged and in the same order.
        onPhoneError(code, phone)
    }
}
