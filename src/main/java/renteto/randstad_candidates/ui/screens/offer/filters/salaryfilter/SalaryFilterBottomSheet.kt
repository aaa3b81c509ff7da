/*
 * Renders the salary filter bottom sheet from state held in SalaryFilterViewModel and sends every
 * user action back to that model. The composable collects four flows from the model: the salary
 * label, the slider position, the selected salary type and the offer service state. The composable
 * recomposes when any of them changes. The user first picks a year, month or day salary type,
 * which sets the slider's range and steps. The user then drags the slider and applies. Until a
 * type is chosen, the selected value is 0, and the reset action, the slider and the apply button
 * stay disabled.
 */
package renteto.randstad_candidates.ui.screens.offer.filters.salaryfilter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import es.randstad.empleo.R
import renteto.randstad_candidates.model.FilterBO
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.commons.RSlider
import renteto.randstad_candidates.ui.components.composables.dialog.RDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RStateTypes
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.body18M
import renteto.randstad_candidates.ui.components.theme.randstadGrey100
import renteto.randstad_candidates.ui.components.theme.randstadNavy
import renteto.randstad_candidates.ui.components.theme.white
import renteto.randstad_candidates.ui.screens.offer.filters.RFiltersBottomSheetHeader
import renteto.randstad_candidates.utils.enumerables.SalaryTypes
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes

/**
 * Takes the model from viewModel() by default, so the sheet shares the instance scoped to the
 * current ViewModelStoreOwner unless a caller passes one. onDismiss is called only by the model,
 * through the callback given to onApplyFilters.
 */
@Composable
fun SalaryFilterBottomSheet(model: SalaryFilterViewModel = viewModel(), onDismiss: () -> Unit) {
  val salaryText : String by model.salaryText.collectAsState()
  val seekBarProgress : Int by model.seekBarProgress.collectAsState()
  val filterSalary : FilterBO by model.filterSalaryId.collectAsState()
  // Kept as a State object rather than delegated, so it is read through .value; each read during
  // composition still subscribes to changes.
  val offerServiceState = model.offerServiceState.collectAsState()

  // Runs each time the lifecycle owner reaches ON_RESUME, both on first display and on return from
  // the background, so the model can refresh its state.
  LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
    model.onResume()
  }

  Column(
    modifier = Modifier
      .fillMaxWidth()
      .background(white),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // The warning dialog appears while the service state is ERROR. Both confirming and dismissing
    // call dismissDialog, which is expected to move the state away from ERROR and hide the dialog.
    if (offerServiceState.value.state == ServiceStateTypes.ERROR) {
      RDialog(
        title = offerServiceState.value.errorDto?.title.toString(),
        body = offerServiceState.value.errorDto?.message.toString(),
        onConfirmation = { model.dismissDialog() },
        onDismissRequest = { model.dismissDialog() },
        type = RStateTypes.WARNING,
        isOnlyAcceptance = true
      )
    }
    // Draws the drag handle: a 40 by 4 dp grey rounded bar centred inside a full-width row with 15
    // dp of vertical padding.
    Box(
      contentAlignment = Alignment.Center,
      modifier = Modifier.fillMaxWidth().padding(vertical = 15.dp)
    ) {
      Box(
        modifier = Modifier
          .align(Alignment.Center)
          .width(40.dp)
          .height(4.dp)
          .clip(RoundedCornerShape(4.dp))
          .background(randstadGrey100)
      )
    }
    Spacer(modifier = Modifier.height(16.dp))
    // Reset is enabled only while a salary type is selected. Clearing the type to 0 before
    // onResetFilters puts the sheet back into its disabled, no-type state.
    RFiltersBottomSheetHeader(
      resetEnabled = filterSalary.value.toInt() != 0,
      onResetClick = {
        model.onSalaryTypeSelected(0)
        model.onResetFilters()
      },
      visibleFilterNameResId = stringResource(R.string.profile_settings_visualization_title)
    )
    Spacer(modifier = Modifier.height(10.dp))
    Column(
      modifier = Modifier
        .fillMaxSize()
        .padding(20.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      Text(
        text = stringResource(R.string.filter_header_salary_text),
        style = body18M
      )
      Spacer(modifier = Modifier.height(16.dp))
      Row(
        modifier = Modifier
          .fillMaxWidth()
          .height(80.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
      ) {
        // Each of the three buttons compares its SalaryTypes id with the selected value. The
        // matching button gets the selected style, and the others stay outlined.
        RButton(
          modifier = Modifier
            .weight(1f)
            .padding(end = 10.dp),
          text = stringResource(R.string.salaryYear),
          onClick = { model.onSalaryTypeSelected(SalaryTypes.YEAR.id) },
          type = if (filterSalary.value.toInt() == SalaryTypes.YEAR.id) RButtonStates.SALARY_FILTER_BUTTON_SELECTED else RButtonStates.OUTLINED_EMPTY,
          contentPaddingHorizontal = 10.dp
        )
        RButton(
          modifier = Modifier
            .weight(1f)
            .padding(end = 10.dp),
          text = stringResource(R.string.salaryMonth),
          onClick = { model.onSalaryTypeSelected(SalaryTypes.MONTH.id) },
          type = if (filterSalary.value.toInt() == SalaryTypes.MONTH.id) RButtonStates.SALARY_FILTER_BUTTON_SELECTED else RButtonStates.OUTLINED_EMPTY,
          contentPaddingHorizontal = 10.dp
        )
        RButton(
          modifier = Modifier.weight(1f),
          text = stringResource(R.string.salaryDay),
          onClick = { model.onSalaryTypeSelected(SalaryTypes.DAY.id) },
          type = if (filterSalary.value.toInt() == SalaryTypes.DAY.id) RButtonStates.SALARY_FILTER_BUTTON_SELECTED else RButtonStates.OUTLINED_EMPTY,
          contentPaddingHorizontal = 10.dp
        )
      }

      Spacer(modifier = Modifier.height(16.dp))
      Text(
        text = salaryText,
        modifier = Modifier.align(Alignment.CenterHorizontally),
        color = randstadNavy,
        style = body16S
      )
      Spacer(modifier = Modifier.height(8.dp))
      // Both the step count and the upper bound come from SalaryTypes.get on the selected value,
      // so switching type rescales the slider. Moved values are cut to Int before reaching the
      // model; for example, 12.7 becomes 12.
      RSlider(
        steps = SalaryTypes.get(filterSalary.value).step,
        value = seekBarProgress.toFloat(),
        valueRange = 0.0f..SalaryTypes.get(filterSalary.value).max.toFloat(),
        enabled = filterSalary.value.toInt() != 0,
        onSliderMoved = { model.onProgressChanged(it.toInt()) }
      )
      // The weighted spacer takes all leftover height in the fillMaxSize column, which pins the
      // apply button to the bottom of the sheet.
      Spacer(modifier = Modifier.weight(1f))
      // The navigation bar inset padding keeps the button above the system navigation bar. The
      // sheet closes only if the model calls the lambda passed to onApplyFilters.
      RButton(
        modifier = Modifier
          .fillMaxWidth()
          .padding(vertical = 20.dp)
          .windowInsetsPadding(WindowInsets.navigationBars),
        text = stringResource(R.string.filter_button_apply_filter_text),
        onClick = { model.onApplyFilters { onDismiss() } },
        type = RButtonStates.FILLED,
        enabled = filterSalary.value.toInt() != 0
      )
    }
  }
}
