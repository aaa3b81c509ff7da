/*
 * Builds the experience and studies sections of the CV builder. Each section shows selectable
 * cards or an empty state, then an outlined button that opens the matching edit screen. Both
 * functions share itemIndex with their caller: tapping a card stores that card's position, and the
 * add button stores -1. When the edit screen hands back a result, the view model receives it
 * together with that stored value. Before any navigation, the GA4 job-application type is set from
 * isWizardMinFlow.
 */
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
import renteto.randstad_candidates.model.candidate.studies.CvStudiesResponseDetailDto
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.navigation.NavArgs
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.ui.screens.wizards.completeprofile.cell.ExperienceCard
import renteto.randstad_candidates.ui.screens.wizards.completeprofile.cell.StudyCard
import renteto.randstad_candidates.utils.navigation.collectNavigationResult

/**
 * Renders the experience section: one selectable card per experience, or an empty state, followed
 * by a button that opens the experience editor.
 */
@Composable
fun ColumnScope.experienceContent(
    navController: NavHostController,
    experienceItem: CvBuilderItemType.ExperienceItem,
    vm: WizardCvBuilderViewModel,
    itemIndex: MutableIntState,
    isWizardMinFlow: Boolean
) {
        // Experience returned by the edit screen through the saved state handle
        val experienceResult = navController.collectNavigationResult<CvExperienceResponseDetailDto>(
            NavArgs.CvExperienceResponseDetailDto.key
        )
        // The effect is keyed on the returned value, so it runs again only when a different result
        // arrives, and a null value is skipped.
        LaunchedEffect(experienceResult.value) {
            experienceResult.value?.let { result ->
                vm.onExperienceResult(result, itemIndex.intValue)
            }
        }
        //Experience
        val experiences = experienceItem.experiences
        val buttonText: String =
            if (experiences.isEmpty()) experienceItem.buttonTextEmpty else experienceItem.buttonText
        if (experiences.isEmpty()) {
            CvBuilderExpandableEmptyState(experienceItem.emptyImage, experienceItem.emptyString)
        } else {
            // Selection flags are looked up by position, and an index beyond the isSelected list
            // counts as unselected instead of failing.
            experiences.forEachIndexed { index, experience ->
                CvBuilderCard(
                    isSelected = experienceItem.isSelected.getOrNull(index) ?: false,
                    onSelectionChanged = { vm.experienceItem.value.isSelected[index] = it },
                ) {
                    // ExperienceCard reports the tapped position. It is stored in itemIndex, so
                    // that position is what onExperienceResult receives when the edit screen
                    // returns.
                    ExperienceCard(experience, index, { position, item ->
                        itemIndex.intValue = position
                        GA4OpenJobApplicationManager.setCurrentType(getGA4OjaType(isWizardMinFlow))
                        // The code works on a copy and removes the edited entry from it. With
                        // three experiences and position 1, the edit screen receives entries 0 and
                        // 2, and experienceItem.experiences itself is left unchanged.
                        val experienceList = experienceItem.experiences.toMutableList()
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
        // This is the add path: itemIndex becomes -1, which matches no card, and the editor gets a
        // null item together with the full list.
        RButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
            onClick = {
                itemIndex.intValue = -1
                GA4OpenJobApplicationManager.setCurrentType(getGA4OjaType(isWizardMinFlow))
                Screens.ExperiencesDataEdit.navigateWithData(navController, null, experienceItem.experiences)
            },
            text = buttonText,
            type = RButtonStates.OUTLINED
        )
}

/**
 * The layout matches experienceContent, but result handling goes through StudyResultEffect and the
 * selection callback grows isSelected before writing to it.
 */
@Composable
fun ColumnScope.studiesContent(
    navController: NavHostController,
    studiesItem: CvBuilderItemType.StudiesItem,
    vm: WizardCvBuilderViewModel,
    itemIndex: MutableIntState,
    isWizardMinFlow: Boolean,
) {
        val studies = studiesItem.studies
        val studyResult = navController.collectNavigationResult<CvStudiesResponseDetailDto>(NavArgs.CvStudiesResponseDetailDto.key)

        // A StudyResultEffect is built and invoked with the effect's own coroutine scope; it
        // checks for null before handing the study and itemIndex to onStudyResult.
        LaunchedEffect(studyResult.value) {
            StudyResultEffect(studyResult, vm, itemIndex)(this)
        }

        val itemButtonTitle = when {
            studies.isEmpty() -> studiesItem.buttonTextEmpty
            else -> studiesItem.buttonText
        }

        when {
            studies.isEmpty() -> {
                CvBuilderExpandableEmptyState(
                    studiesItem.emptyImage,
                    studiesItem.emptyString,
                )
            }

            else -> studies.forEachIndexed { index, item ->
                CvBuilderCard(content = {
                    StudyCard(item, index, { _, item ->
                        itemIndex.intValue = index
                        // itemIndex holds the forEachIndexed index, and the position argument from
                        // StudyCard is ignored.
                        GA4OpenJobApplicationManager.setCurrentType(getGA4OjaType(isWizardMinFlow))
                        // The study being edited is left out of the list handed to the edit screen
                        Screens.StudiesDataEdit.navigateWithData(
                            navController,
                            item as CvStudiesResponseDetailDto,
                            studyList = studiesItem.studies.toMutableList().apply {
                                removeAt(index)
                            },
                        )
                    })
                }, isSelected = studiesItem.isSelected.getOrElse(index) {
                    // A position past the end of isSelected reads as unselected. When it is
                    // toggled, the view model's list is first padded with false; for example, size
                    // 1 and index 3 adds three entries to reach size 4 before index 3 is set.
                    false
                }, onSelectionChanged = {
                    val selection = (vm.studiesItem.value as CvBuilderItemType.StudiesItem).isSelected
                    while (selection.size <= index) selection.add(false)
                    selection[index] = it
                })
            }
        }

        Spacer(modifier = Modifier.height(15.dp))

        // On the add path, itemIndex is set to -1 and no study is passed, only the full list.
        RButton(modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp), text = itemButtonTitle, type = RButtonStates.OUTLINED, onClick = {
            itemIndex.intValue = -1
            GA4OpenJobApplicationManager.setCurrentType(getGA4OjaType(isWizardMinFlow))
            Screens.StudiesDataEdit.navigateWithData(navController, studyList = studiesItem.studies)
        })
}
