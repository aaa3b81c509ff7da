/*
 * Decides what happens once form validation finishes. A valid form is either saved through the
 * view model or only marked successful, and an invalid form reports its errors.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.studies.edit

import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol

internal class FormValidated(
    private val saveCvData: Boolean?,
    private val vm: StudiesDataEditViewModel
) : (Boolean, List<RFormValidationProtocol?>) -> Unit {
    override fun invoke(valid: Boolean, errors: List<RFormValidationProtocol?>) =
        if (valid) {
            // Only an explicit false skips saving; null and true both call saveStudyData.
            if (saveCvData != false) {
                vm.saveStudyData()
            } else {
                vm.setSuccessState()
            }
        } else {
            vm.sendFormError("/area-privada/candidatos/perfil/curriculum/estudios", errors)
        }
}
