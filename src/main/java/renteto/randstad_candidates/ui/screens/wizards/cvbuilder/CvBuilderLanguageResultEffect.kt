/*
 * When run as a suspend effect, passes a present language result to the view model together with
 * the position stored in the shared index. A null result does nothing.
 */
package renteto.randstad_candidates.ui.screens.wizards.cvbuilder

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State

import renteto.randstad_candidates.model.candidate.language.CvLanguageResponseDto

internal class CvBuilderLanguageResultEffect(
    private val languageResult: State<CvLanguageResponseDto?>,
    private val vm: WizardCvBuilderViewModel,
    private val itemIndex: MutableIntState,
) : suspend () -> Unit {
    override suspend fun invoke() {
        languageResult.value?.let { language ->
            vm.onLanguageResult(language, itemIndex.intValue)
        }
    }
}
