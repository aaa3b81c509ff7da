/*
 * Shows the candidate's presentation video on the profile screen, driven by three state flows from
 * PresentationVideoViewModel. The CV data chooses between an empty placeholder and a file card,
 * the service state switches on the header holder's progress dialog, and the dialog type picks
 * which confirmation dialog is drawn on top. User actions go back as view model calls or as
 * navigation through the NavController taken from LocalNavController. Both ways to the
 * recommendations screen reset the service state before navigating.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.presentationvideo

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import es.randstad.empleo.R
import org.koin.androidx.compose.koinViewModel
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.model.WizardVideoDialogType
import renteto.randstad_candidates.ui.LocalNavController
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.commons.REmpty
import renteto.randstad_candidates.ui.components.composables.dialog.RDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RStateTypes
import renteto.randstad_candidates.ui.components.composables.headers.fixed.generic.RFixedGenericHeader
import renteto.randstad_candidates.ui.components.composables.headers.holder.fixed.RFixedHeaderHolder
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.body18M
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.title26L
import renteto.randstad_candidates.ui.components.theme.white
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes

/**
 * Each collected flow is read through a State delegate, so an emission recomposes the screen, and
 * click lambdas read the value current at click time.
 */
@Composable
fun PresentationVideoMain(vm: PresentationVideoViewModel = koinViewModel()) {
  val navController = LocalNavController.current
  val cvData by vm.cvData.collectAsState()
  val screenState by vm.serviceState.collectAsState()
  val dialogType by vm.dialogType.collectAsState()
  val scrollState = rememberScrollState()

  // ON_CREATE fires once each time the lifecycle is created, so the progress dialog is requested
  // before the first data load that ON_RESUME triggers.
  LifecycleEventEffect(Lifecycle.Event.ON_CREATE) {
    vm.showProgressDialog()
  }

  // This runs on every resume, including a return from the download or recommendations screens, so
  // user data is reloaded and the screen view is sent again each time.
  LifecycleEventEffect(event = Lifecycle.Event.ON_RESUME) {
    vm.sendAnalytics(GA4ScreenViewEvent("/area-privada/candidatos/perfil/video-presentacion/home"))
    vm.getUserData()
  }

  // The progress overlay is shown only while the service state is LOADING, which covers both
  // getUserData and deleteVideo if they report through serviceState.
  RFixedHeaderHolder(
    header = {
      RFixedGenericHeader(
        text = stringResource(R.string.profile_video_title),
        onLeftIconClick = {
          navController.popBackStack()
        }
      )
    },
    content = {
      Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
      ) {
        // This column scrolls under the bottom button column, which is overlaid in the same Box
        // rather than placed after it.
        Column(
          modifier = Modifier
            .padding(horizontal = 20.dp)
            .verticalScroll(scrollState)
        ) {
          Text(
            text = stringResource(id = R.string.profile_video_title),
            modifier = Modifier.padding(top = 30.dp),
            style = title26L
          )
          // A video value of exactly 0 means no video. Any other value, negative included, is
          // treated as an uploaded video here and in every other check on this screen.
          Text(
            text = stringResource(
              id = if (cvData.video == 0) {
                R.string.presentation_video_subtitle
              } else {
                R.string.presentation_video_informed_subtitle
              }
            ),
            modifier = Modifier.padding(top = 20.dp),
            color = randstadDarkBlue50,
            style = body16S
          )
          if (cvData.video == 0) {
            REmpty(
              modifier = Modifier
                .padding(top = 40.dp)
                .padding(bottom = 120.dp),
              image = R.drawable.ic_empty_presentation_video,
              imageSize = 110.dp,
              text = stringResource(id = R.string.presentation_video_empty)
            )
          } else {
            PresentationVideoCard(
              onDownloadClick = {
                navController.navigate(Screens.PresentationVideoDownloaderProgress.route)
              },
              onRemoveClick = {
                vm.setDialogType(WizardVideoDialogType.DeleteVideo)
              }
            )
          }
          // The 180dp tail lets the last content scroll clear of the overlaid button, which would
          // otherwise cover it.
          Spacer(modifier = Modifier.height(180.dp))
        }
        // BottomCenter alignment plus zIndex 1f keeps the button column drawn above the scrolling
        // content in the same Box.
        Column(
          modifier = Modifier
            .align(Alignment.BottomCenter)
            .zIndex(1f)
            .padding(horizontal = 20.dp)
            .padding(bottom = 20.dp),
          verticalArrangement = Arrangement.spacedBy(20.dp)
        ) {
          // The navigation bar inset padding lifts the button above the system navigation bar on
          // edge-to-edge layouts.
          RButton(
            modifier = Modifier
              .fillMaxWidth()
              .windowInsetsPadding(WindowInsets.navigationBars),
            onClick = {
              if (cvData.video == 0) {
                vm.resetServiceState()
                navController.navigate(Screens.PresentationVideoRecommendations.route)
              } else {
                vm.setDialogType(WizardVideoDialogType.VideoAlreadyUploaded)
              }
            },
            text = stringResource(
              id = if (cvData.video == 0) {
                R.string.presentation_video_add_button
              } else {
                R.string.presentation_video_add_new_button
              }
            ),
            type = RButtonStates.FILLED
          )
        }
      }
    },
    showProgressDialog = screenState.state == ServiceStateTypes.LOADING
  )
  // Composed after the header holder so any active dialog sits over the whole screen, and it is
  // evaluated on every recomposition from the current dialogType.
  PresentationMainDialog(
    dialogType = dialogType,
    vm = vm
  )
}

/**
 * Maps the dialog type to a dialog. Any type other than the two handled here renders nothing, so
 * setting a different type through dismissDialog removes the dialog.
 */
@Composable
private fun PresentationMainDialog(dialogType: DialogType, vm: PresentationVideoViewModel) {
  val navController = LocalNavController.current

  when (dialogType) {
    // The dialog is dismissed before deletion starts, so it closes at once. The outcome then
    // arrives only through the view model's flows.
    WizardVideoDialogType.DeleteVideo -> {
      DeleteVideoDialog(
        onConfirmation = {
          vm.dismissDialog()
          vm.deleteVideo()
        },
        onDismiss = {
          vm.dismissDialog()
        }
      )
    }

    // Confirming here keeps the order reset state, then navigate, so both routes to
    // recommendations leave the view model in the same state.
    WizardVideoDialogType.VideoAlreadyUploaded -> {
      VideoAlreadyUploadedDialog(
        onConfirmation = {
          vm.dismissDialog()
          vm.resetServiceState()
          navController.navigate(Screens.PresentationVideoRecommendations.route)
        },
        onDismiss = {
          vm.dismissDialog()
        }
      )
    }

    else -> Unit
  }
}

/**
 * Both icons share one interaction source and pass a null indication, so neither shows a ripple or
 * pressed feedback when tapped.
 */
@Composable
private fun PresentationVideoCard(onDownloadClick: () -> Unit, onRemoveClick: () -> Unit) {
  val interactionSource = remember { MutableInteractionSource() }
  // The 100dp bottom padding plus the column's 180dp spacer keeps the card well above the overlaid
  // button.
  Surface(
    modifier = Modifier
      .fillMaxWidth()
      .padding(top = 25.dp)
      .padding(bottom = 100.dp),
    shape = RoundedCornerShape(5.dp),
    color = white,
    shadowElevation = 3.dp
  ) {
    Row(
      modifier = Modifier.padding(20.dp),
      verticalAlignment = Alignment.CenterVertically
    ) {
      // The displayed file name is a fixed literal, not read from cvData. Weight 1f makes it take
      // the leftover width, pushing both icons to the row's end.
      Text(
        modifier = Modifier.weight(1f),
        text = "mi_vídeo_presentación.mp4",
        style = body18M
      )
      Spacer(
        modifier = Modifier
          .width(20.dp)
      )
      Image(
        modifier = Modifier
          .size(21.dp)
          .clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = onDownloadClick
          ),
        painter = painterResource(id = R.drawable.ic_document_download_vector),
        contentDescription = "edit"
      )
      Spacer(
        modifier = Modifier
          .width(10.dp)
      )
      Image(
        modifier = Modifier
          .size(21.dp)
          .clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = onRemoveClick
          ),
        painter = painterResource(id = R.drawable.ic_trash_vector),
        contentDescription = "remove"
      )
    }
  }
}

/**
 * Two-button destructive dialog; isOnlyAcceptance false shows the cancel button next to delete,
 * and both dismiss paths go to onDismiss.
 */
@Composable
private fun DeleteVideoDialog(
  onConfirmation: () -> Unit,
  onDismiss: () -> Unit
) {
  RDialog(
    title = stringResource(id = R.string.presentation_video_delete_dialog_title),
    body = stringResource(id = R.string.randstad_dialog_delete_text),
    onConfirmation = onConfirmation,
    onDismissRequest = onDismiss,
    type = RStateTypes.DELETE,
    confirmationButtonText = stringResource(id = R.string.randstad_dialog_delete_button_delete),
    dismissButtonText = stringResource(id = R.string.wizard_video_has_video_cancel),
    isOnlyAcceptance = false
)
}

/**
 * Warning-styled dialog whose confirm label reuses the add-new-video button text, so confirming
 * reads as the same action as the main button.
 */
@Composable
private fun VideoAlreadyUploadedDialog(
  onConfirmation: () -> Unit,
  onDismiss: () -> Unit
) {
  RDialog(
    title = stringResource(id = R.string.presentation_video_already_uploaded_dialog_title),
    body = stringResource(id = R.string.presentation_video_already_uploaded_dialog_body),
    onConfirmation = onConfirmation,
    onDismissRequest = onDismiss,
    type = RStateTypes.WARNING,
    confirmationButtonText = stringResource(id = R.string.presentation_video_add_new_button),
    dismissButtonText = stringResource(id = R.string.wizard_video_has_video_cancel),
    isOnlyAcceptance = false
)
}
