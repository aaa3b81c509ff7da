/*
 * Renders one course as a card. Its edit action stores the card's index in itemIndex, then opens
 * the course edit screen with that course.
 */
package renteto.randstad_candidates.ui.screens.wizards.cvbuilder

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.navigation.NavHostController

import renteto.randstad_candidates.model.candidate.CvCourseResponseDto
import renteto.randstad_candidates.ui.components.composables.custom.RCourseCard
import renteto.randstad_candidates.ui.navigation.Screens

@Composable
internal fun CourseCardContent(
    course: CvCourseResponseDto,
    index: Int,
    navController: NavHostController,
    itemIndex: MutableIntState,
) {
        RCourseCard(
            course = course,
            onEditClick = {
                itemIndex.intValue = index
                Screens.CoursesDataEdit.navigateWithData(navController, course)
            },
        )
}
