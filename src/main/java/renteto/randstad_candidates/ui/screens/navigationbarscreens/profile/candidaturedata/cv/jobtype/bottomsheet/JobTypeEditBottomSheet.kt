/*
 * Shows a bottom sheet where the user searches job types, picks one of the predicted matches and
 * confirms it. The sheet reads predictions, the current selection and a service state from a view
 * model as state flows. Typing in the search field asks that model for new predictions, and
 * JobTypePredictions renders the list it returns. On first composition the model's predictions are
 * reset, and if a preselected value is given, predictions for it are requested. The confirm button
 * hands the selected job type to onItemSelected, and dismissing the sheet calls onDismiss.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.jobtype.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.viewmodel.compose.viewModel
import es.randstad.empleo.R
import kotlinx.coroutines.delay
import org.koin.androidx.compose.koinViewModel
import renteto.randstad_candidates.model.JobTypePredictedDto
import renteto.randstad_candidates.ui.components.commons.utils.KUtils
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.commons.REmpty
import renteto.randstad_candidates.ui.components.composables.forms.edit.textinput.RSearchField
import renteto.randstad_candidates.ui.components.composables.progress.RProgressDialog
import renteto.randstad_candidates.ui.components.composables.selector.RSelector
import renteto.randstad_candidates.ui.components.randstadsimplelist.model.SimpleKeyValueDto
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.randstadGrey100
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes

/**
 * Builds the sheet and wires it to the view model. origin only chooses which title and button
 * strings are shown, while preselectedValue both seeds the search field and drives the first
 * prediction request.
 */
@Composable
fun JobTypeEditBottomSheet(
    vm: JobTypeEditBottomSheetViewModel = koinViewModel(),
    preselectedValue: String = "",
    origin: JobTypeEditionOrigin,
    onItemSelected: (SimpleKeyValueDto) -> Unit,
    onDismiss: () -> Unit,
) {
    // Predictions are nullable. Null shows neither a list nor an empty message, an empty list
    // shows the empty placeholder, and a non-empty list shows the selector.
    val predictions
            by vm.predictions.collectAsState()
    val selectedJobType
            by vm.selectedJobType.collectAsState()
    // While this reports LOADING, the column is blurred and a progress dialog is drawn over it.
    val serviceState by vm.serviceState.collectAsState()
    val focusRequester = remember { FocusRequester() }
    // Skipping the partially expanded state makes the sheet open straight to full height instead
    // of stopping halfway.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Without a preselected value, focus the search field once the sheet has opened
    LaunchedEffect(Unit) {
        // Keyed on Unit, this runs once each time the sheet enters composition, not on
        // recomposition. For example, "Electrician" triggers a prediction request and no focus
        // request, while an empty string only resets and then focuses the field after 200 ms.
        setPredictions(vm, preselectedValue)
        if (preselectedValue.isEmpty()) {
            delay(200)
            focusRequester.requestFocus()
        }
    }

    ModalBottomSheet(
        sheetState = sheetState, shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
        onDismissRequest = { onDismiss() },
        containerColor = Color.White
    ) {
        // Caps the sheet at 70% of the available height and lets the button and progress dialog be
        // layered over the scrolling column.
        Box(modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.7f)) {
            Column(
                modifier = Modifier
                    .blur(if (serviceState.state == ServiceStateTypes.LOADING) 10.dp else 0.dp)
                    .padding(horizontal = 20.dp, vertical = 16.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Thumb
                Box(
                    modifier = Modifier
                        .width(40.dp)
                        .height(4.dp)
                        .background(randstadGrey100, CircleShape)
                )

                // Search field
                Spacer(modifier = Modifier.height(20.dp))
                // Each edit and each search action requests predictions for the current query,
                // using getPredictions' default second argument rather than the true passed by
                // setPredictions.
                RSearchField(
                    text = preselectedValue,
                    onValueChanged = { query ->
                        vm.getPredictions(query)
                    },
                    onSearch = { query -> vm.getPredictions(query) },
                    focusRequester = focusRequester
                )

                // Predicted jobtypes list
                predictions?.let { predictions ->
                    if (predictions.isNotEmpty()) {
                        // preselectedValue is passed down so that a matching prediction, if any,
                        // starts out selected.
                        JobTypePredictions(predictions, origin, preselectedValue)
                    } else {
                        REmpty(
                            modifier = Modifier.padding(top = 20.dp),
                            imageSize = 130.dp,
                            title = stringResource(id = R.string.profile_edit_professional_select_jobtype_empty_title),
                            text = stringResource(id = R.string.profile_edit_professional_select_jobtype_empty_desc)
                        )
                    }
                }
            }
            // Select button
            if (!KUtils.isKeyboardVisible()) {
                // Hidden while the keyboard is visible and disabled until a job type is selected.
                // The click also checks for null, so onItemSelected never receives one. The
                // navigation bar insets keep the button above the system bar.
                RButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .zIndex(1f)
                        .align(Alignment.BottomCenter)
                        .padding(horizontal = 20.dp)
                        .padding(bottom = 20.dp)
                        .windowInsetsPadding(WindowInsets.navigationBars),
                    onClick = {
                        selectedJobType?.let { onItemSelected(it) }
                    },
                    text = stringResource(
                        id = if (origin == JobTypeEditionOrigin.PROFESSIONAL_PROFILE) R.string.profile_edit_professional_select_jobtype_txt
                        else R.string.profile_edit_work_situation_position_select_button_text
                    ),
                    RButtonStates.FILLED,
                    enabled = selectedJobType != null
                )
            }
            // Drawn last in the box so that it sits above the blurred column.
            if (serviceState.state == ServiceStateTypes.LOADING) {
                RProgressDialog()
            }
        }
    }
}

/**
 * Lists predictions as selectable items under a title chosen by origin. Choosing an item passes it
 * to setPredictedJobType on the view model returned by viewModel().
 */
@Composable
fun JobTypePredictions(
    predictions: ArrayList<JobTypePredictedDto>,
    origin: JobTypeEditionOrigin,
    preselectedValue: String,
) {
    val model: JobTypeEditBottomSheetViewModel = viewModel()
    // Only an exact label match preselects an item. With no match, both fields of preselectedItem
    // are empty strings.
    val defaultSelectedItem = predictions.firstOrNull { it.label == preselectedValue }
    Text(
        text = stringResource(
            id = if (origin == JobTypeEditionOrigin.PROFESSIONAL_PROFILE) R.string.profile_edit_professional_select_jobtype_title
            else R.string.profile_edit_work_situation_select_jobtype_title
        ),
        modifier = Modifier
            .padding(top = 20.dp)
            .padding(bottom = 10.dp),
        color = randstadDarkBlue50,
        style = body16S
    )
    // Null ids and labels become empty strings, so every prediction maps to exactly one item.
    RSelector(
        list = predictions.map { jobTypePredictedDto ->
            SimpleKeyValueDto(
                id = jobTypePredictedDto.id.orEmpty(),
                description = jobTypePredictedDto.label.orEmpty()
            )
        },
        preselectedItem = SimpleKeyValueDto(defaultSelectedItem?.id.orEmpty(), defaultSelectedItem?.label.orEmpty()),
        onItemClick = { _, predicted ->
            model.setPredictedJobType(predicted)
        })
}

/**
 * Resets the model's predictions before anything else, then requests new ones only when a
 * preselected value exists, passing true as the second argument.
 */
private fun setPredictions(model: JobTypeEditBottomSheetViewModel, preselectedValue: String) {
    model.resetPredictions()
    if (preselectedValue.isNotEmpty()) {
        model.getPredictions(preselectedValue, true)
    }
}
