/*
 * Creates a callback that stores a supplied list of validation protocols into shared state.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.edit.socialmedia

import androidx.compose.runtime.MutableState

import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol

/**
 * Each call replaces the whole list rather than appending, so the last list passed wins.
 */
internal fun SocialMediaValidationProtocolsSetter(
    validationProtocolsState: MutableState<List<RFormValidationProtocol>>
): (List<RFormValidationProtocol>) -> Unit = {
    validationProtocolsState.value = it
}
