/*
 * Wraps the shared validateForm call in a no-argument action, typically for a save button. It
 * feeds validateForm the registered validation protocols, the scroll and layout measurements, and
 * the save callback from SocialMediaSaveOnValid.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.edit.socialmedia

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density

import kotlinx.coroutines.CoroutineScope

import renteto.randstad_candidates.ui.components.commons.validateForm
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol

/**
 * The state objects are read inside the lambda, so each invocation uses the current values.
 * Protocols registered after this lambda is created, or a changed content height, are still picked
 * up when it runs.
 */
internal fun SocialMediaValidateForm(
    scrollState: ScrollState,
    density: Density,
    coroutineScope: CoroutineScope,
    validationProtocolsState: MutableState<List<RFormValidationProtocol>>,
    contentHeightState: MutableIntState,
    formYPositionState: MutableFloatState,
    vm: SocialMediaEditViewModel
): () -> Unit = {
    validateForm(
        validationProtocols = validationProtocolsState.value,
        listState = scrollState,
        contentHeight = contentHeightState.intValue,
        density = density,
        coroutineScope = coroutineScope,
        formYPosition = formYPositionState.floatValue,
        onFormValidated = SocialMediaSaveOnValid(vm)
    )
}
