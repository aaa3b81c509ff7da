/*
 * Shows a progress screen while the presentation video downloads, then opens the downloaded file
 * and leaves the screen. The main composable reads service state, dialog type and a progress flow
 * from the shared PresentationVideoViewModel. It resets progress on create and starts the download
 * on every resume. Progress values are copied into local state that drives the bar and the
 * percentage text. The cancel button only asks the view model for a confirmation dialog.
 * PresentationDownloaderDialog then draws the error dialog, chosen by service state, and the
 * cancel dialog, chosen by dialog type, independently of each other.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.presentationvideo.progress

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import es.randstad.empleo.R
import org.koin.compose.viewmodel.koinViewModel
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.WizardVideoDialogType
import renteto.randstad_candidates.ui.LocalNavController as localNavController
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.dialog.RDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RStateTypes
import renteto.randstad_candidates.ui.components.composables.headers.holder.wizard.RWizardHolder
import renteto.randstad_candidates.ui.components.theme.body14XS
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.randstadBlue
import renteto.randstad_candidates.ui.components.theme.randstadBlue10
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.title26L
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.presentationvideo.PresentationVideoViewModel
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.navigation.openUri

@Composable
fun PresentationVideoDownloaderProgress(model: PresentationVideoViewModel = koinViewModel()) {
  // The nav controller is taken here so the download, retry and cancel callbacks can pop this
  // screen off the back stack.
  val controller = localNavController.current
  // collectAsState recomposes the screen whenever the view model emits a new service state or
  // dialog type, which is how the dialogs below appear and disappear.
  val serviceState by model.serviceState.collectAsState()
  val dialogType by model.dialogType.collectAsState()

  // Local copy of the latest progress fraction; remember keeps it across recompositions but not
  // once the screen leaves composition.
  var downloadProgress: Float by remember { mutableFloatStateOf(0f) }

  var hasFinishDownload by remember { mutableStateOf(false) }

  // ON_CREATE is dispatched before ON_RESUME, so resetProgress runs before the first downloadVideo
  // call below.
  LifecycleEventEffect(Lifecycle.Event.ON_CREATE) {
    model.resetProgress()
  }

  // Once downloaded, the video is opened and the screen is left
  LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
    // LifecycleEventEffect fires on every ON_RESUME, so returning to this screen from the
    // background calls downloadVideo again.
    model.downloadVideo { uri ->
      openUri(uri, RandstadApplication.context)
      controller.popBackStack()
    }
  }

  // The Unit key starts one collector for the lifetime of this composition; it is cancelled when
  // the screen leaves, so later emissions are not applied.
  LaunchedEffect(Unit) {
    model.progress.collect { progress ->
      downloadProgress = progress
      if (progress == 1f) {
        hasFinishDownload = true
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
          painter = painterResource(R.drawable.ic_download_progress),
          contentDescription = "icon"
        )
        Text(
          text = stringResource(R.string.presentation_video_downloading_progress_title),
          modifier = Modifier.padding(top = 30.dp),
          style = title26L
        )
        Text(
          text = stringResource(R.string.presentation_video_downloading_progress_body),
          modifier = Modifier.padding(top = 15.dp),
          color = randstadDarkBlue50,
          style = body16S
        )
        // Progress is passed as a lambda so the indicator reads downloadProgress when drawing;
        // drawStopIndicator = {} draws nothing at the track end.
        LinearProgressIndicator(
          progress = { downloadProgress },
          modifier = Modifier
            .padding(top = 30.dp)
            .padding(bottom = 10.dp)
            .height(10.dp)
            .fillMaxWidth(),
          color = randstadBlue,
          trackColor = randstadBlue10,
          gapSize = (-10).dp,
          drawStopIndicator = {}
        )
        // Converts the fraction to a whole percentage by truncation, e.g. 0.5 shows 50 and 0.999
        // shows 99.
        Text(
          text = stringResource(R.string.wizard_nif_uploading_progress, (downloadProgress * 100).toInt()),
          color = randstadBlue,
          style = body14XS
        )
        // Takes the remaining vertical space of the column, pushing the cancel button below it
        // toward the bottom.
        Spacer(Modifier.weight(1f))
        // Tapping only sets the dialog type; the download keeps running until the user confirms in
        // CancelVideoDialog.
        RButton(
          modifier = Modifier
            .fillMaxWidth()
            .windowInsetsPadding(WindowInsets.navigationBars),
          onClick = { model.setDialogType(WizardVideoDialogType.DownloadVideoCancel) },
          text = stringResource(R.string.wizard_nif_upload_error_button_cancel),
          type = RButtonStates.OUTLINED
        )
      }
      PresentationDownloaderDialog(serviceState = serviceState, type = dialogType, model = model)
    }
  )
}

/**
 * Only DownloadVideoCancel produces a dialog; every other dialog type renders nothing. On
 * confirmation the dialog state is cleared, the video process is cancelled and the screen is
 * popped, in that order. Dismissing only clears the dialog state, so the download continues.
 */
@Composable
private fun CustomDownloadVideoDialog(type: DialogType, model: PresentationVideoViewModel) {
  val controller = localNavController.current
  when (type) {
    WizardVideoDialogType.DownloadVideoCancel ->
      CancelVideoDialog(
        onConfirmation = {
          model.dismissDialog()
          model.cancelVideoProcess()
          controller.popBackStack()
        }, onDismiss = {
          model.dismissDialog()
        }
      )

    else -> Unit
  }
}

/**
 * Only the ERROR service state produces a dialog here. The retry path resets progress before
 * downloading again so the bar restarts from zero. It uses the same open-and-pop callback as the
 * ON_RESUME download.
 */
@Composable
private fun GenericDialogs(state: ServiceState, model: PresentationVideoViewModel) {
  val controller = localNavController.current
  when (state.state) {
    // Confirming resets the service state and starts the download again on this screen. Dismissing
    // resets the state and then leaves the screen.
    ServiceStateTypes.ERROR ->
      DownloadVideoErrorDialog(
        onConfirmation = {
          model.resetServiceState()
          model.resetProgress()
          model.downloadVideo { uri ->
            openUri(uri, RandstadApplication.context)
            controller.popBackStack()
          }
        }, onDismiss = {
          model.resetServiceState()
          controller.popBackStack()
        }
      )

    else -> Unit
  }
}

/**
 * Both helpers are composed on every recomposition, so an error dialog and a cancel dialog can be
 * shown at the same time if both states are set.
 */
@Composable
private fun PresentationDownloaderDialog(serviceState: ServiceState, type: DialogType, model: PresentationVideoViewModel) {
  GenericDialogs(serviceState, model)
  CustomDownloadVideoDialog(type, model)
}

/**
 * Error-styled dialog whose confirm button retries the download and whose dismiss button is the
 * "not now" choice.
 */
@Composable
private fun DownloadVideoErrorDialog(onConfirmation: () -> Unit, onDismiss: () -> Unit) {
  RDialog(
    title = stringResource(R.string.main_home_error_dialog_title),
    body = stringResource(R.string.presentation_video_error_download_dialog_body),
    onConfirmation = onConfirmation,
    onDismissRequest = onDismiss,
    type = RStateTypes.ERROR,
    false,
    confirmationButtonText = stringResource(R.string.presentation_video_error_upload_dialog_try_again_button),
    dismissButtonText = stringResource(R.string.wizard_video_error_not_now_button)
  )
}

/**
 * Warning-styled dialog: confirming leaves and cancels the download, dismissing stays. The texts
 * reuse the exit-warning strings, with the secondary text on the leave button and the main text on
 * the stay button.
 */
@Composable
private fun CancelVideoDialog(onConfirmation: () -> Unit, onDismiss: () -> Unit) {
  RDialog(
    title = stringResource(R.string.presentation_video_cancel_download_dialog_title),
    body = stringResource(R.string.presentation_video_cancel_download_dialog_body),
    onConfirmation = onConfirmation,
    onDismissRequest = onDismiss,
    type = RStateTypes.WARNING,
    false,
    confirmationButtonText = stringResource(R.string.exit_warning_secondary_button_text),
    dismissButtonText = stringResource(R.string.exit_warning_main_button_text)
  )
}
