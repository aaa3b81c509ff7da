/*
 * Acts on the outcome of form validation: a valid form is saved, and an invalid one sends its
 * errors to the view model.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.accreditations.edit

import renteto.randstad_candidates.model.candidate.AccreditationsResponseDto
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol

class SaveAccreditationOnValidation(
  private val vm: AccreditationsDataEditViewModel,
  private val preloadedAccreditation: AccreditationsResponseDto?
) : Function2<Boolean, List<RFormValidationProtocol?>, Unit> {
  override fun invoke(isValidForm: Boolean, errors: List<RFormValidationProtocol?>) {
    if (isValidForm) {
      // The flag passed is true only when a preloaded accreditation was supplied.
      vm.saveAccreditation(preloadedAccreditation != null)
    } else {
      // The errors are sent along with a fixed path string, and entries in the list may be null.
      vm.sendFormError("/area-privada/candidatos/perfil/curriculum/acreditaciones", errors)
    }
  }
}
