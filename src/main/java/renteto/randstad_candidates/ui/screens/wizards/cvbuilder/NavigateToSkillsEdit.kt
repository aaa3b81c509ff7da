/*
 * A click handler, written as a class implementing () -> Unit, that resets the edited index to -1
 * and opens the skills edit screen with the current skills list.
 */
package renteto.randstad_candidates.ui.screens.wizards.cvbuilder

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import renteto.randstad_candidates.ui.navigation.Screens

class NavigateToSkillsEdit(
    private val navController: NavHostController,
    private val itemIndexDelegate: MutableIntState,
    private val skillsItemDelegate: State<CvBuilderItemType?>
) : () -> Unit {
    override fun invoke() {
        itemIndexDelegate.intValue = -1
        // The cast requires the state to hold a SkillsItem; any other value throws
        // ClassCastException.
        Screens.SkillsEdit.navigateWithData(
            navController, (skillsItemDelegate.value as CvBuilderItemType.SkillsItem).skills
        )
    }
}
