package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.edit.personaldata

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController

import es.randstad.empleo.R.string

import renteto.randstad_candidates.model.profile.CertificateSol
import renteto.randstad_candidates.model.profile.PersonalData
import renteto.randstad_candidates.ui.components.composables.forms.edit.textinput.RPhoneNumberField
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes

/**
 * Mobile phone field. It is never directly editable, so a number change goes through the click
 * handler.
 */
internal class PhoneFieldContent(
    private val personalData: State<PersonalData>,
    private val certificateSol: State<CertificateSol>,
    private val vm: PersonalDataEditViewModel,
    private val isButtonEnabled: MutableState<Boolean>,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(): RFormValidationProtocol {
        return RPhoneNumberField(
            label = stringResource(id = string.profile_edit_personal_data_phone_required),
            phone = personalData.value.phones?.firstOrNull { it.type == "mobile" }?.number
                ?: "",
            phoneCode = personalData.value.phones
                ?.firstOrNull { it.type == "mobile" }?.prefix ?: "",
            supportText = if (certificateSol.value.cantChangePersonalInfo().not())
                stringResource(id = string.profile_edit_personal_data_phone_supporting_text)
            else null,
            supportTextClickable = if (certificateSol.value.cantChangePersonalInfo().not())
                stringResource(id = string.profile_edit_personal_data_phone_supporting_clickable_text)
            else null,
            enabled = false,
            validationRules = arrayListOf(RandstadFormValidationTypes.MANDATORY),
            onChange = PhoneChangeHandler(vm, isButtonEnabled),
            onClick = PhoneClickHandler(navController, vm, certificateSol, personalData)
        )
    }
}
