/*
 * Chooses what follows form validation: a valid form is either saved or only marked successful,
 * and an invalid one is sent as a form error with its validated protocols.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.experiences.edit

import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol

internal class SaveResultHandler(
  private val saveCvData: Boolean?,
  private val vm: ExperiencesDataEditViewModel
) : (Boolean, List<RFormValidationProtocol?>) -> Unit {
  override fun invoke(
    isFormValid: Boolean,
    validatedProtocols: List<RFormValidationProtocol?>
  ) {
    if (isFormValid) {
      // A null saveCvData counts as true here, so only an explicit false skips saving.
      if (saveCvData != false) {
        vm.saveExperienceData()
      } else {
        vm.setSuccessState()
      }
    } else {
      vm.sendFormError(screen = "/area-privada/candidatos/perfil/curriculum/experiencia", errors = validatedProtocols)
    }
  }
}
