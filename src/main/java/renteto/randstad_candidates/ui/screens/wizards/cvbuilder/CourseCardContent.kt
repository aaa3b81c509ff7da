package renteto.randstad_candidates.ui.screens.wizards.cvbuilder

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.navigation.NavHostController

import renteto.randstad_candidates.model.candidate.CvCourseResponseDto
import renteto.randstad_candidates.ui.components.composables.custom.RCourseCard
import renteto.randstad_candidates.ui.navigation.Screens

/**
 * Card body for a single course in the CV builder list.
 */
internal class CourseCardContent(
    private val course: CvCourseResponseDto,
    private val index: Int,
    private val navController: NavHostController,
    private val itemIndex: MutableIntState,
) : @Composable (ColumnScope.() -> Unit) {
    @Composable
    override fun invoke(p1: ColumnScope) {
        // Tapping records this card's index before navigating, so the course returned by the edit
        // screen is matched to this entry.
        RCourseCard(
            courseGson = course,
            onClick = {
                itemIndex.intValue = index
                Screens.CoursesDataEdit.navigateWithData(navController, course)
            },
        )
    }
}
