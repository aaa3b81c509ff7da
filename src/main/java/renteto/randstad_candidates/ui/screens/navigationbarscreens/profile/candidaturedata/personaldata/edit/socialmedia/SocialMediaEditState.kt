/*
 * Each helper is handed the state holder itself. A write updates state that composition observes
 * and so recomposes its readers, while a read returns only the current value.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.edit.socialmedia

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import renteto.randstad_candidates.model.profile.SocialNetworkResponseDto

// Reads and writes of the edit screen's state holders, shared by its field and layout callbacks.

internal fun writeContentHeight(contentHeight: MutableIntState, height: Int) {
  contentHeight.intValue = height
}

internal fun writeFormYPosition(formYPosition: MutableFloatState, positionY: Float) {
  // floatValue is the primitive accessor, so no Float is boxed.
  formYPosition.floatValue = positionY
}

internal fun writeButtonEnabled(isButtonEnabled: MutableState<Boolean>, enabled: Boolean) {
  isButtonEnabled.value = enabled
}

internal fun readButtonEnabled(isButtonEnabled: MutableState<Boolean>): Boolean = isButtonEnabled.value

/**
 * Returns the list held at the moment of the call, not a view that updates later.
 */
internal fun readSocialNetworkList(socialNetworkList: State<List<SocialNetworkResponseDto>>): List<SocialNetworkResponseDto> =
  socialNetworkList.value
