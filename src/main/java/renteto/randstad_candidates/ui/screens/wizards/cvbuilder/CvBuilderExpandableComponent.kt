package renteto.randstad_candidates.ui.screens.wizards.cvbuilder

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import renteto.randstad_candidates.analytics.ga4.openjobapplication.GA4OpenJobApplicationManager
import renteto.randstad_candidates.model.candidate.experience.CvExperienceResponseDetailDto
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.navigation.NavArgs
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.ui.screens.wizards.completeprofile.cell.ExperienceCard
import renteto.randstad_candidates.utils.navigation.collectNavigationResult

internal class CvBuilderExpandableComponent(
    private val navController: NavHostController,
    private val experienceItem: State<CvBuilderItemType.ExperienceItem>,
    private val vm: WizardCvBuilderViewModel,
    private val itemIndex: MutableIntState,
    private val isWizardMinFlow: State<Boolean>

) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // Experience returned by the edit screen through the saved state handle
        val experienceResult = navController.collectNavigationResult<CvExperienceResponseDetailDto>(
            NavArgs.CvExperienceResponseDetailDto.key
        )
        // Keyed on the result, so it reruns only when a different result arrives. The index is
        // read when it runs: -1 for a new entry, otherwise the position of the card being edited.
        LaunchedEffect(experienceResult.value) {
            experienceResult.value?.let { result ->
                vm.onExperienceResult(result, itemIndex.intValue)
            }
        }
        //Experience
        val experiences = experienceItem.value.experiences
        val buttonText: String =
            if (experiences.isEmpty()) experienceItem.value.buttonTextEmpty else experienceItem.value.buttonText
        if (experiences.isEmpty()) {
            CvBuilderExpandableEmptyState(experienceItem.value.emptyImage, experienceItem.value.emptyString)
        } else {
            experiences.forEachIndexed { index, experience ->
                CvBuilderCard(
                    isSelected = experienceItem.value.isSelected.getOrNull(index) ?: false,
                    onSelectedCheckboxChange = { vm.experienceItem.value.isSelected[index] = it },
                ) {
                    ExperienceCard(experience, index, { position, item ->
                        itemIndex.intValue = position
                        GA4OpenJobApplicationManager.setCurrentType(getGA4OjaType(isWizardMinFlow.value))
                        // The edit screen gets the other experiences without the one being edited.
                        // For example, with 3 items and position 1, items 0 and 2 are passed.
                        val experienceList = experienceItem.value.experiences.toMutableList()
                        experienceList.removeAt(position)
                        Screens.ExperiencesDataEdit.navigateWithData(
                            navController,
                            item as CvExperienceResponseDetailDto,
                            experienceList
                        )
                    })
                }
            }
        }


        Spacer(modifier = Modifier.height(15.dp))
        // Setting the index to -1 marks an added experience. It passes a null item and the full
        // list.
        RButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
            onClick = {
                itemIndex.intValue = -1
                GA4OpenJobApplicationManager.setCurrentType(getGA4OjaType(isWizardMinFlow.value))
                Screens.ExperiencesDataEdit.navigateWithData(navController, null, experienceItem.value.experiences)
            },
            text = buttonText,
            state = RButtonStates.OUTLINED
        )
    }

}
