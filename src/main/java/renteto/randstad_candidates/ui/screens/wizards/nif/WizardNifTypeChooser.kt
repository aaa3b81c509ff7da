/*
 * Shows the starting screen of the NIF wizard, which offers two ways to supply the document:
 * choosing an existing file or taking photos. Each button asks for its own set of permissions
 * through a separate launcher. If every permission is granted, the screen navigates to the
 * uploader route or the photo route. Otherwise it sets the shared dialogType state, and
 * NifTypeChooserDialog turns that into a warning that can open the system settings. A collector on
 * the back stack flow looks for a "WIZARD_PHOTO_FINISH" flag, copies the captured files into the
 * NIF view model and moves on to the upload progress route.
 */
package renteto.randstad_candidates.ui.screens.wizards.nif

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController

import es.randstad.empleo.R

import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.dialog.RDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RStateTypes
import renteto.randstad_candidates.ui.components.composables.headers.holder.wizard.RWizardHolder
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.title26L
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.ui.screens.wizards.photocapture.WizardPhotoCaptureViewModel
import renteto.randstad_candidates.utils.Permissions
import renteto.randstad_candidates.utils.navigation.navigateToSettings

/**
 * Both view models come from viewModel(), so they are shared with any other screen that resolves
 * them in the same owner scope; the photo hand-off depends on captureVm holding the files that
 * were captured.
 */
@Composable
fun WizardNifTypeChooser(
  navController: NavHostController,
  vm: WizardNifViewModel = viewModel(),
  captureVm: WizardPhotoCaptureViewModel = viewModel(),
  onBackNavigation: () -> Unit,
) {
  // Both permission callbacks write this state, and the dialog reads and resets it.
  // DialogType.None means no dialog is shown.
  var dialogType by remember {
    mutableStateOf<DialogType>(DialogType.None)
  }

  val multipleBasicPermissionLauncher = rememberLauncherForActivityResult(
    ActivityResultContracts.RequestMultiplePermissions()
  ) {permissions ->
    var hasAllPermissions = true
    // A single denied entry fails the whole request. An empty result map leaves hasAllPermissions
    // true, so the screen navigates anyway.
    permissions.forEach {
      if(!it.value) {
        hasAllPermissions = false
      }
    }

    if(hasAllPermissions) {
      navController.navigate(Screens.WNifDocUploader.route)
    } else {
      dialogType = DialogType.PermissionDenied
    }
  }

  // Applies the same all-granted check as the basic launcher, but it requests the photo
  // permissions and leads to the photo route.
  val multiplePhotoPermissionLauncher = rememberLauncherForActivityResult(
    ActivityResultContracts.RequestMultiplePermissions()
  ) {permissions ->
    var hasAllPermissions = true
    permissions.forEach {
      if(!it.value) {
        hasAllPermissions = false
      }
    }

    if(hasAllPermissions) {
      navController.navigate(Screens.WNifDocPhoto.route)
    } else {
      dialogType = DialogType.PermissionDenied
    }
  }

  // Takes over the photos from the capture wizard once it reports it has finished
  LaunchedEffect(navController) {
      // The collection runs while this composable stays composed and navController is unchanged.
      // Every current-entry emission is checked, including the one for this screen's own entry.
      navController.currentBackStackEntryFlow.collect { backStackEntry ->
          if (backStackEntry.savedStateHandle.get<Boolean>("WIZARD_PHOTO_FINISH") == true) {
              (vm.nifDto).file         = captureVm.fileFront
              (vm.nifDto).filename     = captureVm.fileFrontName

              (vm.nifDto).fileBack         = captureVm.fileBack
              (vm.nifDto).filenameBack     = captureVm.fileBackName
              // Marks photo as the document source, which matches the route argument passed on the
              // next line.
              vm.typeOrigin = NifDocType.PHOTO
              navController.navigate(Screens.WNifDocUploadProgress.createRoute(NifDocType.PHOTO))
              // Clearing the flag stops a later emission of this same entry, such as returning
              // from the progress screen, from copying the files and navigating a second time.
              backStackEntry.savedStateHandle.remove<Boolean>("WIZARD_PHOTO_FINISH")
          }
      }
  }


  RWizardHolder(
    content = {
      Column(
        modifier = Modifier.padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        Image(
          painter = painterResource(id = R.drawable.ic_nif_wizard_home),
          contentDescription = "icon"
        )

        Text(
          modifier = Modifier
            .padding(top = 30.dp),
          text = stringResource(id = R.string.wizard_nif_welcome_title),
          style = title26L
        )

        Text(
          modifier = Modifier
            .padding(top = 15.dp),
          text = stringResource(id = R.string.wizard_nif_welcome_body),
          color = randstadDarkBlue50,
          style = body16S
        )

        // This weighted spacer takes up the free height, so the two buttons sit at the bottom of
        // the column.
        Spacer(modifier = Modifier.weight(1f))

        RButton(modifier = Modifier
          .fillMaxWidth()
          .padding(bottom = 10.dp),
          onClick = {
            multipleBasicPermissionLauncher.launch(Permissions.basicPermissions())
          },
          text = stringResource(id = R.string.wizard_nif_select_nif_button),
          type = RButtonStates.OUTLINED
        )

        // The navigation bar inset padding keeps the filled button above the system navigation
        // bar.
        RButton(modifier = Modifier
          .fillMaxWidth()
          .windowInsetsPadding(WindowInsets.navigationBars),
          onClick = {
            multiplePhotoPermissionLauncher.launch(Permissions.photoPermissions())
          },
          text = stringResource(id = R.string.wizard_nif_make_photo_nif_button),
          type = RButtonStates.FILLED
        )
      }

      NifTypeChooserDialog(
        dialogType = dialogType,
        setDialogType = { dialog -> dialogType = dialog }
      )
    },

    onLeftIconClick = { onBackNavigation() }
  )
}

@Composable
fun NifTypeChooserDialog(
  dialogType: DialogType,
  setDialogType: (DialogType) -> Unit
) {
  val context = LocalContext.current
  // Only PermissionDenied shows a dialog, and any other value renders nothing.
  if (dialogType == DialogType.PermissionDenied) {
    // Both buttons reset the state to None so the dialog closes. Confirming also opens the app
    // settings through navigateToSettings, because a denied permission cannot be requested again
    // from here.
    RDialog(
      title = stringResource(id = R.string.permissions_title),
      body = stringResource(id = R.string.permissions_body),
      onConfirmation = {
        setDialogType(DialogType.None)
        navigateToSettings(context)
      },
      onDismissRequest = { setDialogType(DialogType.None) },
      type = RStateTypes.WARNING,
      isOnlyAcceptance = false,
      confirmationButtonText = stringResource(id = R.string.permissions_go_to_settings_button),
      dismissButtonText = stringResource(id = R.string.permissions_not_now_button)
    )
  }
}
