/*
 * Opens the nationality picker by setting the view model's dialog type to NationalityDialog.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.edit.personaldata

import renteto.randstad_candidates.model.PersonalDataDialogType

internal class PersonalDataEditNationalityClick(
    val vm: PersonalDataEditViewModel
) : () -> Unit {
    override fun invoke() {
        vm.setDialogType(PersonalDataDialogType.NationalityDialog)
    }
}
