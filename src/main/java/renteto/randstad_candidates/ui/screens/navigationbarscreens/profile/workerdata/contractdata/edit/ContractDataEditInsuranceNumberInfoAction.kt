/*
 * Callback for the insurance number info icon: it sets the view model's dialog type to
 * InsuranceNumberInfo and leaves the form's edit state unchanged.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workerdata.contractdata.edit

import renteto.randstad_candidates.model.ContractDataDialogType

internal class ContractDataEditInsuranceNumberInfoAction(
  private val viewModel: ContractDataEditViewModel
) : () -> Unit {
  override fun invoke() {
    viewModel.setDialogType(ContractDataDialogType.InsuranceNumberInfo)
  }
}
