/*
 * Records a short video from the camera, plays it back, and lets the user either record again or
 * continue. WizardVideoCapture owns all of the screen state: camera readiness, recording and
 * confirmation flags, lens choice, the recorded file and the elapsed seconds. It starts the camera
 * through VideoUtils and passes flags and callbacks down to WizardVideoMask, which draws the
 * overlay, timer, player and VideoControlButtons. When a recording delivers a file Uri, the player
 * loads it and the screen switches to confirmation. Continue asks the view model to compress the
 * file and then pops the wizard, and the view model's dialogType drives the exit dialog.
 */
package renteto.randstad_candidates.ui.screens.wizards.videocapture

import android.annotation.SuppressLint
import android.media.MediaActionSound
import android.net.Uri
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.view.PreviewView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import es.randstad.empleo.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.ui.LocalNavController
import renteto.randstad_candidates.ui.components.commons.utils.KUtils
import renteto.randstad_candidates.ui.components.commons.utils.KUtils.visible
import renteto.randstad_candidates.ui.components.composables.dialog.RDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RStateTypes
import renteto.randstad_candidates.ui.components.composables.progress.RProgressDialog
import renteto.randstad_candidates.ui.components.theme.Black
import renteto.randstad_candidates.ui.components.theme.White
import renteto.randstad_candidates.ui.components.theme.body18M
import renteto.randstad_candidates.ui.components.theme.body20L
import renteto.randstad_candidates.utils.VideoCutOutShape
import renteto.randstad_candidates.utils.VideoUtils
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes

//region VIEW
@SuppressLint("UnsafeOptInUsageError")
@Composable
fun WizardVideoCapture(
    vm: WizardVideoCaptureViewModel = viewModel()
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val navController = LocalNavController.current

    // Remembered so that one PreviewView instance survives recompositions; the AndroidView factory
    // returns this same view and startCamera binds the camera output to it.
    val previewView = remember {
        PreviewView(context)
    }
    // Runs on every recomposition; FILL_CENTER crops the camera frame to fill the view instead of
    // letterboxing it.
    previewView.scaleType = PreviewView.ScaleType.FILL_CENTER

    val mediaActionSound = remember {
        MediaActionSound()
    }

    // Exoplayer
    val exoPlayer = remember {
        // Built and prepared once with no media; the recorded file is attached later by the effect
        // keyed on fileUri.
        ExoPlayer.Builder(context).build().apply {
            prepare()
        }
    }

    // The Exit value makes WizardVideoCaptureDialog show the confirmation dialog; any other value
    // shows nothing.
    val dialogType by vm.dialogType.collectAsState()

    // A LOADING state, such as while compressVideo runs, overlays a progress dialog on the screen.
    val serviceState by vm.serviceState.collectAsState()

    // Gates both the preview view and the camera start; while false, WizardVideoMask shows a
    // progress dialog instead.
    var isCameraInitialized by remember {
        mutableStateOf(false)
    }

    var isRecording by remember {
        mutableStateOf(false)
    }

    // True once a recorded file exists; it swaps the controls to repeat/done and hides the timer.
    var isConfirmation by remember {
        mutableStateOf(false)
    }

    var isFrontCamera by remember {
        mutableStateOf(false)
    }

    var cutoutCoordinates by remember {
        mutableStateOf<Rect?>(null)
    }

    // Null until startCamera reports a bound capture, and replaced on every camera restart, such
    // as a lens switch.
    var videoCapture: VideoCapture<Recorder>? by remember {
        mutableStateOf(null)
    }

    var fileUri: Uri? by remember {
        mutableStateOf(null)
    }

    var recording: Recording? by remember {
        mutableStateOf(null)
    }

    // Elapsed recording time shown by the timer; it is reset only by repeat or by a failed
    // recording, not when a new recording starts.
    var seconds by remember {
        mutableIntStateOf(0)
    }

    // Releases the shutter sound player and the video player when this screen leaves composition.
    DisposableEffect(Unit) {
        onDispose {
            mediaActionSound.release()
            exoPlayer.release()
        }
    }

    // Runs once per entry into composition and does the camera check off the main thread. The flag
    // is only ever set to true, so a failed check leaves the progress dialog showing.
    LaunchedEffect(Unit) {
        withContext(Dispatchers.IO) {
            if (VideoUtils.isCameraInitialized(context)) {
                isCameraInitialized = true
            }
        }
    }

    // A null Uri, as set by repeat, does nothing here because onRepeatClick already clears
    // isConfirmation itself.
    LaunchedEffect(fileUri) {
        fileUri?.let {
            exoPlayer.setMediaItem(MediaItem.fromUri(it))
            isConfirmation = true
        }
    }

    // Maximum recording length in seconds
    val maxTime = 120
    // Keyed on isRecording, so setting it to false cancels the pending delay and ends the loop.
    // Each pass waits one second and adds one; once seconds reaches 120, the next pass stops the
    // recording, and the new false value ends the loop.
    LaunchedEffect(isRecording) {
        while (isRecording) {
            if (seconds >= maxTime) {
                recording?.stop()
                recording = null
                isRecording = false
            } else {
                delay(1000)
                seconds++
            }
        }
    }

    // Restarts the camera whenever the lens flag flips or readiness first turns true, so the
    // capture use case always matches the selected lens.
    LaunchedEffect(isFrontCamera, isCameraInitialized) {
        if (isCameraInitialized) {
            VideoUtils.startCamera(context, previewView, lifecycleOwner, isFrontCamera) { capture ->
                videoCapture = capture
            }
        }
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The preview is added only after the camera check succeeds, and it sits under the mask
        // drawn next.
        if (isCameraInitialized) {
            AndroidView(
                factory = { previewView },
                modifier = Modifier.fillMaxSize()
            )
        }

        WizardVideoMask(
            videoUri = fileUri,
            exoPlayer = exoPlayer,
            isCameraInitialized = isCameraInitialized,
            isConfirmation = isConfirmation,
            isRecording = isRecording,
            timerSecs = seconds,
            onLeftIconClick = {
                if (isRecording || isConfirmation) {
                    // Leaving while recording or reviewing a clip first asks for confirmation
                    // through the view model; otherwise the screen closes at once.
                    vm.setDialogType(DialogType.Exit)
                } else {
                    navController.popBackStack()
                }
            },
            onRecordVideoClick = {
                isRecording = !isRecording
                if (isRecording) {
                    // Nothing starts while videoCapture is still null. The Recording that is
                    // returned is kept so that a later tap or the time limit can stop it.
                    videoCapture?.run {
                        // The Uri callback sets fileUri, which triggers the confirmation effect;
                        // the trailing lambda handles the failure case.
                        recording = VideoUtils.startRecording(context, this, { uri ->
                            fileUri = uri
                        }) {
                            // A failed recording ends the recording state, so the user can record
                            // again.
                            recording = null
                            isRecording = false
                            seconds = 0
                        }
                    }
                } else {
                    // Stopping yields no result here; the final Uri arrives through the callback
                    // passed when recording started.
                    recording?.stop()
                    recording = null
                }
            },
            onRepeatClick = {
                isConfirmation = false
                fileUri = null
                seconds = 0
            },
            onContinueClick = {
                vm.compressVideo(fileUri) {
                    // PopWizardCallback returns a function, which is invoked right away once
                    // compression finishes.
                    PopWizardCallback(navController)()
                }
            },
            onChangeCamera = {
                isFrontCamera = !isFrontCamera
            },
            onCutoutCalculated = { cutoutCoordinates = it }
        )

        if (serviceState.state == ServiceStateTypes.LOADING) {
            RProgressDialog()
        }
    }

    // Placed outside the Box so the dialog is composed on top of the whole screen.
    WizardVideoCaptureDialog(dialogType = dialogType, vm = vm)
}

@SuppressLint("UnsafeOptInUsageError")
@Composable
private fun WizardVideoMask(
    videoUri: Uri? = null,
    exoPlayer: ExoPlayer? = null,
    isCameraInitialized: Boolean,
    isConfirmation: Boolean,
    isRecording: Boolean,
    timerSecs: Int,
    onLeftIconClick: () -> Unit,
    onRecordVideoClick: () -> Unit,
    onRepeatClick: () -> Unit,
    onContinueClick: () -> Unit,
    onChangeCamera: () -> Unit,
    onCutoutCalculated: (Rect) -> Unit
) {
    val context = LocalContext.current

    // Holds the cutout bounds reported by VideoCutOutShape; it stays null until the shape is first
    // laid out, so the timer is hidden until then.
    var rect by remember {
        mutableStateOf<Rect?>(null)
    }

    val interactionSource = remember { MutableInteractionSource() }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {

        if (!isConfirmation) {
            // Converts the cutout's bottom edge from pixels to dp and moves it up 60dp, so the
            // timer sits just inside the lower edge of the cutout. For example, a bottom of 1200px
            // at density 3 gives 400dp, and the top padding becomes 340dp.
            rect?.let { VideoTimer(offsetY = with(LocalDensity.current) { it.bottom.toDp() } - 60.dp, timerSecs = timerSecs) }
        }

        if (videoUri != null) {
            // Drawn over the camera preview once a file exists; the factory runs only when the
            // view enters composition, so the player is attached once.
            AndroidView(
                modifier = Modifier.fillMaxSize(),
                factory = {
                    PlayerView(context).also {
                        it.player = exoPlayer
                        it.useController = true
                        it.controllerAutoShow = true
                        // The controls show on their own and hide again after 700 ms without
                        // interaction.
                        it.controllerShowTimeoutMs = 700
                        it.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                        it.setShowPreviousButton(false)
                        it.setShowNextButton(false)
                    }
                }
            )
        }


        // A full-screen surface in 40% black whose outline comes from VideoCutOutShape. The
        // shape's lambda passes the computed cutout Rect both up to the caller and into rect for
        // the timer.
        Surface(
            modifier = Modifier.fillMaxSize(),
            shape = VideoCutOutShape {
                onCutoutCalculated(it)
                rect = it
            }, color = Black.copy(alpha = 0.4f)
        ) { }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Box(
                modifier = Modifier
                    .height(56.dp)
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                // The click has no ripple, and the shared interaction source is used only to allow
                // indication = null.
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .clickable(interactionSource = interactionSource, indication = null) { onLeftIconClick() }
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_arrow_back_white),
                        contentDescription = "leftIcon"
                    )
                }
            }

            Text(
                text = stringResource(id = R.string.presentation_video_wizard_title),
                lineHeight = 30.sp,
                style = body18M,
                color = White,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(
                        top = 20.dp
                    )
            )

            // Takes up all the free height, pushing the control row to the bottom of the column.
            Spacer(modifier = Modifier.weight(1f))

            VideoControlButtons(
                isConfirmation = isConfirmation,
                isRecording = isRecording,
                onRecordVideoClick = onRecordVideoClick,
                onRepeatClick = onRepeatClick,
                onContinueClick = onContinueClick,
                onChangeCamera = onChangeCamera
            )
        }

        // Covers the screen while the background camera check has not succeeded.
        if (!isCameraInitialized) {
            RProgressDialog()
        }
    }
}

@Composable
private fun VideoTimer(
    offsetY: Dp,
    timerSecs: Int
) {
    // The offset is applied as top padding on a full-width box, so the pill is centred
    // horizontally at that height.
    Box(
        modifier = Modifier
            .padding(top = offsetY)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(10))
                .background(Black.copy(alpha = 0.5f))
        ) {
            Text(
                text = KUtils.getFormattedTime(timerSecs),
                style = body20L,
                color = White,
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .padding(vertical = 10.dp)
            )
        }
    }
}

@Composable
private fun WizardVideoCaptureDialog(
    dialogType: DialogType,
    vm: WizardVideoCaptureViewModel
) {
    val navController = LocalNavController.current
    // Only the Exit type produces a dialog. Both outcomes reset the type to None, so the dialog
    // does not return on the next recomposition.
    if (dialogType == DialogType.Exit) {
        VideoExitDialog(
            onConfirmation = {
                vm.setDialogType(dialogType = DialogType.None)
                navController.popBackStack()
            },
            onDismiss = { vm.setDialogType(dialogType = DialogType.None) }
        )
    }
}

@Composable
private fun VideoControlButtons(
    isConfirmation: Boolean,
    isRecording: Boolean,
    onRecordVideoClick: () -> Unit,
    onRepeatClick: () -> Unit,
    onContinueClick: () -> Unit,
    onChangeCamera: () -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }

    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
        modifier = Modifier
            .fillMaxWidth()
            .windowInsetsPadding(WindowInsets.navigationBars)
    ) {
        // This button acts only in confirmation mode, where it discards the clip and returns to
        // recording.
        IconButton(
            onClick = { onRepeatClick() },
            modifier = Modifier
                .visible(isConfirmation)
                .size(48.dp)
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_video_repeat),
                contentDescription = null
            )
        }

        // In confirmation mode the spacer takes the shutter's place and pushes the repeat and done
        // buttons to opposite edges.
        if (isConfirmation) {
            Spacer(modifier = Modifier.weight(1f))
        }

        if (!isConfirmation) {
            // The shutter is weighted to fill the space between the side buttons; its image
            // switches to the recording variant while isRecording is true.
            Image(
                painter = painterResource(
                    id =
                    if (isRecording) {
                        R.drawable.ic_shutter_red_button_recording_vector
                    } else {
                        R.drawable.ic_shutter_red_button_vector
                    }
                ),
                contentDescription = "record vídeo",
                modifier = Modifier
                    .weight(1f)
                    .clickable(interactionSource = interactionSource, indication = null) { onRecordVideoClick() }
            )
        }

        // One slot serves two roles: done in confirmation mode, switch camera otherwise. The
        // button is hidden while recording, so the lens cannot change in the middle of a
        // recording.
        IconButton(
            onClick = { if (isConfirmation) onContinueClick() else onChangeCamera() },
            modifier = Modifier
                .visible(isConfirmation || !isRecording)
                .size(48.dp)
        ) {
            Image(
                painter = painterResource(
                    id = if (isConfirmation) {
                        R.drawable.ic_video_done
                    } else {
                        R.drawable.ic_video_change_camera
                    }
                ),
                contentDescription = "change camera"
            )
        }
    }

    // Emitted into the caller's Column, this leaves a 15dp gap below the control row.
    Spacer(modifier = Modifier.height(15.dp))
}

@Composable
private fun VideoExitDialog(
    onConfirmation: () -> Unit,
    onDismiss: () -> Unit
) {
    // Shows the warning-style dialog with the exit title and body, the two callbacks and the two
    // button labels, passed by position.
    RDialog(
        stringResource(id = R.string.exit_warning_dialog_title),
        stringResource(id = R.string.presentation_video_wizard_exit_dialog_body),
        { onConfirmation() },
        { onDismiss() },
        RStateTypes.WARNING,
        false,
        stringResource(id = R.string.presentation_video_wizard_exit_dialog_button),
        stringResource(id = R.string.wizard_photo_upload_warning_button_ko)
    )
}
//endregion
