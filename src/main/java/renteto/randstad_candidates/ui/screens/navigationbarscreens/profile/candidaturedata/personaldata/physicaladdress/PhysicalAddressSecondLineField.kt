/*
 * Supplies the second address line of the physical address edit form as a callable composable:
 * invoking it draws an RTextField prefilled from the loaded address data and returns that field's
 * validation protocol, while each edit goes through secondAddressLineListener to the view model
 * and the shared button-enabled flag.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.physicaladdress

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import es.randstad.empleo.R
import renteto.randstad_candidates.model.profile.AddressDataResponseDto
import renteto.randstad_candidates.ui.components.composables.forms.edit.textinput.RTextField
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol

/**
 * Because it implements a composable function type, an instance can be invoked like a lambda
 * during composition.
 */
class PhysicalAddressSecondLineField(
    private val addressDataResponseDto: AddressDataResponseDto?,
    private val vm: PhysicalAddressEditViewModel,
    private val isButtonEnabled: MutableState<Boolean>
) : @Composable () -> RFormValidationProtocol {
    @Composable
    override fun invoke(): RFormValidationProtocol {
        return RTextField(
            label = stringResource(id = R.string.profile_edit_physical_address_direction_line_two),
            text = addressDataResponseDto?.secondAddressLine,
            onValueChanged = secondAddressLineListener(vm, isButtonEnabled)
        )
    }
}
