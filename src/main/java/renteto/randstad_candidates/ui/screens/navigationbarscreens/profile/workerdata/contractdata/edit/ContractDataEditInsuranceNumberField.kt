/*
 * Builds the insurance number text input for the contract data form, prefilled from the loaded
 * response and checked with the insurance number validators. Edits go through
 * ContractDataEditInsuranceNumberChangedListener. Clicking the icon calls
 * ContractDataEditInsuranceNumberInfoAction. Returns the field's RFormValidationProtocol so it
 * takes part in validation of the whole form.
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

internal class ContractDataEditInsuranceNumberField(
  private val contractDataResponseDto: ContractDataResponseDto?,
  private val viewModel: ContractDataEditViewModel,
  private val isButtonEnabled: MutableState<Boolean>
) {
  @Composable
  operator fun invoke(): RFormValidationProtocol =
    RTextField(
      label = stringResource(R.string.profile_edit_contract_data_insurance_number_required),
      text = contractDataResponseDto?.insuranceNumber,
      placeholder = stringResource(R.string.profile_edit_contract_data_insurance_number_required_hint),
      hasIcon = true,
      validators = Validations.insuranceNumberValidation(),
      onValueChanged = ContractDataEditInsuranceNumberChangedListener(
        viewModel = viewModel,
        isButtonEnabled = isButtonEnabled
      ),
      onIconClick = ContractDataEditInsuranceNumberInfoAction(
        viewModel = viewModel
      )
    )
}
