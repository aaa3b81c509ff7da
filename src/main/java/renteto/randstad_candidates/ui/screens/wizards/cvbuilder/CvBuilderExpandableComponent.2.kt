package renteto.randstad_candidates.ui.screens.wizards.cvbuilder

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import renteto.randstad_candidates.analytics.ga4.openjobapplication.GA4OpenJobApplicationManager
import renteto.randstad_candidates.model.candidate.studies.CvStudiesResponseDetailDto
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.navigation.NavArgs
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.ui.screens.wizards.completeprofile.cell.StudyCard
import renteto.randstad_candidates.utils.navigation.collectNavigationResult

/**
 * Renders the studies section: one selectable card per study, or an empty state, followed by a
 * button that opens the study editor.
 */
internal class CvBuilderExpandableComponent(
    private val navController: NavHostController,
    private val studiesItem: State<CvBuilderItemType>,
    private val vm: WizardCvBuilderViewModel,
    private val itemIndex: MutableIntState,
    private val isWizardMinFlow: State<Boolean>,
) {
    @Composable
    fun ColumnScope.Content() {
        // Throws ClassCastException unless the item currently held is a StudiesItem.
        val studies = (studiesItem.value as CvBuilderItemType.StudiesItem).studies
        val studyResult = navController.collectNavigationResult<CvStudiesResponseDetailDto>(NavArgs.CvStudiesResponseDetailDto.key)

        // Keyed on the returned value, so the effect runs again only when a different study comes
        // back.
        LaunchedEffect(studyResult.value) {
            studyResultEffect(studyResult, vm, itemIndex)
        }

        val itemButtonTitle = when {
            studies.isEmpty() -> (studiesItem.value as CvBuilderItemType.StudiesItem).buttonTextEmpty
            else -> (studiesItem.value as CvBuilderItemType.StudiesItem).buttonText
        }

        when {
            studies.isEmpty() -> {
                CvBuilderExpandableEmptyState(
                    (studiesItem.value as CvBuilderItemType.StudiesItem).emptyImage,
                    (studiesItem.value as CvBuilderItemType.StudiesItem).emptyString,
                )
            }

            else -> studies.forEachIndexed { index, item ->
                CvBuilderCard(bottomContent = {
                    StudyCard((item as CvStudiesResponseDetailDto), index, { _, item ->
                        itemIndex.intValue = index
                        // Set before each navigation to the editor, from the current wizard flow.
                        GA4OpenJobApplicationManager.currentType = getGA4OjaType(isWizardMinFlow.value)
                        // The study being edited is left out of the list handed to the edit screen
                        Screens.StudiesDataEdit.navigateWithData(
                            navController,
                            item as CvStudiesResponseDetailDto,
                            studies = (studiesItem.value as CvBuilderItemType.StudiesItem).studies.toMutableList().apply {
                                // Removal acts on a copy; the StudiesItem's own list keeps every
                                // study.
                                removeAt(index)
                            },
                        )
                    })
                }, checked = (studiesItem.value as CvBuilderItemType.StudiesItem).isSelected.getOrElse(index) {
                    // isSelected may be shorter than the list; studies without an entry show
                    // unchecked.
                    false
                }, onChecked = {
                    (vm.studiesItem.value as CvBuilderItemType.StudiesItem).isSelected[index] = it
                })
            }
        }

        Spacer(modifier = Modifier.height(15.dp))

        // Unlike a card tap, no study is passed and the index is set to -1 rather than a list
        // position.
        RButton(modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp), buttonTitle = itemButtonTitle, typeButton = RButtonStates.OUTLINED, onClick = {
            itemIndex.intValue = -1
            GA4OpenJobApplicationManager.currentType = getGA4OjaType(isWizardMinFlow.value)
            Screens.StudiesDataEdit.navigateWithData(navController, studies = (studiesItem.value as CvBuilderItemType.StudiesItem).studies)
        })
    }
}
