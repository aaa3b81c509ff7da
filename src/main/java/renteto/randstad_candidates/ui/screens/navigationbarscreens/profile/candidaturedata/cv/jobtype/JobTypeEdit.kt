/*
 * Shows a screen where the candidate edits the job type on their CV. They either pick one of the
 * model's predicted job types or, when there are no predictions or the "doesn't fit" switch is on,
 * pick one from a bottom sheet opened by a search bar. The screen collects JobTypeEditViewModel's
 * flows into Compose state, and every user action calls back into the model's setters or
 * saveJobType. A single condition, "a predicted or a searched job type is set", enables the save
 * button and makes both back paths raise the exit dialog instead of leaving. Success and error
 * dialogs follow serviceState, and the exit dialog follows dialogType.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.jobtype

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.viewmodel.compose.viewModel

import es.randstad.empleo.R

import org.koin.compose.viewmodel.koinViewModel

import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.ui.LocalNavController
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericErrorDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericExitDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericSuccessDialog
import renteto.randstad_candidates.ui.components.composables.forms.edit.switch_.RSwitch
import renteto.randstad_candidates.ui.components.composables.headers.RToolbarSubtypes
import renteto.randstad_candidates.ui.components.composables.headers.fixed.generic.RFixedGenericHeader
import renteto.randstad_candidates.ui.components.composables.headers.holder.fixed.RFixedHeaderHolder
import renteto.randstad_candidates.ui.components.composables.search.RSearchBar
import renteto.randstad_candidates.ui.components.composables.selector.RSelector
import renteto.randstad_candidates.ui.components.randstadsimplelist.model.SimpleKeyValueDto
import renteto.randstad_candidates.ui.components.theme.RandstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.title26L
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.jobtype.bottomsheet.JobTypeEditBottomSheet
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.jobtype.bottomsheet.JobTypeEditionOrigin
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes

/**
 * Root composable of the screen, whose model comes from Koin by default. While serviceState is
 * LOADING, the header holder shows its progress dialog over the content.
 */
@ExperimentalMaterial3Api
@Composable
fun JobTypeEdit(model: JobTypeEditViewModel = koinViewModel()) {
    val navigationController = LocalNavController.current

    // States
    val predictions by model.predictions.collectAsState()
    // The selection, search result, service state and dialog type all live in the model, so they
    // survive recomposition, and dialogs open or close only through model calls.
    val selectedJobType by model.selectedJobType.collectAsState()
    val searchedJobType by model.searchedJobType.collectAsState()
    val serviceState by model.serviceState.collectAsState()
    val dialogType by model.dialogType.collectAsState()

    // Remembers & Mutables
    var jobTypeNotFit by remember { mutableStateOf(false) }
    // derivedStateOf recomputes only when either collected value changes. For example, a predicted
    // type chosen with nothing searched gives true, and both null gives false, which disables
    // saving and lets back navigate at once.
    val isSaveCvButtonEnabled by remember {
        derivedStateOf {
            selectedJobType != null || searchedJobType != null
        }
    }
    // Local flag for the bottom sheet. It is not in the model, so the sheet's open state is held
    // only by this composition.
    var shouldShowDiscoverRequirementsBottomSheet by remember { mutableStateOf(false) }
    val scrollState = rememberScrollState()

    // Bottom Sheet
    if (shouldShowDiscoverRequirementsBottomSheet) {
        // The sheet starts from the current search description, or an empty string when none
        // exists. Choosing an item stores it in the model and closes the sheet, and dismissing
        // only closes it, leaving the model unchanged.
        JobTypeEditBottomSheet(
            preselectedValue = searchedJobType?.description ?: "",
            origin = JobTypeEditionOrigin.PROFESSIONAL_PROFILE,
            onItemSelected = {
                model.setSearchedJobType(it)
                shouldShowDiscoverRequirementsBottomSheet = false
            },
            onDismiss = {
                shouldShowDiscoverRequirementsBottomSheet = false
            })
    }

    RFixedHeaderHolder(header = {
        RFixedGenericHeader(subtype = RToolbarSubtypes.PROFESSIONAL_PROFILE_EDIT, onLeftIconClick = {
            if (isSaveCvButtonEnabled) {
                model.setDialogType(DialogType.Exit)
            } else {
                navigationController.popBackStack()
            }
        })
    }, content = {
        Box(
            modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(text = stringResource(id = R.string.profile_edit_professional_jobtype_title_text),
                    modifier = Modifier.padding(top = 30.dp),
                    style = title26L)
                // The subtitle text depends on whether any predictions arrived, so it matches the
                // block shown under it.
                Text(text = stringResource(
                    id = if (predictions.isNotEmpty()) R.string.profile_edit_professional_jobtype_subtitle_predictions
                    else R.string.profile_edit_professional_jobtype_subtitle
                ),
                    color = RandstadDarkBlue50,
                    modifier = Modifier
                        .padding(top = 20.dp, bottom = 10.dp),
                    style = body16S)
                if (predictions.isNotEmpty()) {
                    // Predictions become key/value items for the selector, and a null id or label
                    // becomes an empty string.
                    val predictedJobTypes = predictions.map {
                        SimpleKeyValueDto(
                            it.id ?: "",
                            it.label ?: ""
                        )
                    }
                    // Only the label is stored as the predicted job type, and the id is ignored.
                    // The selector is disabled while the switch is on, so a prediction and a
                    // search are not edited together.
                    RSelector(list = predictedJobTypes, preselectedItem = selectedJobType, enabled = !jobTypeNotFit, onItemClick = { _, label ->
                        model.setPredictedJobType(label)
                    })
                    Row(modifier = Modifier.padding(top = 30.dp), verticalAlignment = Alignment.CenterVertically){
                        Text(
                            modifier = Modifier.weight(1f),
                            text = stringResource(R.string.profile_edit_professional_jobtype_switch_text),
                            style = body16S
                        )
                        Spacer(modifier = Modifier.width(5.dp))
                        // The test tag reuses the switch's visible string, so UI tests find it by
                        // that text.
                        RSwitch(
                            modifier = Modifier.testTag(stringResource(R.string.profile_edit_professional_jobtype_switch_text)),
                            checked = jobTypeNotFit,
                            onCheckedChange = {
                                jobTypeNotFit = it

                                if (!it) {
                                    // Switching off returns to predictions and clears the searched
                                    // type.
                                    model.setSearchedJobType(null)
                                } else {
                                    // Switching on clears the predicted type, so at most the
                                    // searched value remains, and the save button stays disabled
                                    // until the user searches.
                                    model.setPredictedJobType(null)
                                }
                            },
                        )
                    }
                    Text(text = stringResource(id = R.string.profile_edit_professional_jobtype_suggestion_subtitle),
                        color = RandstadDarkBlue50,
                        modifier = Modifier
                            .padding(top = 20.dp, bottom = 10.dp),
                        style = body16S)
                }

                // The search path appears when the user opts out of predictions or when there are
                // none. Its text comes only from searchedJobType, so the value is set through the
                // bottom sheet rather than by typing, and tapping the field opens that sheet.
                if (jobTypeNotFit || predictions.isEmpty()) {
                    RSearchBar(
                        modifier = Modifier.padding(top = 20.dp),
                        text = searchedJobType?.description ?: "",
                        placeholder = stringResource(id = R.string.profile_edit_professional_jobtype_suggestion_field_hint),
                        enabled = false,
                        onTextFieldClick = {
                            shouldShowDiscoverRequirementsBottomSheet = true
                        },
                    )
                }

                // Bottom spacing keeps the last content scrollable above the save button that
                // overlays the column.
                Spacer(modifier = Modifier.height(180.dp))
            }
            // The button is aligned to the bottom of the Box with zIndex 1, so it draws over the
            // scrolling column. The navigation bar inset keeps it clear of the system bar.
            RButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .zIndex(1f)
                    .align(Alignment.BottomCenter)
                    .padding(horizontal = 20.dp)
                    .padding(bottom = 20.dp)
                    .windowInsetsPadding(WindowInsets.navigationBars),
                onClick = {
                    model.saveJobType()
                },
                text = stringResource(id = R.string.profile_edit_contract_data_button_text),
                type = RButtonStates.FILLED,
                enabled = isSaveCvButtonEnabled,
            )
        }

        JobTypeEditDialog(
            serviceStateDto = serviceState,
            dialogType = dialogType
        )
    }, showProgressDialog = serviceState.state == ServiceStateTypes.LOADING)

    // Intercepts system back with the same decision as the header's left icon.
    BackHandler {
        if (isSaveCvButtonEnabled) {
            model.setDialogType(DialogType.Exit)
        } else {
            navigationController.popBackStack()
        }
    }

}

/**
 * Maps the save result to a dialog. States other than SUCCESS and ERROR show nothing.
 */
@Composable
private fun GenericDialogs(
    serviceStateDto: ServiceState,
    onDismiss: () -> Unit,
    onConfirmation: () -> Unit
) {
    // This view model is obtained through viewModel() rather than koinViewModel(), unlike the
    // screen's model.
    val jobTypeVM: JobTypeEditViewModel = viewModel()

    when (serviceStateDto.state) {
        ServiceStateTypes.SUCCESS -> {
            // Keyed on Unit, so the confirmation analytics fire once each time the SUCCESS branch
            // enters composition, not on every recomposition.
            LaunchedEffect(Unit) {
                jobTypeVM.sendJobTypeConfirmationAnalytics()
            }
            // Confirming success runs onDismiss and then onConfirmation, which here means
            // hideErrorDialog and then popping the screen.
            RGenericSuccessDialog(onConfirmation = {
                onDismiss()
                onConfirmation()
            })
        }
        ServiceStateTypes.ERROR -> {
            // An error only runs onDismiss, so the user stays on the screen and can retry saving.
            RGenericErrorDialog(onConfirmation = {
                onDismiss()
            })
        }
        else -> {}
    }
}

/**
 * Wires the result dialogs and the exit dialog to the model and to navigation. It is called inside
 * the header holder's content, after the button.
 */
@Composable
private fun JobTypeEditDialog(
    serviceStateDto: ServiceState,
    dialogType: DialogType,
) {
    val navigationController = LocalNavController.current
    val jobTypeEditVM: JobTypeEditViewModel = viewModel()
    GenericDialogs(serviceStateDto = serviceStateDto, onDismiss = {
        jobTypeEditVM.hideErrorDialog()
    }, onConfirmation = {
        navigationController.popBackStack()
    })
    // Resets the dialog type to None on either exit-dialog action, so the dialog does not reappear
    // on the next recomposition.
    CustomJobTypeEditDialog(
        jobTypeDialogType = dialogType,
        onBackNavigation = {
            navigationController.popBackStack()
        },
        onDismiss = {
            jobTypeEditVM.setDialogType(DialogType.None)
        }
    )
}

@Composable
private fun CustomJobTypeEditDialog(
    jobTypeDialogType: DialogType,
    onBackNavigation: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Only Exit shows a dialog. Its confirmation only closes it and keeps the user here, while its
    // dismissal closes it and then navigates back, dropping the unsaved selection.
    when (jobTypeDialogType) {
        DialogType.Exit -> {
            RGenericExitDialog(
                onConfirmation = {
                    onDismiss()
                },
                onDismiss = {
                    onDismiss()
                    onBackNavigation()
                }
            )
        }

        else -> {}
    }
}
