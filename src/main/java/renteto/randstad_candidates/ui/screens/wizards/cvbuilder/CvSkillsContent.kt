/*
 * Renders the CV skills section inside a column. Each skill is shown as a selectable card, or an
 * empty state is shown when there are none. A skills list sent back from the skills edit screen is
 * collected from navigation results and passed to the view model. An outlined button opens that
 * edit screen with the current skills.
 */
package renteto.randstad_candidates.ui.screens.wizards.cvbuilder

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.navigation.NavArgs
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.utils.navigation.collectNavigationResult

@Composable
fun ColumnScope.skillsContent(
    navController: NavHostController,
    skillsItem: CvBuilderItemType.SkillsItem,
    vm: WizardCvBuilderViewModel,
    itemIndex: MutableIntState
) {
    // Button label depends on emptiness: no skills shows buttonTextEmpty, any skill shows
    // buttonText.
    val skills = skillsItem.skills
    val skillsText = if (skills.isEmpty()) {
        skillsItem.buttonTextEmpty
    } else {
        skillsItem.buttonText
    }
    // Skills list returned by the skills edit screen through the back stack entry
    val cvSkillsList by navController.collectNavigationResult<ArrayList<String>>(NavArgs.CvSkillDtoList.key)
    // Reruns only when a different list arrives; a null result, meaning nothing returned yet, is
    // ignored.
    LaunchedEffect(key1 = cvSkillsList) {
        cvSkillsList?.let { vm.onSkillsResult(it) }
    }
    if (skills.isEmpty()) {
        CvBuilderExpandableEmptyState(
            imageRes = skillsItem.emptyImage,
            textRes = skillsItem.emptyString,
        )
    } else {
        // isSelected may be shorter than skills; getOrElse then treats the missing entries as
        // unselected rather than throwing, so with 3 skills and 2 flags the third card shows
        // unchecked.
        skills.forEachIndexed { index, skill ->
            CvBuilderCard(
                isSelected = skillsItem.isSelected.getOrElse(index) { false },
                isSelectable = true,
                onSelectionChanged = SkillSelectionChanged(vm, index),
                content = { Text(text = skill) }
            )
        }
    }
    Spacer(Modifier.height(15.dp))
    // Before navigating, itemIndex is reset to -1 so it no longer holds a card index from an
    // earlier accreditation edit.
    RButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp),
        type = RButtonStates.OUTLINED,
        text = skillsText,
        onClick = {
            itemIndex.intValue = -1
            Screens.SkillsEdit.navigateWithData(navController, skillsItem.skills)
        }
    )
}
