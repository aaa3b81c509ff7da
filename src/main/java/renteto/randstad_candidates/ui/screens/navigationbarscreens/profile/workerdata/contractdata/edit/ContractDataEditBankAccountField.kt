/*
 * Builds the bank account text input for the contract data form, prefilled from the loaded
 * response and checked with the bank account validators. Typing goes through
 * ContractDataEditBankNumberChangedListener, which flags the form as edited and passes the value
 * to the view model. The returned RFormValidationProtocol lets the caller collect this field for
 * validation of the whole form.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workerdata.contractdata.edit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import es.randstad.empleo.R
import renteto.randstad_candidates.model.profile.workerdata.ContractDataResponseDto
import renteto.randstad_candidates.ui.components.composables.forms.edit.textinput.RTextField
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import renteto.randstad_candidates.utils.Validations

internal class ContractDataEditBankAccountField(
  private val contractDataResponseDto: ContractDataResponseDto?,
  private val viewModel: ContractDataEditViewModel,
  private val isButtonEnabled: MutableState<Boolean>
) {
  @Composable
  operator fun invoke(): RFormValidationProtocol =
    RTextField(
      label = stringResource(R.string.profile_edit_contract_data_bank_account_required),
      text = contractDataResponseDto?.bankAccountNumber,
      placeholder = stringResource(R.string.profile_edit_contract_data_bank_account_required_hint),
      validators = Validations.bankAccountValidation(),
      onValueChanged = ContractDataEditBankNumberChangedListener(
        viewModel = viewModel,
        isButtonEnabled = isButtonEnabled
      )
    )
}
