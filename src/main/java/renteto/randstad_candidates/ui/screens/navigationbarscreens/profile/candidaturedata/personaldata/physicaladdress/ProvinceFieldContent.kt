/*
 * Builds the mandatory, searchable province field of the physical address form. Its options are
 * the names of the current province list, and its preselected text is the stored address province.
 * A pick goes through ProvinceSelectionListener, which enables the save button before delegating
 * to onProvinceItemSelected. Clearing goes through ProvinceClearListener, which sends an empty
 * name instead. The composable returns the spinner's validation protocol to the caller.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.physicaladdress

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import es.randstad.empleo.R
import renteto.randstad_candidates.model.profile.AddressDataResponseDto
import renteto.randstad_candidates.model.ProvinceDto
import renteto.randstad_candidates.ui.components.composables.forms.edit.spinner.RSearchSpinner
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes

internal class ProvinceFieldContent(
    private val provinces: State<List<ProvinceDto>>,
    private val addressData: State<AddressDataResponseDto>,
    private val viewModel: PhysicalAddressEditViewModel,
    private val isButtonEnabled: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(): RFormValidationProtocol {
        return RSearchSpinner(
            title = stringResource(id = R.string.profile_edit_physical_address_province),
            options = provinces.value.map { it.name.orEmpty() },
            selectedItem = addressData.value.province?.description ?: "",
            validations = arrayListOf(RandstadFormValidationTypes.MANDATORY),
            onItemSelected = ProvinceSelectionListener(
                viewModel = viewModel,
                isButtonEnabled = isButtonEnabled,
                provinces = provinces
            ),
            clearInput = ProvinceClearListener(viewModel = viewModel, provinces = provinces)
        )
    }
}
