/*
 * Each helper takes the state holder itself rather than its value. A write therefore lands in
 * state that composition observes, and a read returns the value at the moment of the call.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.accreditations.edit

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import renteto.randstad_candidates.model.candidate.AccreditationsResponseDto

// Reads and writes of the accreditation edit screen's state holders, shared by its callbacks.

internal fun setButtonEnabled(isButtonEnabled: MutableState<Boolean>, enabled: Boolean) {
    isButtonEnabled.value = enabled
}

internal fun isButtonEnabledOf(isButtonEnabled: MutableState<Boolean>): Boolean = isButtonEnabled.value

internal fun setFormYPosition(formYPosition: MutableFloatState, positionY: Float) {
    // Writing through floatValue, the primitive accessor, avoids boxing the Float.
    formYPosition.floatValue = positionY
}

internal fun setContentHeight(contentHeight: MutableIntState, height: Int) {
    // intValue is the primitive accessor, so the Int is not boxed.
    contentHeight.intValue = height
}

internal fun accreditationOf(accreditation: State<AccreditationsResponseDto>): AccreditationsResponseDto = accreditation.value

/**
 * Generic over the element type, so callers keep their own list type without a cast.
 */
internal fun <T> accreditationTypesOf(accreditationTypes: State<List<T>>): List<T> = accreditationTypes.value

/**
 * Returns whatever is held at call time. Later changes are seen only by calling again.
 */
internal fun <T> selectedFilesOf(selectedFiles: State<T>): T = selectedFiles.value
