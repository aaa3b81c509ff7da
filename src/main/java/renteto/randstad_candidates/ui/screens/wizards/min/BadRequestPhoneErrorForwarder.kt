/*
 * Wraps a phone-error callback in a class that can be passed wherever a (String, PhoneDto) -> Unit
 * function is expected.
 */
package renteto.randstad_candidates.ui.screens.wizards.min

import renteto.randstad_candidates.model.profile.PhoneDto

internal class BadRequestPhoneErrorForwarder(
    private val onPhoneError: (String, PhoneDto) -> Unit
) : (String, PhoneDto) -> Unit {
    /**
     * Invokes the callback with phone data.
     */
    override fun invoke(code: String, phone: PhoneDto) {
        // The code and phone reach the callback unchanged and in order.
        onPhoneError(code, phone)
    }
}
