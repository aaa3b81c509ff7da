/*
 * Builds the mandatory name text field of the accreditation edit form. Its text is read from the
 * accreditation State on each composition, so the field shows whatever name the view model last
 * holds. Each keystroke goes through AccreditationNameValidation, which stores the new name in the
 * view model and turns on the shared save-button flag.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.accreditations.edit

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import renteto.randstad_candidates.model.candidate.AccreditationsResponseDto
import renteto.randstad_candidates.ui.components.composables.forms.edit.textinput.RTextField
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes

class AccreditationNameField(
  private val accreditation: State<AccreditationsResponseDto>,
  private val vm: AccreditationsDataEditViewModel,
  private val isButtonEnabled: MutableState<Boolean>
) : @Composable () -> RFormValidationProtocol {
  @Composable
  override fun invoke(): RFormValidationProtocol {
    // The returned validation protocol is what the form uses to run this field's mandatory check.
    return RTextField(
        modifier = Modifier
          .padding(bottom = 10.dp),
        label = stringResource(es.randstad.empleo.R.string.profile_edit_accreditation_name),
        text = accreditation.value.name,
        placeholder = stringResource(es.randstad.empleo.R.string.profile_edit_accreditation_name_hint),
        validators = arrayListOf(RandstadFormValidationTypes.MANDATORY),
        onValueChanged = AccreditationNameValidation(vm, isButtonEnabled)
      )
    }
}
