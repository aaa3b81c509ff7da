/*
 * Builds the mandatory gender spinner for the contract data form. Its options come from
 * UtilsProfileSpinners, built from UtilsCommonsService.genderTypes. The preselected item comes
 * from the observed contract data state. Selections go through
 * ContractDataEditGenderChangedListener, which updates the view model and the shared edited flag.
 * The returned RFormValidationProtocol joins validation of the whole form.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workerdata.contractdata.edit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import es.randstad.empleo.R
import renteto.randstad_candidates.model.profile.workerdata.ContractDataResponseDto
import renteto.randstad_candidates.ui.components.composables.forms.edit.spinner.RSpinner
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes
import renteto.randstad_candidates.utils.UtilsCommonsService
import renteto.randstad_candidates.utils.UtilsProfileSpinners

internal class ContractDataEditGenderField(
  private val contractData: State<ContractDataResponseDto>,
  private val viewModel: ContractDataEditViewModel,
  private val isButtonEnabled: MutableState<Boolean>
) {
  @Composable
  operator fun invoke(): RFormValidationProtocol =
    RSpinner(
      title = stringResource(R.string.profile_edit_contract_data_gender_required),
      list = UtilsProfileSpinners.getGenderTypeSpinner(UtilsCommonsService.genderTypes),
      placeholder = stringResource(R.string.profile_edit_contract_data_gender_required_hint),
      selectedItem = contractData.value.gender?.description?.lowercase() ?: "",
      validators = arrayListOf(RandstadFormValidationTypes.MANDATORY),
      onItemSelected = ContractDataEditGenderChangedListener(
        viewModel = viewModel,
        isButtonEnabled = isButtonEnabled
      )
    )
}
