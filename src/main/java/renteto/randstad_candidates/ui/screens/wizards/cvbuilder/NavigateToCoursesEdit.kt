/*
 * Callback for adding a course: it resets itemIndex to -1, which is outside every card index, then
 * opens the course edit screen without course data.
 */
package renteto.randstad_candidates.ui.screens.wizards.cvbuilder

import androidx.compose.runtime.MutableIntState
import androidx.navigation.NavHostController

import renteto.randstad_candidates.ui.navigation.Screens

internal class NavigateToCoursesEdit(
    private val navController: NavHostController,
    private val itemIndex: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        itemIndex.intValue = -1
        Screens.CoursesDataEdit.navigate(navController)
    }
}
