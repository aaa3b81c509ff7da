/*
 * Receives each bank account edit, marks the form as changed and then stores the new value in the
 * view model.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workerdata.contractdata.edit

import androidx.compose.runtime.MutableState

internal class ContractDataEditBankNumberChangedListener(
  private val viewModel: ContractDataEditViewModel,
  private val isButtonEnabled: MutableState<Boolean>
) : (String) -> Unit {
  override fun invoke(value: String) {
    // Set on every change, even when the text ends up equal to the saved value.
    isButtonEnabled.value = true
    viewModel.setBankNumber(value)
  }
}
