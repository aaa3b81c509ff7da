/*
 * Adapts a callback that takes a nullable code and a phone into a function type with a non-null
 * code, passing both arguments on unchanged.
 */
package renteto.randstad_candidates.ui.screens.wizards.min

import renteto.randstad_candidates.model.profile.PhoneDto

internal class SetCandidateWizMinResultPhoneErrorHandler(
    private val onPhoneError: (String?, PhoneDto) -> (Unit)
) : (String, PhoneDto) -> Unit {
    override fun invoke(
        code: String,
        phone: PhoneDto
    ) = onPhoneError(code, phone)
}
