/*
 * Runs the upload step of the NIF wizard. The view model's upload is started on each resume, and
 * its progress flow is copied into local state that drives the bar and the percentage label. The
 * first time progress reaches one, the screen either opens the form-data screen or shows a success
 * dialog. Cancel and the back icon both cancel the upload and pop the back stack. An error state
 * from the view model shows an error dialog over the content.
 */
package renteto.randstad_candidates.ui.screens.wizards.nif

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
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
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController

import es.randstad.empleo.R

import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericErrorDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericSuccessDialog
import renteto.randstad_candidates.ui.components.composables.headers.holder.wizard.RWizardHolder
import renteto.randstad_candidates.ui.components.theme.randstadBlue
import renteto.randstad_candidates.ui.components.theme.randstadBlue10
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.body14XS
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.title26L
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.managers.SOLCertificateManager

/**
 * onConfirmation runs only when the user confirms the success dialog, never directly when progress
 * completes.
 */
@Composable
fun WizardNifUploaderProgress(
  docType: NifDocType,
  navController: NavHostController,
  model: WizardNifViewModel = viewModel(),
  onConfirmation: () -> Unit,
) {

  var uploadProgress by remember { mutableFloatStateOf(0f) }
  // Set once progress first hits one, so later emissions of 1.0 do not navigate or open the dialog
  // a second time.
  var hasFinishUpload by remember { mutableStateOf(false) }
  var showSuccessDialog by remember { mutableStateOf(false) }

  // ON_RESUME fires on the first resume and on every later one, for example after returning from
  // the form-data screen, so uploadDocsData is called again each time.
  LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { model.uploadDocsData() }

  // The Unit key starts this collector once while the composable stays in composition; collect
  // suspends here until the effect is cancelled.
  LaunchedEffect(Unit) {
    model.progress.collect { progress ->
      uploadProgress = progress
      // This is an exact float comparison, so completion triggers only on an emitted value of
      // exactly 1.0f; 0.999 keeps the screen waiting.
      if (uploadProgress == 1.0f && !hasFinishUpload) {
        hasFinishUpload = true
        // Navigation to the form happens only when no document is informed and the SOL certificate
        // is neither active nor in progress; every other combination shows the success dialog
        // instead.
        if (!model.hasDocInformed && !SOLCertificateManager.certificateSOLDto.isActiveOrInProgress()) {
          navController.navigate(Screens.WNifFormData.route)
        } else {
          showSuccessDialog = true
        }
      }
    }
  }

  RWizardHolder(
    step = Pair(1, 2),
    content = {
      Column(
        modifier = Modifier.padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        Image(painter = painterResource(R.drawable.ic_upload_progress), contentDescription = "icon")

        Text(
          text = stringResource(id = if (docType == NifDocType.DOCUMENT) R.string.wizard_nif_uploading_doc_progress_title else R.string.wizard_nif_uploading_photo_progress_title),
          modifier = Modifier.padding(top = 30.dp),
          style = title26L,
        )

        Text(
          text = stringResource(id = if (docType == NifDocType.DOCUMENT) R.string.wizard_nif_uploading_progress_doc_body else R.string.wizard_nif_uploading_progress_photo_body),
          modifier = Modifier.padding(top = 15.dp),
          color = randstadDarkBlue50,
          style = body16S,
        )

        // The lambda form reads uploadProgress at draw time, and the empty drawStopIndicator draws
        // no stop mark at the end of the track.
        LinearProgressIndicator(
          progress = { uploadProgress },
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

        // The fraction is scaled and truncated, so 0.427 shows as 42 and 0.999 shows as 99.
        Text(
          text = stringResource(
            id = R.string.wizard_nif_uploading_progress,
            (uploadProgress * 100).toInt()
          ),
          color = randstadBlue,
          style = body14XS
        )

        // The weighted spacer takes the remaining height so the cancel button sits at the bottom,
        // above the navigation bar inset.
        Spacer(modifier = Modifier.weight(1f))

        // Cancelling stops the upload before leaving, matching the back icon, so no upload keeps
        // running after this screen is popped.
        RButton(
          modifier = Modifier
            .fillMaxWidth()
            .windowInsetsPadding(WindowInsets.navigationBars),
          onClick = {
            model.cancelUploadDocs()
            navController.popBackStack()
          },
          text = stringResource(R.string.wizard_nif_upload_error_button_cancel),
          type = RButtonStates.OUTLINED
        )
      }

      // A failed upload shows its error; dismissing clears the state and leaves the screen as is.
      val serviceState by model.serviceState.collectAsState()
      if (serviceState.state == ServiceStateTypes.ERROR) {
        // Dismissing resets the service state through the view model, which removes this dialog on
        // the next recomposition.
        RGenericErrorDialog(onConfirmation = { model.dismissDialog() })
      }

      if (showSuccessDialog) {
        // Closing the dialog leaves hasFinishUpload true, so a later 1.0 from the flow does not
        // reopen it.
        RGenericSuccessDialog(onConfirmation = {
          onConfirmation()
          showSuccessDialog = false
        })
      }
    },
    leftIcon = R.drawable.ic_arrow_back_navy,
    onLeftIconClick = {
      model.cancelUploadDocs()
      navController.popBackStack()
    }
  )

}
