/*
 * A suspend effect body that passes a skills list returned through navigation to the view model.
 * It does nothing while the result is still null.
 */
package renteto.randstad_candidates.ui.screens.wizards.cvbuilder

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

class SkillsResultEffect(
    private val skillsResult: State<ArrayList<String>?>,
    private val vm: WizardCvBuilderViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        skillsResult.value?.let {
            vm.onSkillsResult(it)
        }
    }
}
