/*
 * Shows the progress screen for uploading a presentation video, driven by a shared
 * PresentationVideoViewModel. The screen resets progress when the lifecycle reaches ON_CREATE and
 * starts an upload on every ON_RESUME. It then collects the model's progress flow into a bar and a
 * percentage label. The model's service state picks the error or success dialog, and its dialog
 * type picks the cancel confirmation. Each of those dialogs sends its action back to the model.
 * When an error or success state appears, GA4 analytics are sent. On success the screen either
 * finishes the hosting VideoDataEditActivity with RESULT_OK or pops back to the main presentation
 * video route.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.presentationvideo.progress

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import org.koin.compose.viewmodel.koinViewModel
import es.randstad.empleo.R
import renteto.randstad_candidates.analytics.ga4.GA4AnalyticsEvent
import renteto.randstad_candidates.analytics.ga4.GA4Parameters
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.features.video.VideoDataEditActivity
import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.WizardVideoDialogType
import renteto.randstad_candidates.ui.LocalNavController
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.dialog.RDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RStateTypes
import renteto.randstad_candidates.ui.components.composables.headers.holder.wizard.RWizardHolder
import renteto.randstad_candidates.ui.components.theme.randstadBlue
import renteto.randstad_candidates.ui.components.theme.randstadBlue10
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.body14XS
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.title26L
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.presentationvideo.PresentationVideoViewModel
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes

/**
 * The model defaults to the Koin-provided instance. The activity is never used directly here: only
 * whether it is null is passed down, as the offers subscription flag.
 */
@SuppressLint("FlowOperatorInvokedInComposition")
@Composable
fun PresentationVideoUploaderProgress(
    model: PresentationVideoViewModel = koinViewModel(),
    activity: Activity? = null
) {
    // Collecting both flows as state makes the dialog functions below recompose whenever the model
    // publishes a new service state or dialog type.
    val serviceState by model.serviceState.collectAsState()
    val dialogType by model.dialogType.collectAsState()

    // Holds the latest emitted progress fraction, expected between 0F and 1F, and starts at 0F
    // before the first emission.
    var uploadProgress by remember { mutableFloatStateOf(0F) }
    // Becomes true the first time an emitted value equals exactly 1F and stays true for the rest
    // of this composition.
    var hasFinishUpload by remember { mutableStateOf(false) }

    // ON_CREATE comes before ON_RESUME, so the progress is cleared before the first upload starts
    // and does not show a value left over from an earlier run.
    LifecycleEventEffect(Lifecycle.Event.ON_CREATE) {
        model.resetProgress()
    }

    // Runs on every resume, not just the first one, so returning to the screen from the background
    // calls uploadVideoData again.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        model.uploadVideoData()
    }

    // Keyed on Unit, so one collector starts with the composable and runs until it leaves
    // composition. Each emission replaces the bar value; for example, 0.42F shows 42%.
    LaunchedEffect(Unit) {
        model.progress.collect {
            uploadProgress = it
            // This is an exact float comparison, so a final value such as 0.9999F would not set
            // the flag.
            if (it == 1F && !hasFinishUpload) {
                hasFinishUpload = true
            }
        }
    }

    RWizardHolder(
        content = {
            Column(modifier = Modifier.padding(20.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Image(
                    painter = painterResource(R.drawable.ic_upload_progress),
                    contentDescription = "icon"
                )

                Text(
                    modifier = Modifier.padding(top = 30.dp),
                    text = stringResource(id = R.string.presentation_video_uploading_progress_title),
                    style = title26L
                )

                Text(
                    modifier = Modifier.padding(top = 15.dp),
                    text = stringResource(id = R.string.presentation_video_uploading_progress_body),
                    style = body16S,
                    color = randstadDarkBlue50
                )

                // The progress lambda reads uploadProgress when drawing, so each collected value
                // redraws the bar.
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

                // The percentage is truncated, not rounded: 0.987F becomes 98.7 and shows 98. So
                // 100 appears only once the progress reaches 1F.
                Text(
                    text = stringResource(id = R.string.wizard_nif_uploading_progress, (uploadProgress * 100).toInt()),
                    style = body14XS,
                    color = randstadBlue
                )

                // The weighted spacer takes up the remaining column height, which pushes the
                // cancel button to the bottom above the navigation bar inset.
                Spacer(modifier = Modifier.weight(1f))

                // Tapping does not cancel straight away. It only sets the dialog type, and
                // CustomUploadVideoDialog then shows the confirmation.
                RButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .windowInsetsPadding(WindowInsets.navigationBars),
                    text = stringResource(id = R.string.wizard_nif_upload_error_button_cancel),
                    type = RButtonStates.OUTLINED,
                    onClick = { model.setDialogType(WizardVideoDialogType.UploadVideoCancel) }
                )
            }
            // A non-null activity means the screen was opened from the offers subscription flow
            PresentationUploaderDialog(serviceState, dialogType, model, activity != null)
        }
    )
}

@Composable
private fun CustomUploadVideoDialog(
    dialogType: DialogType,
    model: PresentationVideoViewModel
) {
    val controller = LocalNavController.current

    // Only UploadVideoCancel produces any UI; every other dialog type renders nothing.
    when (dialogType) {
        WizardVideoDialogType.UploadVideoCancel -> {
            // On confirmation the dialog is dismissed first, then the video process is cancelled,
            // and only then does navigation leave the screen.
            CancelVideoDialog(
                onConfirmation = {
                    model.dismissDialog()
                    model.cancelVideoProcess()
                    controller.popBackStack()
                },
                onDismiss = { model.dismissDialog() }
            )
        }
        else -> Unit
    }
}

@Composable
private fun GenericDialogs(
    serviceState: ServiceState,
    model: PresentationVideoViewModel,
    isOffersSubscriptionFlow: Boolean
) {
    val controller = LocalNavController.current
    val context = LocalContext.current

    // Only ERROR and SUCCESS show a dialog; any other state, such as idle or loading, composes
    // nothing here.
    when (serviceState.state) {
        ServiceStateTypes.ERROR -> {
            // Keyed on serviceState, so the error analytics fire when this error state is first
            // composed or replaced, not on every recomposition.
            LaunchedEffect(serviceState) {
                sendUploadErrorAnalytics(model, context)
            }
            // Retry cancels the current process and clears the state, which removes this dialog,
            // then uploads again. Declining clears the state, cancels the process and navigates
            // back.
            UploadVideoErrorDialog(
                onConfirmation = {
                    model.cancelVideoProcess()
                    model.resetServiceState()
                    model.uploadVideoData()
                },
                onDismiss = {
                    model.resetServiceState()
                    model.cancelVideoProcess()
                    controller.popBackStack()
                }
            )
        }
        ServiceStateTypes.SUCCESS -> {
            // Same keying as the error branch: the success analytics are sent once for each
            // distinct success state that is composed.
            LaunchedEffect(serviceState) {
                sendUploadSuccessAnalytics(model)
            }
            UploadVideoSuccessDialog(
                onConfirmation = {
                    model.resetServiceState()
                    if (isOffersSubscriptionFlow) {
                        // Finishing with RESULT_OK only happens in the subscription flow and when
                        // the context really is VideoDataEditActivity. In any other case,
                        // including the subscription flow with some other context, the code falls
                        // through to the popBackStack call.
                        if (context is VideoDataEditActivity) {
                            context.setResult(Activity.RESULT_OK)
                            context.finish()
                            return@UploadVideoSuccessDialog
                        }
                    }
                    controller.popBackStack(Screens.PresentationVideoMain.route, false)
                }
            )
        }
        else -> Unit
    }
}

@Composable
private fun PresentationUploaderDialog(
    serviceState: ServiceState,
    dialogType: DialogType,
    model: PresentationVideoViewModel,
    isOffersSubscriptionFlow: Boolean
) {
    // Both dialog functions are composed on every pass. If the service state and the dialog type
    // are both set, the generic dialog and the cancel dialog can appear together.
    GenericDialogs(serviceState, model, isOffersSubscriptionFlow)
    CustomUploadVideoDialog(dialogType, model)
}

@Composable
private fun UploadVideoSuccessDialog(onConfirmation: () -> Unit) {
    // This is a single-button dialog, so the only way out of the success state is onConfirmation.
    RDialog(
        title = stringResource(R.string.wizard_done_title),
        body = stringResource(R.string.presentation_video_success_upload_dialog_body),
        onConfirmation = { onConfirmation() },
        type = RStateTypes.SUCCESS,
        isOnlyAcceptance = true
    )
}

@Composable
private fun UploadVideoErrorDialog(
    onConfirmation: () -> Unit,
    onDismiss: () -> Unit
) {
    // Confirmation is wired to the retry path and dismissal to the "not now" path in
    // GenericDialogs.
    RDialog(
        title = stringResource(R.string.main_home_error_dialog_title),
        body = stringResource(R.string.presentation_video_error_upload_dialog_body),
        confirmationButtonText = stringResource(R.string.presentation_video_error_upload_dialog_try_again_button),
        dismissButtonText = stringResource(R.string.wizard_video_error_not_now_button),
        onConfirmation = { onConfirmation() },
        onDismissRequest = { onDismiss() },
        type = RStateTypes.ERROR,
        isOnlyAcceptance = false
    )
}

@Composable
private fun CancelVideoDialog(
    onConfirmation: () -> Unit,
    onDismiss: () -> Unit
) {
    // The confirmation button uses the secondary button text and the dismiss button uses the main
    // button text. Confirming is what cancels the upload.
    RDialog(
        title = stringResource(R.string.presentation_video_cancel_upload_dialog_title),
        body = stringResource(R.string.exit_warning_dialog_body),
        confirmationButtonText = stringResource(R.string.exit_warning_secondary_button_text),
        dismissButtonText = stringResource(R.string.exit_warning_main_button_text),
        onConfirmation = { onConfirmation() },
        onDismissRequest = { onDismiss() },
        type = RStateTypes.WARNING,
        isOnlyAcceptance = false
    )
}

/**
 * Sends a confirmation screen view and then a select_content event.
 */
private fun sendUploadSuccessAnalytics(model: PresentationVideoViewModel) {
    model.sendAnalytics(GA4ScreenViewEvent("/area-privada/candidatos/perfil/video-presentacion/confirmacion"))
    // Only an exact true gives "subir"; both false and null give "grabar".
    val optionValue = if (model.isUploadDocProcess == true) {
        "subir"
    } else {
        "grabar"
    }
    model.sendAnalytics(
        GA4AnalyticsEvent(
            "select_content",
            "/area-privada/candidatos/perfil/video-presentacion/confirmacion",
            GA4Parameters(
                location = "perfil_video_presentacion",
                content = optionValue,
                destination = "confirmacion"
            )
        )
    )
}

/**
 * Needs a Context only to resolve the error description string that goes into the error_other
 * event, which is sent after the error screen view.
 */
private fun sendUploadErrorAnalytics(model: PresentationVideoViewModel, context: Context) {
    model.sendAnalytics(GA4ScreenViewEvent("/area-privada/candidatos/perfil/video-presentacion/error"))
    // Chosen the same way as in the success analytics, so a null isUploadDocProcess is reported as
    // "grabar" here too.
    val optionValue = if (model.isUploadDocProcess == true) {
        "subir"
    } else {
        "grabar"
    }
    model.sendAnalytics(
        GA4AnalyticsEvent(
            "error_other",
            "/area-privada/candidatos/perfil/video-presentacion/error",
            GA4Parameters(
                location = "perfil_video_presentacion",
                content = optionValue,
                descError = context.getString(R.string.randstad_error_dialog_message)
            )
        )
    )
}
