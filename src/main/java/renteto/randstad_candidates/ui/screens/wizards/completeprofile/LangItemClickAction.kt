/*
 * Opens the language edit screen for a tapped list entry, after storing its index in the view
 * model, and passes saveCvData as false.
 */
package renteto.randstad_candidates.ui.screens.wizards.completeprofile

import androidx.navigation.NavHostController
import renteto.randstad_candidates.model.candidate.language.CvLanguageResponseDto
import renteto.randstad_candidates.ui.navigation.Screens

internal class LangItemClickAction(private val vm: WizardCvViewModel, private val navController: NavHostController) : (Int, Any) -> Unit {
  override
  fun invoke(index: Int, item: Any) {
    vm.langEditionIndex = index
    // The cast throws a ClassCastException if the item is not a CvLanguageResponseDto.
    Screens.LanguagesDataEdit.navigateWithData(navController = navController, cvLanguageResponseDto = item as CvLanguageResponseDto, saveCvData = false)
  }
}
