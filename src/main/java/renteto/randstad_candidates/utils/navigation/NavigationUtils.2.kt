package renteto.randstad_candidates.utils.navigation

import android.app.Activity
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.core.content.FileProvider
import androidx.navigation.NavHostController
import java.io.File
import java.io.FileOutputStream
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.offers.OfferDto
import renteto.randstad_candidates.model.settings.DeleteAccountReasonsDto
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.utils.FilePath

@Composable
fun rememberDeleteAccountLauncher(onAccountDelete: (DeleteAccountReasonsDto?) -> Unit) =
  rememberLauncherForActivityResult(
    contract = ActivityResultContracts.StartActivityForResult(),
    onResult = remember(onAccountDelete) {
      {
        // Cancelled results, or OK results without the reason extra, are ignored.
        if (it.resultCode == Activity.RESULT_OK) {
          it.data?.let { intent ->
            if (intent.hasExtra("SETTINGS_PARAM_DELETE_REASON_EXTRA")) onAccountDelete(
              intent.getParcelableExtra(
                "SETTINGS_PARAM_DELETE_REASON_EXTRA"
              )
            )
          }
        }
      }
    }
  )

@Composable
fun rememberOpenDocLauncher(onOpenDocSuccess: (Uri?) -> Unit) =
  rememberLauncherForActivityResult(
    contract = ActivityResultContracts.OpenDocument(),
    onResult = remember(onOpenDocSuccess) { { onOpenDocSuccess(it) } }
  )

/**
 * A false result, meaning no picture was saved, is ignored.
 */
@Composable
fun rememberTakePictureLauncher(onTakePictureSuccess: () -> Unit) =
  rememberLauncherForActivityResult(
    contract = ActivityResultContracts.TakePicture(),
    onResult = remember(onTakePictureSuccess) {
      { isTaken ->
        if (isTaken) onTakePictureSuccess()
      }
    }
  )

@Composable
fun rememberRequestPermissionLauncher(onPermissionGranted: () -> Unit, onPermissionDenied: () -> Unit) =
  rememberLauncherForActivityResult(
    contract = ActivityResultContracts.RequestPermission(),
    onResult = remember(onPermissionGranted, onPermissionDenied) {
      { isGranted: Boolean ->
        if (isGranted) onPermissionGranted() else onPermissionDenied()
      }
    }
  )

@Composable
fun rememberPickVisualMedia(onPickVisualMediaSuccess: (Uri?) -> Unit) =
  rememberLauncherForActivityResult(
    contract = ActivityResultContracts.PickVisualMedia(),
    onResult = remember(onPickVisualMediaSuccess) {
      { uri ->
        uri?.let { imageUri ->
          // Create cache directory
          val imageCacheDir = File(RandstadApplication.context.cacheDir, "images")
          // mkdir creates only the last level; cacheDir already exists.
          if (!imageCacheDir.exists()) imageCacheDir.mkdir()
          // Create temporal file in cache directory
          val fileName = File(FilePath.getFileName(RandstadApplication.context, imageUri)).name
          val file = File(imageCacheDir, fileName)
          // The provider-supplied name could still resolve outside the images directory, so the
          // copy is skipped unless the canonical parent is exactly that directory; in that case
          // the callback is never called.
          if (file.canonicalFile.parentFile != imageCacheDir.canonicalFile) return@let
          val imageStream = RandstadApplication.context.contentResolver?.openInputStream(imageUri)
          // A file with the same name is overwritten.
          imageStream?.use { input ->
            FileOutputStream(file).use { outputStream ->
              input.copyTo(outputStream)
            }
          }
          // Get uri from file
          val fileUri = FileProvider.getUriForFile(RandstadApplication.context, "utils.RandstadFileProvider", file)
          // Only reached for a non-null pick, so a cancelled picker never calls the callback.
          onPickVisualMediaSuccess(fileUri)
        }
      }
    }
  )

@Composable
fun rememberWizardLauncher(onWizardSuccess: () -> Unit) = rememberLauncherForActivityResult(
  contract = ActivityResultContracts.StartActivityForResult(),
  onResult = remember(onWizardSuccess) { { if (it.resultCode == Activity.RESULT_OK) onWizardSuccess() } }
)

fun offerDetailNavigation(navController: NavHostController, offer: OfferDto) {
  navController.navigate(Screens.OffersDetail.route)
  // Runs after navigate so that the previous entry is the screen navigated from and the current
  // one is the offer detail entry; before navigate, both would point one entry lower.
  navController.previousBackStackEntry?.savedStateHandle?.set("destination", "offerDetail")
  navController.currentBackStackEntry?.savedStateHandle?.set("offer", offer)
}

fun navigateToMain(navController: NavHostController) {
  // popBackStack returns false when no main screen entry exists, so a new one is pushed only then;
  // single top prevents a duplicate.
  if (!navController.popBackStack(Screens.MainScreen.route, false)) {
    navController.navigate(Screens.MainScreen.route) {
      launchSingleTop = true
    }
  }
}
