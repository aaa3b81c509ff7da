/*
 * Composable factory for the name input. Each call builds an RTextField from the current
 * personal-data and certificate states and returns its validation protocol for the form to
 * collect. Edits go through NameChangedCallback, which stores the text in the view model and sets
 * the shared isButtonEnabled flag, so the form counts as changed from the first keystroke.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.edit.personaldata

import renteto.randstad_candidates.model.formativepills.CertificateSOLDto
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource

import es.randstad.empleo.R
import renteto.randstad_candidates.model.profile.personaldata.PersonalDataResponseDto
import renteto.randstad_candidates.ui.components.composables.forms.edit.textinput.RTextField
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes

/**
 * The name can be edited only while the CertificateSOLDto is neither active nor in progress. A null
 * stored name shows as empty text.
 */
internal class NameField(
    private val personalData: State<PersonalDataResponseDto>,
    private val certificateSol: State<CertificateSOLDto>,
    private val vm: PersonalDataEditViewModel,
    private val isButtonEnabled: MutableState<Boolean>
) : @Composable () -> RFormValidationProtocol? {
    @Composable
    override fun invoke(): RFormValidationProtocol {
        return RTextField(
            label = stringResource(id = R.string.profile_edit_personal_data_name_required),
            text = personalData.value.name.orEmpty(),
            enabled = certificateSol.value.isActiveOrInProgress().not(),
            validators = arrayListOf(
                RandstadFormValidationTypes.MANDATORY
            ),
            onValueChanged = NameChangedCallback(vm, isButtonEnabled)
        )
    }
}
