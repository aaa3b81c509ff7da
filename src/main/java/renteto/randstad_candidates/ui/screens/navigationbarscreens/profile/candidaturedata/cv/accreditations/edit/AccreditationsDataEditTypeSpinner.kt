/*
 * Builds the mandatory type spinner for the accreditation form from the loaded document types. It
 * preselects the description of the accreditation's current type and forwards each choice to
 * AccreditationsDataEditTypeSelected.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.accreditations.edit

import renteto.randstad_candidates.model.candidate.AccreditationsResponseDto
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import es.randstad.empleo.R
import renteto.randstad_candidates.model.DocumentTypeDto
import renteto.randstad_candidates.ui.components.composables.forms.edit.spinner.RSpinner
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes

internal class AccreditationsDataEditTypeSpinner(
    private val accreditationTypes: State<List<DocumentTypeDto>>,
    private val accreditation: State<AccreditationsResponseDto>,
    private val vm: AccreditationsDataEditViewModel,
    private var isButtonEnabled: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(): RFormValidationProtocol {
        val title = stringResource(id = R.string.profile_edit_accreditation_type)
        val hint = stringResource(id = R.string.profile_edit_accreditation_type_hint)
        // Entries keep the order of the loaded types; a type without a description shows as an
        // empty string rather than being dropped.
        val data = accreditationTypesOf(accreditationTypes).map { it.description ?: "" }
        // Null when the accreditation has no type or its type has no description, in which case
        // RSpinner receives no selected item.
        val selectedOption = accreditationOf(accreditation).type?.description

        return RSpinner(
            title = title,
            list = data,
            placeholder = hint,
            selectedItem = selectedOption,
            validators = arrayListOf(RandstadFormValidationTypes.MANDATORY),
            onItemSelected = AccreditationsDataEditTypeSelected(vm, isButtonEnabled)
        )
    }
}
