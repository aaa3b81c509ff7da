/*
 * Renders a mandatory road type spinner built from UtilsCommonsService.addressTypes. It preselects
 * the entry that matches the stored road type and writes the chosen type back to the view model
 * after raising isButtonEnabled.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.physicaladdress

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource

import es.randstad.empleo.R

import renteto.randstad_candidates.model.profile.AddressDataResponseDto
import renteto.randstad_candidates.ui.components.composables.forms.edit.spinner.RSpinner
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes
import renteto.randstad_candidates.utils.UtilsCommonsService
import renteto.randstad_candidates.utils.UtilsProfileSpinners

/**
 * Preselection compares each type's value, turned into a string, with the roadType id, so a type
 * with value 3 matches id "3" and its name is shown. On selection the chosen name is looked up
 * again in the same list, and a name with no match passes null to setRoadType.
 */
@Composable
fun RoadTypeField(
    addressData: State<AddressDataResponseDto?>,
    vm: PhysicalAddressEditViewModel,
    isButtonEnabled: MutableState<Boolean>
) = RSpinner(
    title = stringResource(R.string.profile_edit_physical_address_road_type),
    list = UtilsProfileSpinners.getAddressTypeSpinner(UtilsCommonsService.addressTypes),
    selectedItem = UtilsCommonsService.addressTypes.find { it.value.toString() == readAddressData(addressData).roadType?.id }?.name,
    validators = arrayListOf(RandstadFormValidationTypes.MANDATORY),
    onItemSelected = { _, it ->
        setButtonEnabled(isButtonEnabled, true)
        vm.setRoadType(UtilsCommonsService.addressTypes.find { addressType -> addressType.name == it })
    }
)
