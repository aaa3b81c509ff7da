/*
 * Builds the mandatory country spinner of the physical address form. Its list holds the
 * descriptions of the residence countries from the config manager, and its preselected text is the
 * stored address country. A pick goes through CountrySelectionListener, which enables the save
 * button and delegates to onCountryItemSelected. The validation protocol it returns lets the
 * caller check the field with the others.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.physicaladdress

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import es.randstad.empleo.R
import renteto.randstad_candidates.model.profile.AddressDataResponseDto
import renteto.randstad_candidates.ui.components.composables.forms.edit.spinner.RSpinner
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes
import renteto.randstad_candidates.utils.managers.RandstadConfigManager

internal class CountryFieldContent(
    private val randstadConfigManager: RandstadConfigManager,
    private val addressData: State<AddressDataResponseDto>,
    private val viewModel: PhysicalAddressEditViewModel,
    private val isButtonEnabled: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(): RFormValidationProtocol {
        return RSpinner(
            title = stringResource(id = R.string.profile_edit_physical_address_country),
            list = randstadConfigManager.getConfigResidenceCountriesValue().map { it.description },
            selectedItem = addressData.value.country?.description ?: "",
            validators = arrayListOf(RandstadFormValidationTypes.MANDATORY),
            onItemSelected = CountrySelectionListener(
                randstadConfigManager = randstadConfigManager,
                viewModel = viewModel,
                isButtonEnabled = isButtonEnabled
            )
        )
    }
}
