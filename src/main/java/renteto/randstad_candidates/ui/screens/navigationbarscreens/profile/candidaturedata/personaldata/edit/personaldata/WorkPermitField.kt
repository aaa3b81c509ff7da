/*
 * Composable factory for the work permit input, chosen by the personal data's nationality checks.
 * For a CEE member it emits a zero-sized RTextField and returns that field's protocol, so the form
 * still gets an entry. For anyone else it shows an RSpinner of the view model's work permits,
 * preselected by the stored permit's description. Selecting an item goes through
 * WorkPermitSelectedCallback, which marks the form as changed and saves the choice.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.edit.personaldata

import renteto.randstad_candidates.model.profile.personaldata.PersonalDataResponseDto.Companion.isSpanishNationality
import renteto.randstad_candidates.model.profile.personaldata.PersonalDataResponseDto.Companion.isCEEMember
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import es.randstad.empleo.R
import renteto.randstad_candidates.model.profile.personaldata.PersonalDataResponseDto
import renteto.randstad_candidates.ui.components.composables.forms.edit.spinner.RSpinner
import renteto.randstad_candidates.ui.components.composables.forms.edit.textinput.RTextField
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes

internal class WorkPermitField(
    private val vm: PersonalDataEditViewModel,
    private val personalData: State<PersonalDataResponseDto>,
    private val isButtonEnabled: MutableState<Boolean>
) : @Composable () -> RFormValidationProtocol? {
    @Composable
    override fun invoke(): RFormValidationProtocol? {
        return if (personalData.value.isCEEMember()) {
            // Zero-sized placeholder field when no work permit is asked for
            RTextField(modifier = Modifier.size(0.dp))
        } else {
            RSpinner(
                title = stringResource(id = R.string.profile_edit_personal_data_work_permit_required),
                list = vm.getWorkPermits().filterNotNull(),
                selectedItem = personalData.value.workPermit?.description.orEmpty(),
                validators = if (personalData.value.isSpanishNationality()) arrayListOf() else arrayListOf(RandstadFormValidationTypes.MANDATORY),
                onItemSelected = WorkPermitSelectedCallback(vm, isButtonEnabled)
            )
        }
    }
}
