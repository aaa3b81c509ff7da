/*
 * Picks which postal code input to show from the current address state. When the country id is
 * "11" it shows a numeric field with the Spanish postal code validation; otherwise it shows a text
 * field with the foreign validation. Either field is returned as an RFormValidationProtocol so the
 * caller can validate it. Edits raise isButtonEnabled before being stored through
 * vm.setPostalCode.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.physicaladdress

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource

import es.randstad.empleo.R

import renteto.randstad_candidates.model.profile.AddressDataResponseDto
import renteto.randstad_candidates.ui.components.composables.forms.edit.textinput.RNumberField
import renteto.randstad_candidates.ui.components.composables.forms.edit.textinput.RTextField
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import renteto.randstad_candidates.utils.Validations

@Composable
fun PostalCodeField(
    addressDataState: State<AddressDataResponseDto?>,
    vm: PhysicalAddressEditViewModel,
    isButtonEnabled: MutableState<Boolean>
): RFormValidationProtocol {
    // A null country or a null country id makes isSpain false, so the text field branch is used.
    val isSpain = readAddressData(addressDataState).country?.id == "11"
    return if (isSpain) {
        // Both branches seed the field from zipCode, using an empty string when it is null, and
        // both cap input at 5 characters.
        RNumberField(
            title = stringResource(id = R.string.profile_edit_physical_address_postal_code),
            text = readAddressData(addressDataState).zipCode ?: "",
            maxChars = 5,
            validations = Validations.spanishPostalCodeValidation(),
            onValueChanged = { number: String ->
                setButtonEnabled(isButtonEnabled, true)
                vm.setPostalCode(number)
            },
        )
    } else {
        RTextField(
            label = stringResource(id = R.string.profile_edit_physical_address_postal_code),
            text = readAddressData(addressDataState).zipCode ?: "",
            maxChars = 5,
            validators = Validations.foreignPostalCodeValidation(),
            onValueChanged = { number: String ->
                setButtonEnabled(isButtonEnabled, true)
                vm.setPostalCode(number)
            },
        )
    }
}
