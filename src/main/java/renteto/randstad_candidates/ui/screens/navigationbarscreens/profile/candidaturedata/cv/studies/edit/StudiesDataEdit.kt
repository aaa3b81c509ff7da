/*
 * Renders the screen for adding or editing one study entry of the candidate's CV, driven by
 * StudiesDataEditViewModel flows for the knowledge list, current study, dialog type and service
 * state. On creation it logs a screen view, asks the model for knowledge data and seeds it with
 * the incoming list and study. The seven form fields then share the study state and one
 * button-enabled flag. A save tap hands scroll, layout and validation state to SaveStudyData. The
 * service state picks the progress, error and success dialogs, and the model's dialog type picks
 * the exit confirmation, which the toolbar and system back request while input is pending.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.studies.edit

import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import androidx.compose.runtime.setValue
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import org.koin.androidx.compose.koinViewModel
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.candidate.studies.CvStudiesResponseDetailDto
import renteto.randstad_candidates.model.candidate.studies.CvStudiesResponseDto
import renteto.randstad_candidates.ui.components.commons.RForm
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericErrorDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericExitDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericSuccessDialog
import renteto.randstad_candidates.ui.components.composables.headers.RToolbarSubtypes
import renteto.randstad_candidates.ui.components.composables.headers.fixed.generic.RFixedGenericHeader
import renteto.randstad_candidates.ui.components.composables.headers.holder.fixed.RFixedHeaderHolder
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.title26L
import renteto.randstad_candidates.ui.LocalNavController as localNavController
import renteto.randstad_candidates.ui.navigation.NavArgs
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.navigation.setNavigationResultAndPop
import androidx.navigation.NavHostController
import es.randstad.empleo.R

/**
 * Add versus edit is decided only by preloadedStudy: null gives the add toolbar, any value gives
 * the edit toolbar and seeds the form. studiesList, when present, goes to the model, and
 * saveCvData is passed unchanged to SaveStudyData on each save tap.
 */
@Composable
fun StudiesDataEdit(
    model: StudiesDataEditViewModel = koinViewModel(),
    studiesList: CvStudiesResponseDto?,
    preloadedStudy: CvStudiesResponseDetailDto? = null,
    saveCvData: Boolean? = true
) {
    val density = LocalDensity.current
    val controller = localNavController.current
    // collectAsState keeps State objects rather than values, so the field composables below
    // receive live holders that follow the model's flows.
    val knowledgeList = model.knowledgeList.collectAsState()
    val study = model.studyResponseDto.collectAsState()
    val dialogType = model.dialogType.collectAsState()
    val serviceState = model.serviceState.collectAsState()

    // Each value is kept both as a State holder and as a delegated var. The var serves reads and
    // writes in this function, while the holder itself goes to SaveStudyData and the fields, so
    // they read the value current when they run instead of one captured at composition.
    val contentHeightState = remember { mutableIntStateOf(0) }
    var contentHeight by contentHeightState
    val formYPositionState = remember { mutableFloatStateOf(0f) }
    var formYPosition by formYPositionState
    val isButtonEnabledState = remember { mutableStateOf(false) }
    var isButtonEnabled by isButtonEnabledState
    // RForm fills this through setValidationProtocols. It stays empty until the form reports.
    val validationProtocolsState = remember { mutableStateOf(listOf<RFormValidationProtocol>()) }
    var validationProtocols by validationProtocolsState

    val scrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()

    // Runs when the lifecycle reaches ON_CREATE, in this order: analytics, knowledge loading, the
    // study list only if one was passed, then setStudy. setStudy is called even when
    // preloadedStudy is null.
    LifecycleEventEffect(event = Lifecycle.Event.ON_CREATE) {
        model.sendAnalytics(
            GA4ScreenViewEvent(
                "/area-privada/candidatos/perfil/curriculum/estudios"
            )
        )
        model.getKnowledge()
        if (studiesList != null) {
            model.setStudyDto(studiesList)
        }
        model.setStudy(preloadedStudy)
    }

    // The holder shows its progress dialog whenever the service state is LOADING.
    RFixedHeaderHolder(
        header = {
            RFixedGenericHeader(
                subtype = if (preloadedStudy == null) RToolbarSubtypes.STUDIES_ADD else RToolbarSubtypes.STUDIES_EDIT,
                onLeftIconClick = {
                    if (isButtonEnabled) {
                        model.setDialogType(DialogType.Exit)
                    } else {
                        controller.popBackStack()
                    }
                }
            )
        },
        content = {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                // The height recorded here and the form's window Y below are stored for
                // SaveStudyData, which receives them together with scrollState. The navigation-bar
                // insets padding keeps the last field clear of the system bar.
                Column(
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .onGloballyPositioned { coordinate ->
                            contentHeight = coordinate.size.height
                        }
                        .verticalScroll(scrollState)
                        .windowInsetsPadding(WindowInsets.navigationBars),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        modifier = Modifier.padding(
                            top = 30.dp
                        ),
                        text = stringResource(id = R.string.profile_display_studies_title),
                        style = title26L
                    )
                    Text(
                        modifier = Modifier
                            .padding(top = 20.dp)
                            .padding(bottom = 10.dp),
                        text = stringResource(id = R.string.profile_edition_studies_subtitle_text),
                        color = randstadDarkBlue50,
                        style = body16S
                    )
                    RForm(
                        modifier = Modifier
                            .padding(
                                top = 25.dp
                            )
                            .onGloballyPositioned { coordinate ->
                                formYPosition = coordinate.positionInWindow().y
                            },
                        fields = listOf<@Composable () -> RFormValidationProtocol?>(
                            { StudiesDataEditLevelSpinner(knowledgeList, study, model, isButtonEnabledState)() },
                            { StudiesDataEditDegreeSpinner(knowledgeList, study, model, isButtonEnabledState)() },
                            { StudiesDataEditCenterField(study, model, isButtonEnabledState)() },
                            { StudyActualSwitch(study, model, isButtonEnabledState) },
                            { StudyBeginDatePicker(study, model, isButtonEnabledState).content() },
                            { StudyEndDatePicker(study, model, isButtonEnabledState).content() },
                            { StudyCommentField(study, model, isButtonEnabledState).content() }
                        ),
                        setValidationProtocols = {
                            validationProtocols = it
                        }
                    )
                }
                // Drawn after the Column in the same Box, aligned to the bottom and raised with
                // zIndex, so it floats over the scrolling form rather than scrolling with it.
                RButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .zIndex(1f)
                        .align(Alignment.BottomCenter)
                        .padding(horizontal = 20.dp)
                        .padding(bottom = 20.dp)
                        .windowInsetsPadding(WindowInsets.navigationBars),
                    onClick = { SaveStudyData(scrollState, density, coroutineScope, validationProtocolsState, contentHeightState, formYPositionState, saveCvData, model).validate() },
                    text = stringResource(R.string.profile_edit_contract_data_button_text),
                    type = RButtonStates.FILLED,
                    enabled = isButtonEnabled
                )
            }
            StudyEditDataDialog(serviceState.value, controller, dialogType.value, study.value)
        },
        showProgressDialog = serviceState.value.state == ServiceStateTypes.LOADING
    )
    // Enabled only while there is pending input, so system back asks for confirmation in that
    // case and otherwise pops normally.
    BackHandler(isButtonEnabled) {
        if (isButtonEnabled) {
            model.setDialogType(DialogType.Exit)
        } else {
            controller.popBackStack()
        }
    }
}

/**
 * Hosts both dialog sources: service-state dialogs from GenericDialogs and the exit dialog from
 * CustomStudyDataDialog. When success is confirmed, dto (the model's current study) is returned to
 * the previous screen under the CvStudiesResponseDetailDto navigation key, and this screen is
 * popped.
 */
@Composable
private fun StudyEditDataDialog(
    state: ServiceState,
    controller: NavHostController,
    type: DialogType,
    dto: CvStudiesResponseDetailDto?
) {
    // Resolved with the compose viewModel helper for the current owner, not taken from the model
    // parameter of StudiesDataEdit.
    val model = viewModel<StudiesDataEditViewModel>()
    GenericDialogs(
        state = state,
        onDismiss = { model.hideErrorDialog() },
        onConfirmation = {
            controller.setNavigationResultAndPop(NavArgs.CvStudiesResponseDetailDto.key, dto)
        }
    )
    CustomStudyDataDialog(
        type = type, onBackNavigation = { controller.popBackStack() },
        onDismiss = { model.setDialogType(DialogType.None) }
    )
}

/**
 * Maps the service state to at most one dialog: ERROR shows the error dialog, SUCCESS the success
 * dialog, and any other state shows nothing.
 */
@Composable
private fun GenericDialogs(state: ServiceState, onDismiss: () -> Unit, onConfirmation: () -> Unit) {
    val model = viewModel<StudiesDataEditViewModel>()
    // These analytics calls run once each time the state enters ERROR or SUCCESS.
    when (state.state) {
        ServiceStateTypes.ERROR -> {
            LaunchedEffect(Unit) { model.sendErrorAnalytic() }
            RGenericErrorDialog(
                onConfirmation = { onDismiss() }
            )
        }

        ServiceStateTypes.SUCCESS -> {
            LaunchedEffect(Unit) { model.sendSaveAnalytic() }
            // Confirming first calls onDismiss, which calls hideErrorDialog on the model, and then
            // onConfirmation, which passes the study back and pops.
            RGenericSuccessDialog(
                onConfirmation = {
                    onDismiss()
                    onConfirmation()
                }
            )
        }

        else -> {}
    }
}

/**
 * Shows the exit dialog only when type is Exit. Its confirmation callback only resets the dialog
 * type to None, so the user stays on the screen. Its dismiss callback resets the type and then
 * pops the back stack.
 */
@Composable
private fun CustomStudyDataDialog(
    type: DialogType,
    onBackNavigation: () -> Unit,
    onDismiss: () -> Unit
) {
    if (type == DialogType.Exit) {
        RGenericExitDialog(
            onConfirmation = { onDismiss() },
            onDismiss = {
                onDismiss()
                onBackNavigation()
            }
        )
    }
}
