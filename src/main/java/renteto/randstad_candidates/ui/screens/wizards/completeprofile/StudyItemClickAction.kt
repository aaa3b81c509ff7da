/*
 * Opens the studies edit screen for a tapped list entry, after storing its index in the view
 * model, and passes saveCvData as false.
 */
package renteto.randstad_candidates.ui.screens.wizards.completeprofile

import androidx.navigation.NavHostController
import renteto.randstad_candidates.model.candidate.studies.CvStudiesResponseDetailDto
import renteto.randstad_candidates.ui.navigation.Screens

internal class StudyItemClickAction(private val vm: WizardCvViewModel, private val navController: NavHostController) : (Int, Any) -> Unit {
  override fun invoke(index: Int, item: Any) {
    vm.studyEditionIndex = index
    // The cast throws a ClassCastException if the item is not a CvStudiesResponseDetailDto.
    Screens.StudiesDataEdit.navigateWithData(navController = navController, cvStudiesResponseDetailDto = item as CvStudiesResponseDetailDto, saveCvData = false)
  }
}
