/*
 * Shows a form for adding or editing an accreditation, with type, subtype, name and
 * attached-document fields and a button that validates and submits them. The form data comes from
 * AccreditationsDataEditViewModel, whose flows are collected as Compose state. Local remembered
 * state tracks layout measurements, the bottom-sheet flag and the enabled flag. Files arrive from
 * the document picker, the gallery, the camera, or the photo capture wizard, which reports back
 * through the back-stack collector. Each of these pickers except the wizard path sets the button
 * enabled and adds the file to the model. Dialogs follow the model's service state and dialog
 * type, and a successful save hands the DTO back to the previous screen.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.accreditations.edit

import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import android.Manifest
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
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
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
import es.randstad.empleo.R
import org.koin.androidx.compose.koinViewModel
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.candidate.AccreditationsResponseDto
import renteto.randstad_candidates.ui.LocalNavController
import renteto.randstad_candidates.ui.components.commons.RForm
import renteto.randstad_candidates.ui.components.commons.utils.KUtils
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericErrorDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericExitDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericPermissionDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericSuccessDialog
import renteto.randstad_candidates.ui.components.composables.headers.RToolbarSubtypes
import renteto.randstad_candidates.ui.components.composables.headers.fixed.generic.RFixedGenericHeader
import renteto.randstad_candidates.ui.components.composables.headers.holder.fixed.RFixedHeaderHolder
import renteto.randstad_candidates.ui.components.composables.menu.RSourceSelector
import renteto.randstad_candidates.ui.components.enums.RandstadDocumentTypes
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.title26L
import renteto.randstad_candidates.ui.navigation.NavArgs
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.ui.screens.wizards.photocapture.WizardPhotoCaptureViewModel
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.navigation.navigateToSettings
import renteto.randstad_candidates.utils.navigation.onSelectDocClick
import renteto.randstad_candidates.utils.navigation.onSelectPhotoClick
import renteto.randstad_candidates.utils.navigation.onTakePhotoClick
import renteto.randstad_candidates.utils.navigation.rememberOpenDocLauncher
import renteto.randstad_candidates.utils.navigation.rememberPickVisualMedia
import renteto.randstad_candidates.utils.navigation.rememberRequestPermissionLauncher
import renteto.randstad_candidates.utils.navigation.rememberTakePictureLauncher
import renteto.randstad_candidates.utils.navigation.setNavigationResultAndPop

@Composable
fun AccreditationsDataEdit(model: AccreditationsDataEditViewModel = koinViewModel(), dto: AccreditationsResponseDto? = null, captureViewModel: WizardPhotoCaptureViewModel) {
  // contentHeight and formYPosition are written by the layout listeners below and read by
  // ValidateFormAction, together with scrollState and density, when the button is pressed.
  val contentHeight = remember { mutableIntStateOf(0) }
  val formYPosition = remember { mutableFloatStateOf(0F) }
  // Acts as the "something changed" flag as well as the button state. File picks, the field
  // composables and the wizard collector set it, and BackHandler and the header exit action read
  // it to choose between the exit dialog and a plain pop.
  val isButtonEnabled = remember { mutableStateOf(value = false) }
  val scrollState = rememberScrollState()
  val coroutineScope = rememberCoroutineScope()
  val context: Context = LocalContext.current
  val navController = LocalNavController.current
  val density = LocalDensity.current
  // RForm fills this list through SetValidationProtocols as the fields compose, and
  // ValidateFormAction reads it on click. It starts empty.
  val validationProtocols = remember { mutableStateOf(value = emptyList<RFormValidationProtocol>()) }
  // The document field opens the source selector by setting this flag, and every RSourceSelector
  // callback clears it again, including dismiss.
  var showFileBottomSheet = remember { mutableStateOf(value = false) }
  val accreditationsResponseDto = model.accreditationsResponseDto.collectAsState()
  val accreditationTypes = model.accreditationTypes.collectAsState()
  val formLoaded = model.formLoaded.collectAsState()
  val selectedFiles = model.selectedFiles.collectAsState()
  val dialogType = model.dialogType.collectAsState()
  val serviceState = model.serviceState.collectAsState()
  // Checked on every recomposition, so onTakePhotoClick receives the current camera permission
  // status rather than a cached one.
  val checkSelfPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
  // Remembered so that the URI handed to the camera and the URI later added to the model are the
  // same file. Without remember, each recomposition would create a new image file, and the
  // captured photo would be looked up at the wrong URI.
  val outImageUri = remember { FileProvider.getUriForFile(RandstadApplication.context, "utils.RandstadFileProvider", KUtils.createImageFile(context)) }

  // Each document returned by the picker enables the button and is added to the model's
  // selectedFiles.
  val importDocLauncher = rememberOpenDocLauncher { fileUri ->
    isButtonEnabled.value = true
    model.addSelectedFile(fileUri)
  }
  // The callback receives no URI. The photo is read back from outImageUri, which was passed to the
  // camera as the output target.
  val recoverPictureLauncher = rememberTakePictureLauncher {
    isButtonEnabled.value = true
    model.addSelectedPhoto(uri = outImageUri)
  }
  // When permission is denied, only the model's dialog type is set. CustomAccreditationDataDialog
  // then turns it into the permission dialog that offers a way to the app settings.
  val requestPermissionLauncher = rememberRequestPermissionLauncher(onPermissionGranted = {
    // Accreditation type "2" is captured through the photo capture wizard
    if (accreditationsResponseDto.value.type?.id == "2") {
      navController.navigate(Screens.WPhotoCapture.route)
    } else {
      recoverPictureLauncher.launch(input = outImageUri)
    }
  }, onPermissionDenied = {
    model.setDialogType(DialogType.PermissionDenied)
  })
  // Gallery picks follow the same path as camera photos, through addSelectedPhoto.
  val recoverGalleryLauncher = rememberPickVisualMedia { uri ->
    isButtonEnabled.value = true
    model.addSelectedPhoto(uri = uri)
  }

  // The document picker is limited to PDF. The document field itself accepts PDF and the three
  // image types, because photos reach it through the camera and the gallery.
  val allowedDocumentTypes = arrayOf(RandstadDocumentTypes.PDF)
  val allowedFileTypes = arrayOf(RandstadDocumentTypes.PDF, RandstadDocumentTypes.PNG, RandstadDocumentTypes.JPG, RandstadDocumentTypes.JPEG)

  // Sends the screen-view event when the lifecycle reaches ON_CREATE, not on each recomposition.
  LifecycleEventEffect(event = Lifecycle.Event.ON_CREATE, onEvent = { model.sendAnalytics(GA4ScreenViewEvent("/area-privada/candidatos/perfil/curriculum/acreditaciones")) })

  // Keyed on formLoaded, so the model is seeded with dto only while the form is unloaded. When dto
  // is null (add mode), null is passed and the header shows the add subtype. Once formLoaded turns
  // true, the effect reruns but does nothing, which keeps the dto from overwriting the user's
  // edits.
  LaunchedEffect(key1 = formLoaded.value, block = {
    when (formLoaded.value) {
      false -> model.setAccreditationDto(accreditationsResponseDto = dto)
      else -> {}
    }
  })

  // Runs as long as navController stays the same. Each back-stack change goes to the collector,
  // which uses captureViewModel and selectedFiles to take over the output of the photo capture
  // wizard when the user returns to this screen.
  LaunchedEffect(key1 = navController, block = {
    navController.currentBackStackEntryFlow.collect(collector = AccreditationsDataEditWizardCollector(
      captureViewModel = captureViewModel,
      vm = model,
      isButtonEnabled = isButtonEnabled,
      context = context,
      selectedFiles = selectedFiles
    ))
  })

  // Each selector action closes the sheet after starting its launcher, so the sheet never stays
  // open behind the camera, gallery or picker.
  if (showFileBottomSheet.value) {
    RSourceSelector(onTakePhotoClick = {
      onTakePhotoClick(
        cameraLauncher = recoverPictureLauncher,
        permissionLauncher = requestPermissionLauncher,
        permissionStatus = checkSelfPermission,
        accreditation = accreditationsResponseDto.value,
        uri = outImageUri,
        navController = navController
      )
      showFileBottomSheet.value = false
    }, onSelectPhotoClick = {
      onSelectPhotoClick(importDocLauncher, recoverGalleryLauncher)
      showFileBottomSheet.value = false
    }, onSelectDocClick = {
      onSelectDocClick(importDocLauncher, allowedDocumentTypes)
      showFileBottomSheet.value = false
    }, onDismiss = { showFileBottomSheet.value = false })
  }

  // dto being null decides between the add and edit toolbars. The left icon uses the same exit
  // logic as the back button, through isButtonEnabled.
  RFixedHeaderHolder(header = {
    RFixedGenericHeader(
      subtype = if (dto == null) RToolbarSubtypes.ACCREDITATIONS_ADD else RToolbarSubtypes.ACCREDITATIONS_EDIT,
      onLeftIconClick = AccreditationsDataEditExitAction(vm = model, navController = navController, isButtonEnabled = isButtonEnabled)
    )
  }, content = {
    Box(
      modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart
    ) {
      // The column's measured size goes to contentHeight, and the column scrolls vertically
      // through scrollState, the same state ValidateFormAction receives.
      Column(modifier = Modifier
        .padding(horizontal = 20.dp)
        .onGloballyPositioned(onGloballyPositioned = AccreditationsDataEditHeightListener(contentHeight))
        .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {

        Text(
          text = stringResource(id = R.string.profile_display_accreditations_title),
          modifier = Modifier.padding(top = 30.dp),
          style = title26L
        )

        Text(
          text = stringResource(id = R.string.profile_edition_accreditation_subtitle_text),
          modifier = Modifier
            .padding(top = 20.dp)
            .padding(bottom = 10.dp),
          color = randstadDarkBlue50,
          style = body16S
        )

        // Each field lambda calls its field object's composable and returns that field's
        // validation protocol, or null. RForm collects these and passes them to
        // SetValidationProtocols. The form's own Y position is recorded for ValidateFormAction.
        RForm(
          modifier = Modifier
            .padding(top = 25.dp)
            .onGloballyPositioned(onGloballyPositioned = AccreditationsDataEditFormYListener(formYPosition)),
          fields = listOf<@Composable () -> RFormValidationProtocol?>(
            { AccreditationsDataEditTypeSpinner(accreditationTypes, accreditationsResponseDto, model, isButtonEnabled)() },
            { AccreditationsDataEditSubtypeSpinner(accreditationsResponseDto, accreditationTypes, model, isButtonEnabled)() },
            { AccreditationNameField(accreditationsResponseDto, model, isButtonEnabled)() },
            { AccreditationDocumentField(allowedFileTypes, selectedFiles, showFileBottomSheet, model, isButtonEnabled)() }
          ),
          setValidationProtocols = SetValidationProtocols(validationProtocols)
        )

        // Leaves room at the bottom so the last field can scroll clear of the button, which is
        // drawn over the content at the bottom edge.
        Spacer(modifier = Modifier.height(80.dp))
      }

      //Buttons
      RButton(
        modifier = Modifier
          .fillMaxWidth()
          .zIndex(1F)
          .align(Alignment.BottomCenter)
          .padding(horizontal = 20.dp)
          .padding(bottom = 20.dp)
          .windowInsetsPadding(WindowInsets.navigationBars),
        onClick = ValidateFormAction(
          scrollState = scrollState,
          density = density,
          coroutineScope = coroutineScope,
          validationProtocols = validationProtocols,
          contentHeight = contentHeight,
          formYPosition = formYPosition,
          vm = model,
          preloadedAccreditation = dto
        ),
        text = stringResource(id = R.string.profile_edit_contract_data_button_text),
        type = RButtonStates.FILLED,
        enabled = isButtonEnabled.value
      )
    }

    AccreditationsEditDataDialog(serviceState.value, navController, dialogType.value, accreditationsResponseDto.value)
  }, showProgressDialog = serviceState.value.state == ServiceStateTypes.LOADING
  )

  // If anything has changed (the button is enabled), back shows the exit dialog instead of
  // leaving. Otherwise it pops right away.
  BackHandler(enabled = true) {
    when (isButtonEnabled.value) {
      true -> model.setDialogType(dialogType = DialogType.Exit)
      else -> navController.popBackStack()
    }
  }

}

/**
 * Links the model's service state and dialog type to navigation. On error or success, closing the
 * dialog calls hideDialog. On success, the current accreditation DTO is also set as the navigation
 * result under its NavArgs key, and the screen is popped. The exit and permission dialogs either
 * pop, clear the dialog type, or open the app settings.
 */
@Composable
private fun AccreditationsEditDataDialog(state: ServiceState, navController: NavHostController, type: DialogType?, accreditationResponseDto: AccreditationsResponseDto?) {
  val context = LocalContext.current
  val model: AccreditationsDataEditViewModel = viewModel()

  GenericDialogs(state, {
    model.hideDialog()

  }, {
    navController.setNavigationResultAndPop(NavArgs.AccreditationsResponseDto.key, accreditationResponseDto)
  })
  CustomAccreditationDataDialog(type, {
    navController.popBackStack()
  }, {
    model.setDialogType(DialogType.None)
  }, {
    navigateToSettings(context)
  })
}

/**
 * Only the ERROR and SUCCESS states show a dialog, and any other state shows nothing. Each
 * LaunchedEffect is keyed on the state, so its analytic is sent once each time that state is
 * entered, not on every recomposition.
 */
@Composable
private fun GenericDialogs(
  state: ServiceState,
  onDismiss: () -> Unit,
  onConfirmation: () -> Unit
) {
  val model: AccreditationsDataEditViewModel = viewModel()

  if (state.state == ServiceStateTypes.ERROR) {
    LaunchedEffect(key1 = state.state) { model.sendErrorAnalytic() }
    RGenericErrorDialog(onConfirmation = onDismiss)
  } else if (state.state == ServiceStateTypes.SUCCESS) {
    LaunchedEffect(key1 = state.state) { model.sendSaveAnalytic() }
    // hideDialog runs before the result is set and the screen popped, so the success dialog is
    // cleared before leaving.
    RGenericSuccessDialog(onConfirmation = {
      onDismiss()
      onConfirmation()
    })
  }
}

@Composable
private fun CustomAccreditationDataDialog(
  type: DialogType?,
  onBackNavigation: () -> Unit,
  onDismiss: () -> Unit,
  onSettingsNavigation: () -> Unit,
) {
  // In the exit dialog, confirming only clears the dialog type and keeps the user on the form,
  // while dismissing clears it and then navigates back. In the permission dialog, confirming
  // clears it and opens the settings.
  if (type == DialogType.Exit) {
    RGenericExitDialog(onConfirmation = onDismiss, onDismiss = {
      onDismiss()
      onBackNavigation()
    })
  } else if (type == DialogType.PermissionDenied) {
    RGenericPermissionDialog(
      onConfirmation = {
        onDismiss()
        onSettingsNavigation()
      },
      onDismiss = onDismiss
    )
  }
}
