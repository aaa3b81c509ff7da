/*
 * Builds the subtype spinner for the accreditation form, or returns nothing when the current
 * accreditation type id is "1". The choices come from the document type whose id matches the
 * current accreditation type. The preselected entry is the stored subtype description. A selection
 * goes through AccreditationsDataEditSubtypeSelected into the view model.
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

internal class AccreditationsDataEditSubtypeSpinner(
    private val accreditation: State<AccreditationsResponseDto>,
    private val accreditationTypes: State<List<DocumentTypeDto>>,
    private val vm: AccreditationsDataEditViewModel,
    private var isButtonEnabled: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(): RFormValidationProtocol? {
        // A null type id also passes this check, so a form with no type yet still gets the
        // spinner, with an empty list.
        if (accreditationOf(accreditation).type?.id != "1") {
            val title = stringResource(id = R.string.profile_edit_accreditation_subtype)
            val hint = stringResource(id = R.string.profile_edit_accreditation_subtype_hint)
            val currentAccreditation =
                accreditationTypesOf(accreditationTypes).find { it.documentTypeId.toString() == accreditationOf(accreditation).type?.id }
            // Subtypes without a description appear as empty strings, so list positions still line
            // up with documentSubtypes.
            val subTypes = currentAccreditation?.documentSubtypes?.map { it.description ?: "" }
                ?.let { ArrayList(it) }
            val selectedOption = accreditationOf(accreditation).subtype?.description

            return RSpinner(
                title = title,
                list = subTypes ?: arrayListOf(),
                placeholder = hint,
                selectedItem = selectedOption,
                validators = if (accreditationOf(accreditation).type?.id == "1") {
                    arrayListOf()
                } else {
                    arrayListOf(RandstadFormValidationTypes.MANDATORY)
                },
                onItemSelected = AccreditationsDataEditSubtypeSelected(vm, isButtonEnabled)
            )
        }
        return null
    }
}
