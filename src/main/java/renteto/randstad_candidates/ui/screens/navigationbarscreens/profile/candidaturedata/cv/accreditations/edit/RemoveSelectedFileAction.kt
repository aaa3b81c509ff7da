/*
 * Removes a file from the selection by giving the view model a copy of the current list without
 * that file.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.accreditations.edit

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import renteto.randstad_candidates.ui.components.forms.edit.randstaddocumentpicker.model.RandstadFileBO

class RemoveSelectedFileAction(
  private val vm: AccreditationsDataEditViewModel,
  private val isButtonEnabled: MutableState<Boolean>,
  private val selectedFiles: State<List<RandstadFileBO>>
) : Function1<RandstadFileBO, Unit> {
    /**
     * Every entry equal to the argument is dropped; a file that is not in the list leaves it
     * unchanged but still enables saving.
     */
    override fun invoke(uri: RandstadFileBO): Unit {
      isButtonEnabled.value = true
      vm.setSelectedFiles(
        selectedFiles.value
          .filter { it != uri }
          .toMutableList()
      )
    }
}
