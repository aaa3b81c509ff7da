/*
 * Renders the mandatory street number input through RNumberField, seeded from the address data.
 * Each edit goes to vm.setNumber after the shared isButtonEnabled flag is raised.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.physicaladdress

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

import es.randstad.empleo.R

import renteto.randstad_candidates.model.profile.AddressDataResponseDto
import renteto.randstad_candidates.ui.components.composables.forms.edit.textinput.RNumberField
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes

/**
 * A missing address or number falls back to an empty string, so RNumberField is never given null
 * text, unlike the first address line field.
 */
@Composable
fun NumberField(
    addressData: AddressDataResponseDto?,
    vm: PhysicalAddressEditViewModel,
    isButtonEnabled: MutableState<Boolean>
) = RNumberField(
    title = stringResource(R.string.profile_edit_physical_address_direction_number),
    text = addressData?.number ?: "",
    validations = arrayListOf(RandstadFormValidationTypes.MANDATORY),
    onValueChanged = { text ->
        setButtonEnabled(isButtonEnabled, true)
        vm.setNumber(text)
    }
)
