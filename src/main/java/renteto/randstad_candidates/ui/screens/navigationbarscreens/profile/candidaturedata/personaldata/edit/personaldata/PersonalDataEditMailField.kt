/*
 * Builds the mandatory email field of the personal data edit form and returns its validation
 * protocol. Typed changes go to EmailChangeHandler together with the save button's enabled state.
 * The supporting link leads to PersonalDataEditMailClick, which gets the same states and view
 * model.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.edit.personaldata

import renteto.randstad_candidates.model.formativepills.CertificateSOLDto
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import es.randstad.empleo.R
import renteto.randstad_candidates.model.profile.personaldata.PersonalDataResponseDto
import renteto.randstad_candidates.ui.components.composables.forms.edit.textinput.RTextField
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes

/**
 * isButtonEnabled is the shared mutable flag the form's save button reads. This field only
 * forwards it to the change handler.
 */
internal class PersonalDataEditMailField(
    val personalData: State<PersonalDataResponseDto>,
    val certificateSol: State<CertificateSOLDto>,
    val vm: PersonalDataEditViewModel,
    val isButtonEnabled: MutableState<Boolean>,
    val navController: NavHostController
) :
    @Composable
    () -> RFormValidationProtocol {
    /**
     * The supporting text and its clickable part are both hidden when cantChangePersonalInfo() is
     * true. In that case the click handler would do nothing anyway. A null email is shown as an
     * empty text, so the MANDATORY validator sees it as missing.
     */
    @Composable
    override fun invoke(): RFormValidationProtocol = RTextField(
        text = personalData.value.email ?: "",
        label = stringResource(R.string.profile_edit_personal_data_mail_required),
        supportingText = if (certificateSol.value.cantChangePersonalInfo()) null else stringResource(R.string.profile_edit_personal_data_mail_supporting_text),
        supportingClickableText = if (certificateSol.value.cantChangePersonalInfo()) null else stringResource(R.string.profile_edit_personal_data_mail_supporting_clickable_text),
        validators = arrayListOf(RandstadFormValidationTypes.MANDATORY),
        onValueChanged = EmailChangeHandler(vm, isButtonEnabled),
        onSupportingTextClick = PersonalDataEditMailClick(
            navController,
            vm,
            certificateSol,
            personalData
        )
    )
}
