/*
 * Turns the view model's save into the onFormValidated callback shape used by form validation.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.edit.socialmedia

import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol

/**
 * The protocol list argument is ignored. An invalid form triggers nothing, and there is no error
 * path here.
 */
internal fun SocialMediaSaveOnValid(vm: SocialMediaEditViewModel): (Boolean, List<RFormValidationProtocol?>) -> Unit = { isFormValid, _ ->
    if (isFormValid) {
        vm.saveSocialMediaData()
    }
}
