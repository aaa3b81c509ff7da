/*
 * Runs form validation when the save action fires, handing validateForm the current protocol list,
 * scroll state, content height and form Y position, with SaveResultHandler as the callback. The
 * state holders are read inside invoke, not at construction, so each call sees their latest
 * values.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.experiences.edit

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope
import renteto.randstad_candidates.ui.components.commons.validateForm
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol

internal class ValidateFormAction(
  private val scrollState: ScrollState,
  private val density: Density,
  private val coroutineScope: CoroutineScope,
  private val validationProtocols: MutableState<List<RFormValidationProtocol>>,
  private val contentHeight: MutableIntState,
  private val formYPosition: MutableFloatState,
  private val saveCvData: Boolean?,
  private val vm: ExperiencesDataEditViewModel
) : () -> Unit {
  override fun invoke() {
    // A fresh SaveResultHandler is built on each call, carrying saveCvData and the view model into
    // the result branch.
    validateForm(
      validationProtocols = validationProtocols.value,
      listState = scrollState,
      contentHeight = contentHeight.intValue,
      density = density,
      coroutineScope = coroutineScope,
      formYPosition = formYPosition.floatValue,
      onFormValidated = SaveResultHandler(saveCvData, vm)
    )
  }
}
