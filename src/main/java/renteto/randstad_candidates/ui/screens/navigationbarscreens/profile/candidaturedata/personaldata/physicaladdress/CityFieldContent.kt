/*
 * Builds the mandatory, searchable city field of the physical address form. Its options are the
 * names in the current city list, and its preselected text is the stored address city. A pick goes
 * through CitySelectionListener, which enables the save button and passes the matching city to the
 * view model. The composable returns the spinner's validation protocol so the caller can validate
 * the field together with the others.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.physicaladdress

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import es.randstad.empleo.R
import renteto.randstad_candidates.model.LocationDto
import renteto.randstad_candidates.model.profile.AddressDataResponseDto
import renteto.randstad_candidates.ui.components.composables.forms.edit.spinner.RSearchSpinner
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes

internal class CityFieldContent(
    private val cities: State<List<LocationDto>>,
    private val addressData: State<AddressDataResponseDto>,
    private val viewModel: PhysicalAddressEditViewModel,
    private val isButtonEnabled: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(): RFormValidationProtocol {
        // Both states are read during composition, so a new city list or address recomposes the
        // spinner; a null city shows an empty selection.
        return RSearchSpinner(
            title = stringResource(id = R.string.profile_edit_physical_address_location),
            options = cities.value.map { it.name },
            selectedItem = addressData.value.city?.description ?: "",
            validations = arrayListOf(RandstadFormValidationTypes.MANDATORY),
            onItemSelected = CitySelectionListener(
                viewModel = viewModel,
                isButtonEnabled = isButtonEnabled,
                cities = cities
            )
        )
    }
}
