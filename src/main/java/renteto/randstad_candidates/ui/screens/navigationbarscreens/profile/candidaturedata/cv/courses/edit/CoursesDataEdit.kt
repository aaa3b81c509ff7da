/*
 * Shows a form for adding or editing one CV course, with optional attached files that come from
 * the document picker, the gallery, the camera or a photo-capture flow. State held by the view
 * model is collected here. The State objects themselves, not just their values, are passed to the
 * field builders, the capture-result collector and the validator, so those helpers always read the
 * current value. The local isButtonEnabled flag serves both as the save button's enabled state and
 * as the unsaved-changes marker that closing and back navigation check. Saving is driven by
 * CoursesFormValidator, and the dialogs shown are chosen from serviceState and dialogType.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.courses.edit

import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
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
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.candidate.CvCourseResponseDto
import renteto.randstad_candidates.ui.LocalNavController
import renteto.randstad_candidates.ui.components.commons.RForm
import renteto.randstad_candidates.ui.components.commons.utils.KUtils
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericErrorDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericExitDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericPermissionDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericSuccessDialog
import renteto.randstad_candidates.ui.components.composables.headers.fixed.generic.RFixedGenericHeader
import renteto.randstad_candidates.ui.components.composables.headers.holder.fixed.RFixedHeaderHolder
import renteto.randstad_candidates.ui.components.composables.menu.RSourceSelector
import renteto.randstad_candidates.ui.components.enums.RandstadDocumentTypes
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.title26L
import renteto.randstad_candidates.ui.navigation.NavArgs
import renteto.randstad_candidates.ui.screens.wizards.photocapture.WizardPhotoCaptureViewModel
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.navigation.navigateToSettings
import renteto.randstad_candidates.utils.navigation.onSelectDocClick
import renteto.randstad_candidates.utils.navigation.onSelectPhotoClick
import renteto.randstad_candidates.utils.navigation.rememberOpenDocLauncher
import renteto.randstad_candidates.utils.navigation.rememberPickVisualMedia
import renteto.randstad_candidates.utils.navigation.rememberRequestPermissionLauncher
import renteto.randstad_candidates.utils.navigation.rememberTakePictureLauncher
import renteto.randstad_candidates.utils.navigation.setNavigationResultAndPop
import es.randstad.empleo.R

/**
 * Builds the whole screen. vm comes from Koin and captureVm from the Compose viewModel factory.
 * preloadedCourse is handed to the view model only while formLoaded is false, so a null value is
 * passed on as well. The header title switches between the edit and add strings according to
 * isCourseEdit.
 */
@Suppress("LongMethod", "CyclomaticComplexMethod")
@Composable
fun CoursesDataEdit(
    vm: CoursesDataEditViewModel = koinViewModel(),
    captureVm: WizardPhotoCaptureViewModel = viewModel(),
    preloadedCourse: CvCourseResponseDto? = null
) {
    val density = LocalDensity.current
    val context = LocalContext.current
    val navController = LocalNavController.current
    // Checked at composition. Take-photo compares this value; if permission was missing, the
    // request launcher's granted callback opens the camera itself, so this value need not be
    // re-read.
    val permissionResult = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
    // rememberSaveable keeps one content Uri across configuration changes. A new image file is
    // created only on the first composition, and both the camera launch and the take-picture
    // callback use this same Uri.
    val uri = rememberSaveable {
        FileProvider.getUriForFile(
            RandstadApplication.getContext(),
            "utils.RandstadFileProvider",
            KUtils.createImageFile(context)
        )
    }

    // The State objects are kept next to their delegated values because the field builders and the
    // capture collector take the State, which lets them read later updates.
    val courseState = vm.coursesResponseDto.collectAsState()
    val course by courseState
    val formLoaded by vm.formLoaded.collectAsState()
    val isCourseEdit by vm.isCourseEdit.collectAsState()
    val selectedFilesState = vm.selectedFiles.collectAsState()
    val selectedFiles by selectedFilesState
    val dialogType by vm.dialogType.collectAsState()
    val serviceState by vm.serviceState.collectAsState()

    // Both positions are written by onGloballyPositioned below. They are handed to
    // CoursesFormValidator as State objects, so it reads the values from the latest layout pass,
    // not the ones from when it was built.
    val contentHeightState = remember { mutableIntStateOf(0) }
    var contentHeight by contentHeightState
    val formYPositionState = remember { mutableFloatStateOf(0F) }
    var formYPosition by formYPositionState
    // Each file source, the field builders and the capture collector set this to true. While it is
    // true, the close icon and back press show the exit dialog instead of popping.
    val isButtonEnabledState = remember { mutableStateOf(false) }
    var isButtonEnabled by isButtonEnabledState
    // RForm writes the collected protocols here through CoursesValidationProtocolsUpdater, and
    // CoursesFormValidator reads them when the button is pressed.
    val validationProtocolsState = remember { mutableStateOf(emptyList<RFormValidationProtocol>()) }
    var validationProtocols by validationProtocolsState
    val scrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()
    // Opens the source selector; every action in the selector sets it back to false.
    val showFileBottomSheet = remember { mutableStateOf(false) }

    val launcher = rememberOpenDocLauncher { selectedUri ->
        isButtonEnabled = true
        vm.addSelectedFile(selectedUri)
    }

    // The callback ignores the launcher's result and adds the remembered uri, the file the camera
    // was asked to write.
    val cameraLauncher = rememberTakePictureLauncher {
        isButtonEnabled = true
        vm.addSelectedPhoto(uri)
    }

    // The first callback runs when permission is granted and opens the camera on the same uri. The
    // second runs on denial and shows the dialog that offers the system settings.
    val permissionLauncher = rememberRequestPermissionLauncher(
        { cameraLauncher.launch(uri) },
        { vm.setDialogType(DialogType.PermissionDenied) }
    )

    val pickMedia = rememberPickVisualMedia { mediaUri ->
        isButtonEnabled = true
        vm.addSelectedPhoto(mediaUri)
    }

    // The document picker only offers PDFs; the form lists every accepted file type
    val documentTypes = arrayOf(RandstadDocumentTypes.PDF)
    // This wider list is given to the document field, while the picker itself is limited to
    // documentTypes.
    val fileTypes = arrayOf(
        RandstadDocumentTypes.PDF,
        RandstadDocumentTypes.PNG,
        RandstadDocumentTypes.JPG,
        RandstadDocumentTypes.JPEG
    )

    // The screen-view event is sent on the ON_CREATE lifecycle event.
    LifecycleEventEffect(Lifecycle.Event.ON_CREATE) {
        vm.sendAnalytics(GA4ScreenViewEvent("/area-privada/candidatos/perfil/curriculum/cursos"))
    }

    // Keyed on formLoaded, so it runs again whenever that flag changes, but it seeds the view
    // model only while the flag is false.
    LaunchedEffect(formLoaded) {
        if (formLoaded == false) {
            vm.setCourseDto(preloadedCourse)
        }
    }

    // Each back stack change is checked for a finished photo capture, whose merged image is added
    // once as the selected file.
    LaunchedEffect(navController) {
        // Built once per navController; the collector is given the enabled flag and the files as
        // State objects so it can read and change their current values.
        navController.currentBackStackEntryFlow.collect(
            PhotoCaptureResultCollector(captureVm, vm, isButtonEnabledState, context, selectedFilesState)
        )
    }

    if (showFileBottomSheet.value) {
        // Each action closes the selector after starting its launcher, and dismissing only closes
        // it.
        RSourceSelector(
            onTakePhotoClick = {
                if (permissionResult == PackageManager.PERMISSION_GRANTED) {
                    // Permission was already granted, so the camera opens at once and writes to
                    // the remembered uri.
                    cameraLauncher.launch(uri)
                } else {
                    permissionLauncher.launch(Manifest.permission.CAMERA)
                }
                showFileBottomSheet.value = false
            },
            onSelectPhotoClick = {
                onSelectPhotoClick(launcher, pickMedia)
                showFileBottomSheet.value = false
            },
            onSelectDocClick = {
                onSelectDocClick(launcher, documentTypes)
                showFileBottomSheet.value = false
            },
            onDismiss = { showFileBottomSheet.value = false }
        )
    }

    // The third argument passes true while the service state is LOADING.
    RFixedHeaderHolder(
        {
            RFixedGenericHeader(
                text = if (isCourseEdit) {
                    stringResource(R.string.profile_edit_courses_title)
                } else {
                    stringResource(R.string.profile_add_courses_title)
                },
                iconLeft = R.drawable.ic_close_light,
                onLeftIconClick = {
                    // Unsaved changes ask for confirmation before leaving
                    if (isButtonEnabled) {
                        vm.setDialogType(DialogType.Exit)
                    } else {
                        navController.popBackStack()
                    }
                }
            )
        },
        {
            Box(modifier = Modifier.fillMaxSize()) {
                // The padding and onGloballyPositioned come before verticalScroll, so
                // contentHeight records the height of the visible scroll viewport, not the full
                // length of the scrolled content.
                Column(
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .onGloballyPositioned { coordinates ->
                            contentHeight = coordinates.size.height
                        }
                        .verticalScroll(scrollState)
                ) {
                    Text(
                        text = stringResource(R.string.secondary_bar_component_courses_title),
                        modifier = Modifier.padding(top = 30.dp),
                        style = title26L
                    )
                    Text(
                        text = stringResource(R.string.profile_edition_courses_subtitle_text),
                        modifier = Modifier
                            .padding(top = 20.dp)
                            .padding(bottom = 10.dp),
                        color = randstadDarkBlue50,
                        style = body16S
                    )
                    // formYPosition is the form's y offset inside the scrolling Column, after its
                    // 25dp top padding. Each of the six builders returns a validation protocol or
                    // null, and RForm passes them to the updater.
                    RForm(
                        Modifier
                            .padding(top = 25.dp)
                            .onGloballyPositioned { coordinates ->
                                formYPosition = coordinates.positionInParent().y
                            },
                        listOf<@Composable () -> RFormValidationProtocol?>(
                            { NameFieldContent(courseState, vm, isButtonEnabledState)() },
                            { CoursesSchoolField(courseState, vm, isButtonEnabledState)() },
                            { HoursFieldContent(courseState, vm, isButtonEnabledState)() },
                            { CoursesDateField(courseState, vm, isButtonEnabledState)() },
                            { DescriptionFieldContent(courseState, vm, isButtonEnabledState)() },
                            { CoursesDocumentField(fileTypes, selectedFilesState, showFileBottomSheet, vm, isButtonEnabledState)() }
                        ),
                        CoursesValidationProtocolsUpdater(validationProtocolsState)
                    )
                    // Leaves room for the last field to scroll clear of the save button, which is
                    // drawn over the bottom of the Box.
                    Spacer(modifier = Modifier.height(80.dp))
                }
                // zIndex 1 keeps the button above the Column, and the navigation-bar inset lifts
                // it above the system bar. Its click handler is the validator, and it stays
                // disabled until something has changed.
                RButton(
                    Modifier
                        .fillMaxWidth()
                        .zIndex(1F)
                        .align(Alignment.BottomCenter)
                        .padding(horizontal = 20.dp)
                        .padding(bottom = 20.dp)
                        .windowInsetsPadding(WindowInsets.navigationBars),
                    CoursesFormValidator(scrollState, density, coroutineScope, validationProtocolsState, contentHeightState, formYPositionState, vm),
                    stringResource(R.string.profile_edit_contract_data_button_text),
                    RButtonStates.FILLED,
                    isButtonEnabled
                )
            }
            // Placed in the content slot, so the dialogs draw over the form.
            CoursesEditDataDialog(serviceState, navController, dialogType, course)
        },
        serviceState.state == ServiceStateTypes.LOADING
    )

    // Does the same check as the close icon, so a system back press with unsaved changes also asks
    // for confirmation.
    BackHandler {
        if (isButtonEnabled) {
            vm.setDialogType(DialogType.Exit)
        } else {
            navController.popBackStack()
        }
    }
}

/**
 * Routes the screen's dialogs. The course passed in, as it was when this was composed, is the
 * value returned as the navigation result under the CvCourseResponseDto key after a successful
 * save.
 */
@Composable
private fun CoursesEditDataDialog(
    serviceState: ServiceState,
    navController: NavHostController,
    dialogType: DialogType,
    course: CvCourseResponseDto?
) {
    val context = LocalContext.current
    val vm: CoursesDataEditViewModel = viewModel()
    // onDismiss hides the service-state dialog, and onConfirmation returns the course and pops the
    // screen.
    GenericDialogs(
        serviceState = serviceState,
        onDismiss = { vm.hideDialog() },
        onConfirmation = {
            navController.setNavigationResultAndPop(NavArgs.CvCourseResponseDto.key, course)
        }
    )
    // Every branch clears dialogType with onDismiss before navigating, so the dialog is not shown
    // again if the screen stays.
    CustomCourseDataDialog(
        dialogType = dialogType,
        onBackNavigation = { navController.popBackStack() },
        onDismiss = { vm.setDialogType(DialogType.None) },
        onSettingsNavigation = { navigateToSettings(context) }
    )
}

/**
 * Shows the error or success dialog for the matching service state. Each LaunchedEffect is keyed
 * on the state, so its analytic is sent once each time the state changes to that value, not on
 * every recomposition.
 */
@Composable
private fun GenericDialogs(
    serviceState: ServiceState,
    onDismiss: () -> Unit,
    onConfirmation: () -> Unit
) {
    val vm: CoursesDataEditViewModel = viewModel()
    if (serviceState.state == ServiceStateTypes.ERROR) {
        LaunchedEffect(serviceState.state) {
            vm.sendErrorAnalytic()
        }
        RGenericErrorDialog {
            onDismiss()
        }
    } else if (serviceState.state == ServiceStateTypes.SUCCESS) {
        LaunchedEffect(serviceState.state) {
            vm.sendSaveAnalytic()
        }
        RGenericSuccessDialog {
            // Hides the dialog before confirming, so it is cleared before the screen pops with its
            // result.
            onDismiss()
            onConfirmation()
        }
    }
}

@Composable
private fun CustomCourseDataDialog(
    dialogType: DialogType,
    onBackNavigation: () -> Unit,
    onDismiss: () -> Unit,
    onSettingsNavigation: () -> Unit
) {
    // Only Exit and PermissionDenied render a dialog; None and any other type show nothing.
    when (dialogType) {
        DialogType.Exit -> {
            // The first callback only closes the dialog, while the second closes it and then pops
            // the screen, dropping the unsaved changes.
            RGenericExitDialog(
                { onDismiss() },
                {
                    onDismiss()
                    onBackNavigation()
                }
            )
        }

        DialogType.PermissionDenied -> {
            // The first callback closes the dialog and opens the system settings, and the second
            // only closes it.
            RGenericPermissionDialog(
                {
                    onDismiss()
                    onSettingsNavigation()
                },
                { onDismiss() }
            )
        }

        else -> Unit
    }
}
