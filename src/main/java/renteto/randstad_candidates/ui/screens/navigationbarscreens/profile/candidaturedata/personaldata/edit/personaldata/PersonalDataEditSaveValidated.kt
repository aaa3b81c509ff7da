/*
 * Callback that saves personal data through the view model, but only when form validation passes.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.edit.personaldata

internal class PersonalDataEditSaveValidated(
    private val vm: PersonalDataEditViewModel
) : (Boolean, List<*>) -> Unit {
    override fun invoke(
        valid: Boolean,
        ignored: List<*>
    ) {
        // An invalid result does nothing, and the list argument is ignored.
        if (valid) {
            vm.savePersonalData()
        }
    }

}
