/*
 * Opening the document-cannot-be-edited dialog by setting the view model's dialog type to
 * DocCantEditSettings.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.edit.personaldata

import renteto.randstad_candidates.model.PersonalDataDialogType

internal class PersonalDataEditDocumentCantEdit(
    val vm: PersonalDataEditViewModel
) : () -> Unit {
    override fun invoke() {
        vm.setDialogType(PersonalDataDialogType.DocCantEditSettings)
    }
}
