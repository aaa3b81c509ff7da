/*
 * Runs form validation when invoked and hands the result to SaveAccreditationOnValidation, which
 * either saves or reports errors. It holds the scroll state, density and coroutine scope that
 * validateForm needs, together with states for the protocol list, the content height and the form
 * position.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.accreditations.edit

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope
import renteto.randstad_candidates.model.candidate.AccreditationsResponseDto
import renteto.randstad_candidates.ui.components.commons.validateForm
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol

class ValidateFormAction(
  private val scrollState: ScrollState,
  private val density: Density,
  private val coroutineScope: CoroutineScope,
  private val validationProtocols: MutableState<List<RFormValidationProtocol>>,
  private val contentHeight: MutableIntState,
  private val formYPosition: MutableFloatState,
  private val vm: AccreditationsDataEditViewModel,
  private val preloadedAccreditation: AccreditationsResponseDto?
) : Function0<Unit> {
  /**
   * The states are read here and not at construction, so validation uses the protocols and layout
   * measures current at the moment of the call; SetValidationProtocols must have filled the list
   * before this runs.
   */
  override fun invoke() {
    validateForm(
          validationProtocols = validationProtocols.value,
          listState = scrollState,
          contentHeight = contentHeight.intValue,
          density = density,
          coroutineScope = coroutineScope,
          formYPosition = formYPosition.floatValue,
          onFormValidated = SaveAccreditationOnValidation(vm, preloadedAccreditation)
      )
  }
}
