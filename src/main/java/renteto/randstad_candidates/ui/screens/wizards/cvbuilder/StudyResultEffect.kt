/*
 * Holds the study-result handling as a suspend function of a CoroutineScope, the shape
 * LaunchedEffect takes as its block, and forwards a non-null study with the current itemIndex to
 * onStudyResult.
 */
package renteto.randstad_candidates.ui.screens.wizards.cvbuilder

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import renteto.randstad_candidates.model.candidate.studies.CvStudiesResponseDetailDto

internal class StudyResultEffect(
    private val studyResult: State<CvStudiesResponseDetailDto?>,
    private val vm: WizardCvBuilderViewModel,
    private val itemIndex: MutableIntState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (studyResult.value != null) {
            vm.onStudyResult(studyResult.value, itemIndex.intValue)
        }
    }
}
