/*
 * Handles back navigation on the contract data edit screen by showing an exit dialog when there
 * are edits, instead of leaving at once.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workerdata.contractdata.edit

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import renteto.randstad_candidates.model.DialogType

internal class ContractDataEditBackAction(
  private val viewModel: ContractDataEditViewModel,
  private val navController: NavHostController,
  private val isButtonEnabled: MutableState<Boolean>
) : () -> Unit {
  override fun invoke() {
    // isButtonEnabled becomes true as soon as any field listener fires, so it marks unsaved edits;
    // while it is false, the back stack is popped directly.
    if (isButtonEnabled.value) {
      viewModel.setDialogType(DialogType.Exit)
    } else {
      navController.popBackStack()
    }
  }
}
