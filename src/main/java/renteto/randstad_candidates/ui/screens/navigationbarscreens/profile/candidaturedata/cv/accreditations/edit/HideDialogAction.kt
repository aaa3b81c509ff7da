/*
 * Hides the view model's dialog; the document picker calls it when a download finishes.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.accreditations.edit

class HideDialogAction(
  private val vm: AccreditationsDataEditViewModel
) : () -> Unit {
    override fun invoke(): Unit = vm.hideDialog()
}
