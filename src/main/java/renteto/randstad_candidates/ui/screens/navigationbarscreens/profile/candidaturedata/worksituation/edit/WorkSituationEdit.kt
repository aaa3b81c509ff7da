/*
 * Renders a Compose form where a candidate edits their work situation: active job search status,
 * desired salary range and searched job type. The stored professional data is read from the
 * current back stack entry's saved state handle and handed to the view model when the lifecycle is
 * created. The form then renders from the view model's flows. Each of the three edits updates the
 * model and sets a local dirty flag. That flag enables saving and decides whether leaving the
 * screen opens an exit confirmation or simply pops back. The model's service state drives a
 * progress overlay and the error and success dialogs, and each dialog also sends its analytics
 * events.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.worksituation.edit

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import org.koin.compose.viewmodel.koinViewModel
import renteto.randstad_candidates.analytics.ga4.GA4AnalyticsEvent
import renteto.randstad_candidates.analytics.ga4.GA4Parameters
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.profile.ProfileProfessionalDataResponseDto
import renteto.randstad_candidates.ui.LocalNavController
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericErrorDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericExitDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericSuccessDialog
import renteto.randstad_candidates.ui.components.composables.forms.edit.spinner.RSpinner
import renteto.randstad_candidates.ui.components.composables.headers.fixed.generic.RFixedGenericHeader
import renteto.randstad_candidates.ui.components.composables.headers.holder.fixed.RFixedHeaderHolder
import renteto.randstad_candidates.ui.components.composables.search.RSearchBar
import renteto.randstad_candidates.ui.components.composables.selector.RSelector
import renteto.randstad_candidates.ui.components.randstadsimplelist.model.SimpleKeyValueDto
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.title26XL
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.jobtype.bottomsheet.JobTypeEditBottomSheet
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.jobtype.bottomsheet.JobTypeEditionOrigin
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes

@Composable
fun WorkSituationEdit(
    model: WorkSituationEditViewModel = koinViewModel(),
) {
    // Supplied through a composition local, so this screen must be hosted inside a provider of
    // LocalNavController.
    val navController = LocalNavController.current

    val searchedJob by model.searchedJobType.collectAsState()
    val workSituation by model.workSituation.collectAsState()
    // The service state serves two purposes: its LOADING value shows the progress overlay, and its
    // ERROR and SUCCESS values choose the result dialog.
    val dialogState by model.serviceState.collectAsState()
    val dialogType by model.dialogType.collectAsState()

    // Works as the dirty flag. It starts false, and each of the selector, spinner and job type
    // sheet callbacks sets it true. Nothing in this screen sets it back, so once an edit is made,
    // leaving always asks for confirmation.
    val isButtonEnabled = remember { mutableStateOf(false) }

    // The also block runs even when no "workSituation" entry was stored, so setProfessionalData
    // can receive null.
    navController.currentBackStackEntry?.savedStateHandle?.get<ProfileProfessionalDataResponseDto>(
        "workSituation"
    ).also { screenArguments ->
        val showDiscoverRequirementsBottomSheet = remember { mutableStateOf(false) }
        val scrollState = rememberScrollState()

        // Pushing the argument inside a lifecycle effect, rather than in the composable body,
        // keeps recompositions from resetting the model to the stored data after the user has
        // edited it.
        LifecycleEventEffect(Lifecycle.Event.ON_CREATE) {
            model.setProfessionalData(screenArguments)
        }

        // Tied to ON_RESUME, so the screen view is reported again each time the screen returns to
        // the foreground, not just once.
        LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
            model.sendAnalytics(GA4ScreenViewEvent("/area-privada/candidatos/perfil/situacion-laboral/editar"))
        }

        // Choosing an item stores the job type, closes the sheet and marks the form dirty.
        // Dismissing only closes the sheet and leaves the flag unchanged.
        if (showDiscoverRequirementsBottomSheet.value) {
            JobTypeEditBottomSheet(
                preselectedValue = searchedJob?.description ?: "",
                origin = JobTypeEditionOrigin.WORK_SITUATION,
                onItemSelected = {
                    model.setSearchedJobType(it)
                    showDiscoverRequirementsBottomSheet.value = false
                    isButtonEnabled.value = true
                },
                onDismiss = remember {
                    {
                        showDiscoverRequirementsBottomSheet.value = false
                    }
                }
            )
        }

        // The close icon follows the same rule as the system back handler further down. With
        // unsaved edits it sets the Exit dialog type and stays on screen; otherwise it pops the
        // back stack directly.
        RFixedHeaderHolder(
            header = {
                RFixedGenericHeader(
                    text = stringResource(id = es.randstad.empleo.R.string.secondary_bar_component_work_situation_edit_title),
                    iconLeft = es.randstad.empleo.R.drawable.ic_close_light,
                    onLeftIconClick = {
                        if (isButtonEnabled.value) {
                            model.setDialogType(DialogType.Exit)
                        } else {
                            navController.popBackStack()
                        }
                    }
                )
            },
            content = {
                Box(modifier = Modifier.fillMaxSize()) {
                    Column(
                        modifier = Modifier
                            .padding(horizontal = 20.dp)
                            .onGloballyPositioned { _ ->
                                // noop
                            }
                            .verticalScroll(scrollState),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            modifier = Modifier.padding(top = 30.dp),
                            text = stringResource(id = es.randstad.empleo.R.string.profile_work_situation_txt),
                            style = title26XL,
                        )

                        Text(
                            modifier = Modifier.padding(top = 30.dp),
                            text = stringResource(id = es.randstad.empleo.R.string.profile_looking_for_subtitle_txt),
                            style = body16S,
                            color = randstadDarkBlue50,
                        )

                        // Both key and description come from the entry whose id equals
                        // workSituation.activeJobSearch. For example, a value of "2" that matches
                        // an entry with id "2" yields that entry's id and description. If no entry
                        // matches, both become empty strings.
                        RSelector(
                            preselectedItem = SimpleKeyValueDto(
                                model.activeJobSearchTypes.firstOrNull {
                                    it.id == workSituation.activeJobSearch
                                }?.id ?: "",
                                model.activeJobSearchTypes.firstOrNull {
                                    it.id == workSituation.activeJobSearch
                                }?.description ?: ""
                            ),
                            modifier = Modifier.padding(top = 10.dp).padding(bottom = 30.dp),
                            list = model.activeJobSearchTypes,
                            onItemClick = { _, item ->
                                model.setActiveJobSearch(item)
                                isButtonEnabled.value = true
                            }
                        )

                        // The current selection is found by comparing each range's value,
                        // converted to a string, with the salary string, so a range with value 3
                        // matches a salary of "3". Options are shown by name, and a null name
                        // appears as an empty string.
                        RSpinner(
                            modifier = Modifier.padding(bottom = 15.dp),
                            title = stringResource(id = es.randstad.empleo.R.string.profile_edit_work_situation_salary_title_text),
                            placeholder = stringResource(id = es.randstad.empleo.R.string.profile_edit_work_situation_salary_spinner_text),
                            selectedItem = model.desiredSalaryRanges.firstOrNull { it.value.toString() == workSituation.salary }?.description,
                            list = model.desiredSalaryRanges.map { it.name ?: "" },
                            onItemSelected = { _, value ->
                                model.setDesiredSalary(value)
                                isButtonEnabled.value = true
                            },
                        )

                        // The search bar does not filter anything here. Its search callback only
                        // opens the job type bottom sheet, and the text it shows comes from the
                        // selected job type's description.
                        RSearchBar(
                            title = stringResource(id = es.randstad.empleo.R.string.profile_edit_work_situation_position_title_text),
                            placeholder = stringResource(id = es.randstad.empleo.R.string.profile_edit_work_situation_position_button_text),
                            text = searchedJob?.description ?: "",
                            onTextSearch = remember {
                                {
                                    showDiscoverRequirementsBottomSheet.value = true
                                }
                            }
                        )

                        // Room below the content so it can scroll clear of the bottom button
                        Spacer(modifier = Modifier.height(180.dp))
                    }

                    // Drawn above the scrolling column with a zIndex and pinned to the bottom,
                    // with padding for the navigation bar insets. The save result comes back
                    // through serviceState rather than through this callback.
                    RButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .zIndex(1f)
                            .align(Alignment.BottomCenter)
                            .padding(horizontal = 20.dp)
                            .padding(bottom = 20.dp)
                            .windowInsetsPadding(WindowInsets.navigationBars),
                        text = stringResource(id = es.randstad.empleo.R.string.profile_edit_contract_data_button_text),
                        type = RButtonStates.FILLED,
                        enabled = isButtonEnabled.value,
                        onClick = {
                            model.saveWorkSituation()
                        }
                    )
                }

                WorkSituationEditDialog(
                    dialogState = dialogState,
                    dialogType = dialogType,
                )
            },
            showProgressDialog = dialogState.state == ServiceStateTypes.LOADING
        )

        // Intercepts the system back gesture so unsaved edits lead to the exit dialog instead of
        // being dropped silently.
        BackHandler {
            if (isButtonEnabled.value) {
                model.setDialogType(DialogType.Exit)
            } else {
                navController.popBackStack()
            }
        }
    }
}

/**
 * Ties the two dialog hosts to the view model and the navigation controller. The service state
 * dialogs and the dialog type dialog are independent, so both can appear at the same time.
 */
@Composable
private fun WorkSituationEditDialog(
    dialogState: ServiceState,
    dialogType: DialogType,
) {
    val model: WorkSituationEditViewModel = viewModel()
    val navController = LocalNavController.current

    // Dismissing an error only hides it. Confirming a success hides it and then leaves the screen.
    GenericDialogs(
        state = dialogState,
        onDismiss = {
            model.hideErrorDialog()
        },
        onConfirmation = {
            navController.popBackStack()
        }
    )
    // Both callbacks first reset the dialog type to None, so the exit dialog does not reappear on
    // the next composition.
    CustomWorkSituationEditDialog(
        type = dialogType,
        onBackNavigation = { navController.popBackStack() },
        onDismiss = { model.setDialogType(DialogType.None) }
    )
}

@Composable
private fun CustomWorkSituationEditDialog(
    type: DialogType,
    onBackNavigation: () -> Unit,
    onDismiss: () -> Unit,
) {
    when (type) {
        // Confirming only closes the dialog and keeps the user on the form. Dismissing closes it
        // and then navigates back, which discards the edits.
        DialogType.Exit -> {
            RGenericExitDialog(
                onConfirmation = remember(onDismiss) { onDismiss },
                onDismiss = remember(onDismiss, onBackNavigation) {
                    {
                        onDismiss.invoke()
                        onBackNavigation.invoke()
                    }
                }
            )
        }
        else -> {
        }
    }
}

@Composable
private fun GenericDialogs(
    state: ServiceState,
    onDismiss: () -> Unit,
    onConfirmation: () -> Unit,
) {
    val model: WorkSituationEditViewModel = viewModel()
    val context = LocalContext.current

    // Only ERROR and SUCCESS show anything here. LOADING is handled by the progress overlay in the
    // header holder, and any other state renders nothing.
    when (state.state) {
        ServiceStateTypes.ERROR -> {
            // Sent once each time the error branch enters composition.
            LaunchedEffect(Unit) {
                sendSaveErrorAnalytics(model, context)
            }
            // Confirming the error calls the caller's onDismiss, which in this screen hides the
            // error through the model.
            RGenericErrorDialog(
                onConfirmation = remember(onDismiss) { onDismiss },
            )
        }
        ServiceStateTypes.SUCCESS -> {
            // Keyed on Unit like the error branch, so the success events are sent once each time
            // this branch enters composition, not on every recomposition.
            LaunchedEffect(Unit) {
                sendSaveSuccessAnalytics(model)
            }
            // The order matters: the state is cleared first, then the caller's confirmation pops
            // the screen.
            RGenericSuccessDialog(
                onConfirmation = remember(onDismiss, onConfirmation) {
                    {
                        onDismiss()
                        onConfirmation()
                    }
                },
            )
        }
        else -> {
        }
    }
}

/**
 * Sends two events for the same error path: a screen view, then an "error_server" event. The
 * event's content is the localized error dialog message, so its text depends on the device
 * language.
 */
private fun sendSaveErrorAnalytics(model: WorkSituationEditViewModel, context: Context) {
    model.sendAnalytics(GA4ScreenViewEvent("/area-privada/candidatos/perfil/situacion-laboral/error"))
    model.sendAnalytics(
        GA4AnalyticsEvent(
            "error_server",
            "/area-privada/candidatos/perfil/situacion-laboral/error",
            GA4Parameters(
                location = "perfil_situacion_laboral",
                content = context.getString(es.randstad.empleo.R.string.randstad_error_dialog_message)
            )
        )
    )
}

/**
 * Sends a screen view for the confirmation path, then a "select_content" event with the fixed
 * content "confirmacion".
 */
private fun sendSaveSuccessAnalytics(model: WorkSituationEditViewModel) {
    model.sendAnalytics(GA4ScreenViewEvent("/area-privada/candidatos/perfil/situacion-laboral/confirmacion"))
    model.sendAnalytics(
        GA4AnalyticsEvent(
            "select_content",
            "/area-privada/candidatos/perfil/situacion-laboral/confirmacion",
            GA4Parameters(
                location = "perfil_situacion_laboral",
                content = "confirmacion"
            )
        )
    )
}
