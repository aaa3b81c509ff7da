/*
 * Stores the language row's index in the view model, then switches the dialog type to the
 * delete-language confirmation, keeping only the index.
 */
package renteto.randstad_candidates.ui.screens.wizards.completeprofile

import renteto.randstad_candidates.model.WizardProfileDialogType

internal class LangDeleteAction(private val vm: WizardCvViewModel) : (Int, Any) -> Unit {
  override fun invoke(index: Int, item: Any) {
    vm.apply {
      langEditionIndex = index
      setDialogType(WizardProfileDialogType.ProfileDeleteLang)
    }
  }
}
