/*
 * Click action for the document field. It asks the view model to open one of two settings dialogs,
 * chosen from the document type held in the personal-data state.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.edit.personaldata

import androidx.compose.runtime.State

import renteto.randstad_candidates.model.PersonalDataDialogType
import renteto.randstad_candidates.model.profile.personaldata.PersonalDataResponseDto
import renteto.randstad_candidates.utils.enumerables.IdentificationDocumentTypes

internal class DocumentEditAction(
    private val vm: PersonalDataEditViewModel,
    private val personalData: State<PersonalDataResponseDto>,
) : () -> Unit {
    override fun invoke() {
        // The state is read when the click happens, not at construction, so the dialog follows the
        // latest document type. A NIF document gets the cannot-edit dialog and every other type
        // gets the edit dialog.
        val documentTypeId = personalData.value.document?.type?.id
        vm.setDialogType(if (documentTypeId == IdentificationDocumentTypes.NIF.id) {
            PersonalDataDialogType.DocCantEditSettings
        } else {
            PersonalDataDialogType.DocEditSettings
        })
    }
}
