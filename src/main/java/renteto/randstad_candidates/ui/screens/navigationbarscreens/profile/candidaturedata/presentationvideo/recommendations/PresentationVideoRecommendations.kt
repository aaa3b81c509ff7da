/*
 * Shows recording tips for a presentation video, with two bottom buttons that request runtime
 * permissions and, once every permission is granted, open either the document upload screen or the
 * video capture wizard. If any permission is refused, the view model's dialog type becomes
 * PermissionDenied, and PresentationVideoDialog shows a dialog that either opens system settings
 * or resets the type to None. A back-stack collector watches for a WIZARD_VIDEO_FINISH flag in
 * saved state. When it is set, the collector copies the capture view model's video into the
 * presentation view model and opens the upload progress screen. Analytics record a screen view on
 * each resume and a select_content event on each button press.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.presentationvideo.recommendations

import android.app.Activity

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect

import kotlinx.coroutines.flow.collect

import org.koin.compose.viewmodel.koinViewModel

import renteto.randstad_candidates.analytics.ga4.GA4AnalyticsEvent
import renteto.randstad_candidates.analytics.ga4.GA4Parameters
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.features.video.VideoDataEditActivity
import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.dialog.RDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RStateTypes
import renteto.randstad_candidates.ui.components.composables.headers.holder.wizard.RWizardHolder
import renteto.randstad_candidates.ui.components.randstadcard.RInfoCard
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue100
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.title26L
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.ui.LocalNavController as localNavController
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.presentationvideo.PresentationVideoViewModel
import renteto.randstad_candidates.ui.screens.wizards.videocapture.WizardVideoCaptureViewModel
import renteto.randstad_candidates.utils.Permissions
import renteto.randstad_candidates.utils.navigation.navigateToExampleVideo
import renteto.randstad_candidates.utils.navigation.navigateToSettings

import es.randstad.empleo.R

/**
 * vm holds the dialog state, the CV data and the video passed on to upload. captureVm is read only
 * when the capture wizard reports it has finished. Both default to Koin lookups.
 */
@Composable
fun PresentationVideoRecommendations(
  vm: PresentationVideoViewModel = koinViewModel(),
  captureVm: WizardVideoCaptureViewModel = koinViewModel(),
  activity: Activity? = null
) {
  val context = LocalContext.current
  val controller = localNavController.current
  // Both flows are collected as state, so a change recomposes the screen. For example, setting
  // PermissionDenied makes the dialog appear at the end of the content.
  val dialogType by vm.dialogType.collectAsState()
  val cvData by vm.cvData.collectAsState()
  val scrollState = rememberScrollState()

  // Result of the basic permission request. Navigation happens only when every returned value is
  // true, so a single refusal shows the denial dialog. An empty result map also passes, because
  // all returns true on an empty collection.
  val multipleBasicPermissionLauncher =
    rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
      if (permissions.values.all { it }) {
        controller.navigate(Screens.PresentationVideoDoc.route)
      } else {
        vm.setDialogType(DialogType.PermissionDenied)
      }
    }

  // Same rule as the basic launcher, but a grant leads to the video capture wizard instead of the
  // document screen.
  val multipleVideoPermissionLauncher =
    rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
      if (permissions.values.all { it }) {
        controller.navigate(Screens.VideoCaptureWizard.route)
      } else {
        vm.setDialogType(DialogType.PermissionDenied)
      }
    }

  // Runs on every ON_RESUME, so coming back from settings, the wizard or the example video logs
  // another screen view.
  LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
    vm.sendAnalytics(GA4ScreenViewEvent(screenName = "/area-privada/candidatos/perfil/video-presentacion/consejos"))
  }

  // When the capture wizard reports it finished, hand its video over and go to the upload progress screen
  LaunchedEffect(key1 = controller) {
    // Emits each time the top back-stack entry changes. The flag is read from that entry's
    // savedStateHandle. Collection lasts until the effect leaves composition or the controller key
    // changes.
    controller.currentBackStackEntryFlow.collect { navBackStackEntry ->
      navBackStackEntry.savedStateHandle.get<Boolean>("WIZARD_VIDEO_FINISH")?.let {
        if (it) {
          // The video is copied before navigating so the progress screen finds it in vm.
          // isUploadDocProcess set to false marks this as a recorded video rather than the
          // document upload path.
          vm.videoData = captureVm.videoData
          vm.isUploadDocProcess = false
          controller.navigate(Screens.PresentationVideoUploaderProgress.route)
          // Clearing the flag on the captured entry stops a repeat upload when this entry becomes
          // current again, for example after returning from the progress screen.
          navBackStackEntry.savedStateHandle.remove<Boolean>("WIZARD_VIDEO_FINISH")
        }
      }
    }
  }

  // When the screen is hosted by VideoDataEditActivity, the back icon finishes that activity with
  // RESULT_CANCELED so its caller gets a cancelled result. Otherwise it only pops the navigation
  // stack.
  RWizardHolder(
    onLeftIconClick = {
      if (context is VideoDataEditActivity) {
        context.setResult(Activity.RESULT_CANCELED)
        context.finish()
      } else {
        controller.popBackStack()
      }
    },
    content = {
      Box(
        modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart
      ) {
        // Scrollable content column. The Box's bottom-aligned button column is drawn over its
        // lower part.
        Column(
          modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 20.dp)
            .verticalScroll(scrollState),
          horizontalAlignment = Alignment.Start,
          verticalArrangement = Arrangement.Top
        ) {
          Text(
            text = stringResource(R.string.presentation_video_recommendations_title),
            color = randstadDarkBlue100,
            style = title26L,
            modifier = Modifier
              .padding(top = 10.dp)
              .padding(bottom = 20.dp)
          )

          Text(
            text = stringResource(R.string.presentation_video_recommendations_subtitle),
            color = randstadDarkBlue50,
            style = body16S,
          )

          Column(
            modifier = Modifier
              .padding(top = 20.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.Start
          ) {
            RecommendationInfo()
          }

          Spacer(modifier = Modifier.height(20.dp))

          // The card text depends on cvData.video: a value of 0 selects the empty title and
          // subtitle, and any other value selects the filled ones. Its button opens the example
          // video.
          RInfoCard(
            title = stringResource(
              if (cvData.video == 0) {
                R.string.presentation_video_card_empty_title
              } else {
                R.string.presentation_video_card_filled_title
              }
            ),
            body = stringResource(
              if (cvData.video == 0) {
                R.string.presentation_video_card_empty_subtitle
              } else {
                R.string.presentation_video_card_filled_subtitle
              }
            ),
            image = R.drawable.ic_camera,
            buttonText = stringResource(R.string.presentation_video_card_button)
          ) {
            navigateToExampleVideo(context)
          }

          // The 240dp trailing space lets the last card scroll clear of the overlaid buttons.
          Spacer(modifier = Modifier.height(240.dp))
        }

        // Aligned to the bottom of the Box above the scroll content. The navigationBars inset
        // padding keeps the buttons above the system navigation bar.
        Column(
          modifier = Modifier
            .align(Alignment.BottomCenter)
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .windowInsetsPadding(WindowInsets.navigationBars),
          horizontalAlignment = Alignment.Start,
          verticalArrangement = Arrangement.Top
        ) {
          // Upload button: logs select_content with content "subir", then requests the basic
          // permissions. The outcome arrives in multipleBasicPermissionLauncher.
          RButton(
            Modifier
              .fillMaxWidth()
              .padding(top = 20.dp), {
              vm.sendAnalytics(
                GA4AnalyticsEvent(
                  eventType = "select_content",
                  pageName = "/area-privada/candidatos/perfil/video-presentacion/consejos",
                  parameters = GA4Parameters(
                    location = "perfil_video_presentacion",
                    content = "subir",
                  )
                )
              )
              multipleBasicPermissionLauncher.launch(Permissions.basicPermissions())
            },
            stringResource(R.string.presentation_video_recommendations_upload_video_button),
            RButtonStates.OUTLINED
          )

          // Record button: logs content "grabar" and requests the video permissions, which
          // multipleVideoPermissionLauncher handles.
          RButton(
            Modifier
              .fillMaxWidth()
              .padding(vertical = 10.dp), {
              vm.sendAnalytics(
                GA4AnalyticsEvent(
                  eventType = "select_content",
                  pageName = "/area-privada/candidatos/perfil/video-presentacion/consejos",
                  parameters = GA4Parameters(
                    location = "perfil_video_presentacion",
                    content = "grabar",
                  )
                )
              )
              multipleVideoPermissionLauncher.launch(Permissions.videoPermissions())
            },
            stringResource(R.string.presentation_video_recommendations_record_video_button),
            RButtonStates.FILLED
          )
        }
      }

      PresentationVideoDialog(dialogType, vm)
    }
  )
}

/**
 * Draws nothing unless dialogType is PermissionDenied. Both actions first reset the type to None,
 * which removes the dialog on the next recomposition. Confirm then also opens system settings.
 */
@Composable
fun PresentationVideoDialog(dialogType: DialogType, vm: PresentationVideoViewModel) {
  val context = LocalContext.current
  if (dialogType == DialogType.PermissionDenied) {
    PermissionDeniedDialog(
      onConfirmation = {
        vm.setDialogType(DialogType.None)
        navigateToSettings(context)
      },
      onDismissRequest = { vm.setDialogType(DialogType.None) }
    )
  }
}

/**
 * One tip: the icon sits above centred text, and both come from resource ids. The caller's
 * modifier carries the row weight, and horizontal padding is added on top of it.
 */
@Composable
fun PresentationVideoRecommendationItem(modifier: Modifier, icon: Int, text: Int) {
  Column(
    modifier = modifier.padding(horizontal = 15.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
    verticalArrangement = Arrangement.spacedBy(10.dp),
  ) {
    Image(
      painter = painterResource(id = icon),
      contentDescription = "recommendations item icon",
    )

    Text(
      text = stringResource(id = text),
      textAlign = TextAlign.Center,
      style = body16S,
    )
  }
}

/**
 * Both items get weight 1f, so they split the row width equally after the 20dp spacer.
 */
@Composable
fun RecommendationInfoRow(startIcon: Int, startText: Int, endIcon: Int, endText: Int) {
  Row(
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top
  ) {
    PresentationVideoRecommendationItem(modifier = Modifier.weight(1f), startIcon, startText)
    Spacer(modifier = Modifier.width(20.dp))
    PresentationVideoRecommendationItem(modifier = Modifier.weight(1f), endIcon, endText)
  }
}

/**
 * Emits four rows, eight tips in all. It is called inside a Column with spacedBy(20.dp), so the
 * rows are spaced 20dp apart.
 */
@Composable
fun RecommendationInfo() {
  RecommendationInfoRow(
    R.drawable.ic_video_phone, R.string.presentation_video_recommendations_vertical_phone,
    R.drawable.ic_video_light, R.string.presentation_video_recommendations_white_background,
  )

  RecommendationInfoRow(
    R.drawable.ic_video_microphone, R.string.presentation_video_recommendations_no_noise,
    R.drawable.ic_video_time, R.string.presentation_video_recommendations_duration,
  )

  RecommendationInfoRow(
    R.drawable.ic_video_present, R.string.presentation_video_recommendations_who,
    R.drawable.ic_video_experience, R.string.presentation_video_recommendations_experience,
  )

  RecommendationInfoRow(
    R.drawable.ic_video_aims, R.string.presentation_video_recommendations_aims,
    R.drawable.ic_video_star, R.string.presentation_video_recommendations_differentiation,
  )
}

/**
 * Passes the permission title and body, the two callbacks wrapped in lambdas, the WARNING state,
 * and the go-to-settings and not-now labels to RDialog.
 */
@Composable
fun PermissionDeniedDialog(
  onConfirmation: () -> Unit,
  onDismissRequest: () -> Unit
) {
  RDialog(
    stringResource(R.string.video_permissions_title),
    stringResource(R.string.video_permissions_body),
    { onConfirmation() },
    { onDismissRequest() },
    RStateTypes.WARNING,
    false,
    stringResource(R.string.permissions_go_to_settings_button),
    stringResource(R.string.permissions_not_now_button)
  )
}
