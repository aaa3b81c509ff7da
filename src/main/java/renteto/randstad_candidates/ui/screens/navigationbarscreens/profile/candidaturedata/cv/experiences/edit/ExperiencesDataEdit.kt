/*
 * Builds the screen where a candidate adds or edits one work experience on their CV, bound to
 * ExperiencesDataEditViewModel. On creation the screen sends a screen-view analytic and seeds the
 * model with the passed experience list and the optional preloaded item. A scrolling form of six
 * field composables then edits the model's experience through the shared experience state, and any
 * edit can turn on the shared enabled flag. The save button runs ValidateFormAction using the
 * protocols the form reports, the scroll state and the measured layout values. The helper
 * composables below turn the service state and dialog type into error, success and exit dialogs,
 * and a confirmed success returns the experience to the previous screen.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.experiences.edit

import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.candidate.experience.CvExperienceResponseDetailDto
import renteto.randstad_candidates.model.candidate.experience.CvExperienceResponseDto
import renteto.randstad_candidates.ui.LocalNavController
import renteto.randstad_candidates.ui.components.commons.RForm
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericErrorDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericExitDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericSuccessDialog
import renteto.randstad_candidates.ui.components.composables.headers.RToolbarSubtypes
import renteto.randstad_candidates.ui.components.composables.headers.fixed.generic.RFixedGenericHeader
import renteto.randstad_candidates.ui.components.composables.headers.holder.fixed.RFixedHeaderHolder
import renteto.randstad_candidates.ui.components.theme.Body16S
import renteto.randstad_candidates.ui.components.theme.RandstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.Title26L
import renteto.randstad_candidates.ui.navigation.NavArgs
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.navigation.setNavigationResultAndPop
import es.randstad.empleo.R

/**
 * A null preloadedExperience selects the add toolbar subtype, and any other value selects the edit
 * subtype. saveCvData is only forwarded to ValidateFormAction.
 */
@Composable
fun ExperiencesDataEdit(
    model: ExperiencesDataEditViewModel = koinViewModel(),
    experiencesList: CvExperienceResponseDto?,
    preloadedExperience: CvExperienceResponseDetailDto? = null,
    saveCvData: Boolean? = true
) {
    // Density is captured here because ValidateFormAction receives it together with pixel
    // measurements, presumably to convert between dp and pixels.
    val density = LocalDensity.current

    val navController = LocalNavController.current

    // The State object itself is kept, not only its value, because each form field receives it and
    // reads the current experience whenever it recomposes.
    val experienceState = model.experienceResponseDto.collectAsState()
    // This is the unwrapped current experience, and it becomes the payload returned on a confirmed
    // success.
    val experiences by experienceState
    val dialogType by model.dialogType.collectAsState()
    // The LOADING state shows the progress overlay, while ERROR and SUCCESS open the generic
    // dialogs.
    val state by model.serviceState.collectAsState()

    // This holds the height of the scrolling column in pixels, written by onGloballyPositioned,
    // and it stays 0 until the first layout pass.
    val contentHeightState = remember { mutableIntStateOf(0) }
    // This holds the form's vertical offset inside the column, in pixels. ValidateFormAction reads
    // it together with the content height and the scroll state.
    val formYPositionState = remember { mutableFloatStateOf(0f) }
    // Each form field receives this flag and can switch it on. It enables the save button and
    // decides whether leaving the screen first asks for confirmation.
    val isButtonEnabled = remember { mutableStateOf(false) }
    // RForm replaces this list through setValidationProtocols, and it stays empty until the form
    // reports its protocols.
    val validationProtocolsState = remember { mutableStateOf(emptyList<RFormValidationProtocol>()) }

    val scrollState = rememberScrollState()
    // This scope is handed to ValidateFormAction so that it can launch coroutines tied to this
    // composition, such as scrolling.
    val scope = rememberCoroutineScope()

    // The model is seeded in this block rather than on every recomposition, so the user's edits
    // are not overwritten by the arguments again.
    LifecycleEventEffect(Lifecycle.Event.ON_CREATE) {
        model.sendAnalytics(
            GA4ScreenViewEvent(
                "/area-privada/candidatos/perfil/curriculum/experiencia"
            )
        )
        // A null list skips this call, and the model keeps whatever list it already had.
        experiencesList?.let { model.setExperienceDto(it) }
        // This call is made even when preloadedExperience is null, which is the add case.
        model.setExperience(preloadedExperience)
    }

    // region Header
    val header : @Composable ()-> Unit = { RFixedGenericHeader(
        subtype =  if (preloadedExperience == null) RToolbarSubtypes.EXPERIENCES_ADD else RToolbarSubtypes.EXPERIENCES_EDIT,
        onLeftIconClick = {
            // Unsaved changes ask for confirmation before leaving
            if (isButtonEnabled.value) {
                // Only the dialog state changes here, and CustomExperienceDataDialog reacts to it
                // by showing the exit confirmation.
                model.setDialogType(DialogType.Exit)
            } else {
                navController.popBackStack()
            }
        }
    ) }
    // endregion

    // region BodyContent
    val body : @Composable () -> Unit = { Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // onGloballyPositioned comes before verticalScroll, so it reports the height of the scroll
        // container as laid out rather than the full scrollable content.
        Column(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .windowInsetsPadding(WindowInsets.navigationBars)
                .onGloballyPositioned { coordinates ->
                    contentHeightState.intValue = coordinates.size.height
                }
                .verticalScroll(state = scrollState)
        ) {
            // region Title
            Text(
                text = stringResource(id = R.string.profile_display_experience_title),
                modifier = Modifier.padding(top = 30.dp),
                style = Title26L
            )
            // endregion

            // region Text
            Text(
                text = stringResource(id = R.string.profile_edition_experience_subtitle_text),
                modifier = Modifier
                    .padding(top = 20.dp)
                    .padding(bottom = 10.dp),
                color = RandstadDarkBlue50,
                style = Body16S
            )
            // endregion

            // region Form
            RForm(
                modifier = Modifier
                    .padding(top = 25.dp)
                    .onGloballyPositioned { coordinates ->
                        formYPositionState.floatValue = coordinates.positionInParent().y
                    },
                fields = listOf<@Composable () -> RFormValidationProtocol?>(
                    { JobTypeField(experienceState, model, isButtonEnabled)() },
                    { CompanyField(experienceState, model, isButtonEnabled)() },
                    { BeginDateField(experienceState, model, isButtonEnabled)() },
                    { CurrentlyWorkingSwitch(experienceState, model, isButtonEnabled)() },
                    { EndDatePickerContent(experienceState, model, isButtonEnabled)() },
                    { ExperienceExtractContent(experienceState, model, isButtonEnabled)() }
                ),
                setValidationProtocols = { validationProtocolsState.value = it }
            )
            // endregion
        }
        // endregion

        // region Button
        RButton(
            modifier = Modifier
                .fillMaxWidth()
                .zIndex(1f)
                .align(alignment = Alignment.BottomCenter)
                .padding(horizontal = 20.dp)
                .padding(bottom = 20.dp)
                .windowInsetsPadding(WindowInsets.navigationBars),
            onClick = ValidateFormAction(scrollState, density, scope, validationProtocolsState, contentHeightState, formYPositionState, saveCvData, model),
            text = stringResource(id = R.string.profile_edit_contract_data_button_text),
            type = RButtonStates.FILLED,
            enabled = isButtonEnabled.value
        )
        // endregion
    }

    ExperienceEditDataDialog(
        state = state,
        controller = navController,
        type = dialogType,
        dto = experiences
    )
    }
    // A progress overlay covers the screen only while the service state is LOADING. The body
    // composes its own dialogs, so those appear whatever the service state is.
    RFixedHeaderHolder(
        showProgressDialog = state.state == ServiceStateTypes.LOADING,
        header = header,
        content = body)

    // The system back gesture follows the same rule as the header's back icon.
    BackHandler {
        // The exit dialog appears only when the enabled flag is true, and otherwise the screen
        // pops at once.
        if (isButtonEnabled.value) {
            model.setDialogType(DialogType.Exit)
        } else {
            navController.popBackStack()
        }
    }
}

/**
 * The dialog helpers are composed inside the body, and they get the navigation controller and the
 * current experience so that they can finish the screen.
 */
@Composable
private fun ExperienceEditDataDialog(
    state: ServiceState,
    controller: NavHostController,
    type: DialogType,
    dto: CvExperienceResponseDetailDto?
) {
    // The view model is resolved here with viewModel(), whereas the screen's default parameter
    // uses koinViewModel().
    val model: ExperiencesDataEditViewModel = viewModel()

    // Dismissing clears the error dialog through the model. Confirming a success stores the
    // experience under the CvExperienceResponseDetailDto navigation key and pops back.
    GenericDialogs(
        state = state,
        onDismiss = { model.hideErrorDialog() },
        onConfirmation = { controller.setNavigationResultAndPop(NavArgs.CvExperienceResponseDetailDto.key, dto) })

    // Confirming the exit dialog's leave action pops the back stack, and closing it resets the
    // dialog type to None.
    CustomExperienceDataDialog(
        type = type,
        onBackNavigation = { controller.popBackStack() },
        onDismiss = { model.setDialogType(DialogType.None) }
    )
}

@Composable
private fun GenericDialogs(state: ServiceState, onDismiss: () -> Unit, onConfirmation: () -> Unit) {
    val model: ExperiencesDataEditViewModel = viewModel()

    // Only the ERROR and SUCCESS states draw a dialog, and every other state, including LOADING,
    // shows nothing here.
    when {
        // The analytic is sent once per state value, not on every composition, and the same
        // holds for the SUCCESS branch.
        state.state == ServiceStateTypes.ERROR -> {
            LaunchedEffect(state) { model.sendErrorAnalytic() }
            // Confirming the error dialog only dismisses it, so the user stays on the form and can
            // try again.
            RGenericErrorDialog(onConfirmation = { onDismiss() })
        }

        state.state == ServiceStateTypes.SUCCESS -> {
            LaunchedEffect(state) { model.sendSaveAnalytic() }
            // Dismissal runs before the navigation result is set. After that the screen pops, so
            // the success dialog is the last thing shown here.
            RGenericSuccessDialog(onConfirmation = {
                onDismiss()
                onConfirmation()
            })
        }

        else -> {}
    }
}

@Composable
private fun CustomExperienceDataDialog(type: DialogType, onBackNavigation: () -> Unit, onDismiss: () -> Unit) {
    // Only DialogType.Exit draws anything, and None or any other type renders no dialog here.
    when (type) {
        DialogType.Exit -> {
            // The confirm button only resets the dialog type, so the user stays and keeps their
            // changes. The dismiss action resets it and also navigates back, discarding the
            // unsaved edits.
            RGenericExitDialog(
                onConfirmation = { onDismiss() },
                onDismiss = {
                    onDismiss()
                    onBackNavigation()
                }
            )
        }

        else -> {}
    }
}
