/*
 * Empties the view model's selected-file list and turns on the shared save-button flag; the
 * document picker calls it when its documents are updated.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.accreditations.edit

import androidx.compose.runtime.MutableState

class ClearSelectedFilesAction(
  private val vm: AccreditationsDataEditViewModel,
  private val isButtonEnabled: MutableState<Boolean>
) : () -> Unit {
    override fun invoke(): Unit {
      isButtonEnabled.value = true
      vm.setSelectedFiles(emptyList())
    }
}
