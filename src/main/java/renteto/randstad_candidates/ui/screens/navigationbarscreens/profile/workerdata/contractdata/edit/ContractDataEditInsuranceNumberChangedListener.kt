/*
 * Receives each insurance number edit, marks the form as changed and then stores the new value in
 * the view model.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workerdata.contractdata.edit

import androidx.compose.runtime.MutableState

internal class ContractDataEditInsuranceNumberChangedListener(
  private val viewModel: ContractDataEditViewModel,
  private val isButtonEnabled: MutableState<Boolean>
) : (String) -> Unit {
  override fun invoke(value: String) {
    isButtonEnabled.value = true
    viewModel.setInsuranceNumber(value)
  }
}
