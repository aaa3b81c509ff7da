/*
 * Renders the mandatory first address line input, prefilled from the loaded address data. On every
 * edit it raises the shared isButtonEnabled flag before storing the new text in the view model.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.physicaladdress

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

import es.randstad.empleo.R

import renteto.randstad_candidates.model.profile.AddressDataResponseDto
import renteto.randstad_candidates.ui.components.composables.forms.edit.textinput.RTextField
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes

/**
 * A null addressData or a null firstAddressLine passes null as the initial text. Both the
 * MANDATORY and MAX_ADDRESS_CHARS validators are handed to RTextField.
 */
@Composable
fun FirstAddressLineField(
    addressData: AddressDataResponseDto?,
    vm: PhysicalAddressEditViewModel,
    isButtonEnabled: MutableState<Boolean>
) = RTextField(
    label = stringResource(R.string.profile_edit_physical_address_direction_line_one),
    text = addressData?.firstAddressLine,
    validators = arrayListOf(
        RandstadFormValidationTypes.MANDATORY,
        RandstadFormValidationTypes.MAX_ADDRESS_CHARS
    ),
    onValueChanged = { text ->
        setButtonEnabled(isButtonEnabled, true)
        vm.setFirstAddressLine(text)
    }
)
