package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workerdata.contractdata.edit

import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol

internal class ContractDataEditSaveOnValidation(
  private val viewModel: ContractDataEditViewModel
) : (Boolean, List<RFormValidationProtocol?>) -> Unit {
  override fun invoke(
    isValidForm: Boolean,
    validationProtocols: List<RFormValidationProtocol?>
  ) {
    // Saves only when the form reports isValidForm. Otherwise nothing happens, and validationProtocols
    // is never read.
    if (isValidForm) {
      viewModel.putContractData()
    }
  }
}
