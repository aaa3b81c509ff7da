/*
 * Opens the skills edit screen with the current skill names, read from the state each time the
 * callback runs.
 */
package renteto.randstad_candidates.ui.screens.wizards.completeprofile

import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import renteto.randstad_candidates.model.candidate.skill.CvSkillDto
import renteto.randstad_candidates.ui.navigation.Screens

internal class SkillsEditNavigation(private val navController: NavHostController, private val skills: State<List<CvSkillDto>>) : () -> Unit {
  override fun invoke() {
    // Only the names are passed, copied into an ArrayList; an empty skill list gives an empty
    // ArrayList.
    Screens.SkillsEdit.navigateWithData(navController, ArrayList(skills.value.map { it.name }))
  }
}
