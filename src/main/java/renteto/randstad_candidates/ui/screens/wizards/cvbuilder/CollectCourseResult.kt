/*
 * Forwards a course returned through the State to the view model, along with the position held in
 * itemIndex; a null value applies nothing.
 */
package renteto.randstad_candidates.ui.screens.wizards.cvbuilder

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State

import renteto.randstad_candidates.model.candidate.CvCourseResponseDto

internal suspend fun collectCourseResult(
    result: State<CvCourseResponseDto?>,
    vm: WizardCvBuilderViewModel,
    itemIndex: MutableIntState,
) {
    result.value?.let { vm.onCourseResult(it, itemIndex.intValue) }
}
