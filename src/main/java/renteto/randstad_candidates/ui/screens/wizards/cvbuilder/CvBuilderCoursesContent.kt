/*
 * Renders the courses section of the CV builder wizard. It watches for a course handed back by the
 * course edit screen and passes it to the view model with the index being edited, then shows an
 * empty state or one selectable card per course, and ends with a button that opens the edit
 * screen. The shared itemIndexDelegate carries the edited position across navigation, and the add
 * button sets it to -1 before leaving. Card selection flags are written straight into the view
 * model's coursesItem.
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
import renteto.randstad_candidates.model.candidate.CvCourseResponseDto
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.navigation.NavArgs
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.utils.navigation.collectNavigationResult

@Composable
fun ColumnScope.coursesContent(
    navController: NavHostController,
    vm: WizardCvBuilderViewModel,
    itemIndexDelegate: MutableIntState,
    coursesItemDelegate: CvBuilderItemType.CoursesItem,
) {
        // Starts as null, so the effect below does nothing until the edit screen stores a course
        // under this key.
        val coursesResult = navController.collectNavigationResult<CvCourseResponseDto?>(
            NavArgs.CvCourseResponseDto.key,
            null,
        )

        // Course handed back by the edit screen
        LaunchedEffect(coursesResult.value) {
            coursesResult.value?.let {
                // The index is read when the result arrives, so it is whatever was set before
                // navigating, for example -1 from the add button.
                vm.onCourseResult(it, itemIndexDelegate.intValue)
            }
        }

        val coursesItem = coursesItemDelegate
        val courses = coursesItem.courses

        // The same emptiness check picks the button label here and the empty state below.
        val buttonText = if (courses.isEmpty()) {
            coursesItem.buttonTextEmpty
        } else {
            coursesItem.buttonText
        }

        if (courses.isEmpty()) {
            CvBuilderExpandableEmptyState(
                coursesItem.emptyImage,
                coursesItem.emptyString,
            )
        } else {
            for ((index, course) in courses.withIndex()) {
                // isSelected may be shorter than courses, so missing flags read as false. The
                // callback pads the view model's list with false before writing. For example, with
                // size 1 and index 3, it adds three entries and then sets position 3.
                CvBuilderCard(
                    isSelected = coursesItem.isSelected.getOrElse(index) { false },
                    onSelectionChanged = { selected ->
                        val selection = (vm.coursesItem.value as CvBuilderItemType.CoursesItem).isSelected
                        while (selection.size <= index) selection.add(false)
                        selection[index] = selected
                    },
                ) {
                    // Receives itemIndexDelegate, the same state the result effect reads when a
                    // course comes back.
                    CourseCardContent(course, index, navController, itemIndexDelegate)
                }
            }
        }

        Spacer(Modifier.height(15.dp))
        // Setting -1 before navigating means the returned course is reported with index -1 rather
        // than a card's position.
        RButton(
            type = RButtonStates.OUTLINED,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
            text = buttonText,
            onClick = {
                itemIndexDelegate.intValue = -1
                Screens.CoursesDataEdit.navigateWithData(navController, null)
            },
        )
}
