/*
 * Runs a two-step camera flow that photographs the front side of a document and then its back
 * side, crops each photo to an on-screen cutout, and stores the result in the view model.
 * initializeCamera waits until the camera provider is ready and sets isCameraInitialized. The
 * preview's AndroidView then calls startCamera, which binds the preview and an ImageCapture to the
 * lifecycle. WizardPhotoMask draws the overlay and the buttons, and reports the cutout rect. A
 * capture fills bitmap and switches to confirmation; Continue passes the bitmap to setPhotoData.
 * All flow state lives in remembered Compose state inside WizardPhotoCapture.
 */
package renteto.randstad_candidates.ui.screens.wizards.photocapture

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaActionSound
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlin.io.encoding.Base64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import renteto.randstad_candidates.ui.LocalNavController
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.commons.RWizardStepper
import renteto.randstad_candidates.ui.components.composables.progress.RProgressDialog
import renteto.randstad_candidates.ui.components.theme.black
import renteto.randstad_candidates.ui.components.theme.body18M
import renteto.randstad_candidates.ui.components.theme.white
import renteto.randstad_candidates.utils.CutOutShape
import renteto.randstad_candidates.utils.ImageUtils

@Composable
fun WizardPhotoCapture(model: WizardPhotoCaptureViewModel = viewModel()) {
    val localContext = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val navController = LocalNavController.current
    // One remembered PreviewView instance is used both as the AndroidView content and by
    // setPhotoData when it maps the cutout rect onto the captured bitmap.
    val previewView = remember { PreviewView(localContext) }
    // Remembered so the same sound object lives across recompositions; the DisposableEffect below
    // releases it when the screen leaves composition.
    val mediaSound = remember { MediaActionSound() }

    var isCameraInitialized by remember { mutableStateOf(false) }
    // True while the front side is being captured; it becomes false only after the front photo has
    // been stored.
    var isAnversePhoto by remember { mutableStateOf(true) }
    // Switches the mask between the shutter button and the Repeat/Continue pair, and selects which
    // instruction text is shown.
    var isConfirmationScreen by remember { mutableStateOf(false) }
    // Null until the startCamera listener has built the use case; a shutter tap before then does
    // nothing because of the safe call.
    var imageCapture by remember { mutableStateOf<ImageCapture?>(null) }
    // The rotated full-frame capture, drawn under the mask while confirming; null outside
    // confirmation.
    var bitmap: Bitmap? by remember { mutableStateOf(null) }
    // Set only through onCutoutCalculated; while it is null, Continue does nothing.
    var cutoutCoords: Rect? by remember { mutableStateOf(null) }

    DisposableEffect(Unit) {
        onDispose {
            mediaSound.release()
        }
    }

    // initializeCamera only registers a listener on the main executor, so the IO dispatcher
    // affects only that registration, and isCameraInitialized is written from the main thread.
    LaunchedEffect(Unit){
        withContext(Dispatchers.IO){
            // Initialize the camera on IO thread
            initializeCamera(localContext) {
                isCameraInitialized = true
            }
        }
    }

    Box(modifier = Modifier.fillMaxSize()){
        // Camera preview with Android View and CameraX
        if(isCameraInitialized) {
            // The factory runs when the AndroidView enters composition, which happens only once
            // isCameraInitialized is true, so the camera binding starts after the provider is
            // known to be ready.
            AndroidView(modifier = Modifier.fillMaxSize(), factory = { ctx ->
                startCamera(
                    context = ctx,
                    previewView = previewView,
                    lifecycleOwner = lifecycleOwner
                ) { imageCapture = it }

                previewView
            })
        }

        WizardPhotoMask(
            isCameraInitialized = isCameraInitialized,
            bitmap = bitmap,
            isConfirmation = isConfirmationScreen,
            isFrontPhoto = isAnversePhoto,
            step = Pair(1,2),
            onLeftIconClick = navController::popBackStack,
            onTakePhotoClick = {
                imageCapture?.takePicture(ContextCompat.getMainExecutor(localContext), object : ImageCapture.OnImageCapturedCallback(){
                    override fun onCaptureSuccess(image: ImageProxy) {
                        super.onCaptureSuccess(image)
                        // The ImageProxy pixels keep the sensor orientation; rotating by
                        // rotationDegrees makes them upright, e.g. 90 turns a landscape sensor
                        // frame into a portrait bitmap.
                        bitmap = ImageUtils.rotateBitmap(image.toBitmap(), image.imageInfo.rotationDegrees)
                        // Closing the proxy returns its buffer to CameraX; it must come after
                        // toBitmap, which still reads the image data.
                        image.close()
                        mediaSound.play(MediaActionSound.SHUTTER_CLICK)
                        isConfirmationScreen = true
                    }

                    // On failure the error is only logged and confirmation stays off, so the user
                    // remains on the shutter screen and can tap again.
                    override fun onError(exception: ImageCaptureException) {
                        super.onError(exception)
                        exception.printStackTrace()
                    }
                })
            },
            onRepeatClick = {
                bitmap = null
                isConfirmationScreen = false
            },
            onContinueClick = {
                bitmap?.let { bmp ->
                    cutoutCoords?.let { rect ->
                        setPhotoData(
                            model = model,
                            bitmap = bmp,
                            rect = rect,
                            previewView = previewView,
                            isFrontPhoto = isAnversePhoto
                        ) {
                            // After the front is stored, the state resets for the back capture;
                            // the second Continue ends the flow instead.
                            if(isAnversePhoto){
                                isAnversePhoto = false
                                bitmap = null
                                isConfirmationScreen = false
                            }else{
                                navController.run {
                                    // The flag is written into the previous back-stack entry's
                                    // saved state so the calling screen can read it; if there is
                                    // no previous entry, nothing is written but the screen still
                                    // pops.
                                    previousBackStackEntry?.savedStateHandle?.set("WIZARD_PHOTO_FINISH", true)
                                    popBackStack()
                                }
                            }
                        }
                    }
                }
            },
            onCutoutCalculated = { rect ->
                cutoutCoords = rect
            }
        )
    }
}

/**
 * Draws the overlay on top of the camera preview without holding any flow state; every user action
 * and the cutout geometry go back to the caller through callbacks.
 */
@Composable
fun WizardPhotoMask(
    isCameraInitialized: Boolean,
    bitmap: Bitmap? = null,
    isConfirmation: Boolean,
    isFrontPhoto: Boolean,
    step: Pair<Int,Int>? = null,
    onLeftIconClick: () -> Unit,
    onTakePhotoClick: () -> Unit,
    onRepeatClick: () -> Unit,
    onContinueClick: () -> Unit,
    onCutoutCalculated: (Rect) -> Unit,
) {
    // One interaction source is shared by the close and shutter clickables, both of which pass
    // indication null so no press feedback is drawn.
    val interactionSource = remember { MutableInteractionSource() }
    Box(modifier = Modifier.fillMaxSize()){
        // Show the captured bitmap if available
        bitmap?.let { bmp ->
            Image(
                bitmap = bmp.asImageBitmap(),
                contentDescription = "captured image",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        }

        // The 40% black Surface uses CutOutShape, and onCutoutCalculated is passed only here, so
        // this shape is the only source of the rect that later drives cropping.
        Surface(
            modifier = Modifier
                .fillMaxSize(),
            shape = CutOutShape(onCutoutCalculated),
            color = black.copy(alpha = 0.4f)
        ){}

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Close button and stepper
            Box(
                modifier = Modifier
                    .height(56.dp)
                    .fillMaxWidth()
            ){
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = onLeftIconClick
                        )
                ){
                    Image(
                        painter = painterResource(id = es.randstad.empleo.R.drawable.ic_close_light),
                        contentDescription = "leftIcon",
                        modifier = Modifier
                            .padding(start = 16.dp)
                    )
                }
                // The pair is destructured and rebuilt unchanged; for Pair(1,2) the stepper
                // receives 1 to 2.
                step?.let {(steps, selected) ->
                    RWizardStepper(
                        modifier = Modifier
                            .align(alignment = Alignment.Center),
                        steps = steps to selected,
                        nightMode = true
                    )
                }
            }

            // Texts
            Text(
                text = stringResource(
                    id = when {
                        // The four branches cover every combination of the two flags, so the else
                        // branch is never reached; Kotlin still requires it for a when expression
                        // without a subject.
                        isConfirmation && isFrontPhoto -> es.randstad.empleo.R.string.wizard_nif_anverse_check_text
                        isConfirmation && !isFrontPhoto -> es.randstad.empleo.R.string.wizard_nif_reverse_check_text
                        !isConfirmation && isFrontPhoto -> es.randstad.empleo.R.string.wizard_nif_anverse_text
                        !isConfirmation && !isFrontPhoto -> es.randstad.empleo.R.string.wizard_nif_reverse_text
                        else -> es.randstad.empleo.R.string.wizard_nif_anverse_text
                    }
                ),
                modifier = Modifier
                    .padding(top = 20.dp),
                color = white,
                textAlign = TextAlign.Center,
                lineHeight = 30.sp,
                style = body18M
            )

            // Weighted spacer takes all remaining height so the shutter or buttons sit at the
            // bottom of the column.
            Spacer(modifier = Modifier.weight(1f))

            // Shutter button
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ){
                // In capture mode only the shutter is shown; in confirmation mode Repeat clears
                // the bitmap and Continue stores it.
                if(!isConfirmation){
                    Image(
                        painter = painterResource(
                            id = es.randstad.empleo.R.drawable.ic_shutter_button_vector
                        ),
                        contentDescription = "take photo",
                        modifier = Modifier
                            .padding(bottom = 30.dp)
                            .windowInsetsPadding(WindowInsets.navigationBars)
                            .clickable(
                                interactionSource = interactionSource,
                                indication = null,
                                onClick = onTakePhotoClick
                            )
                    )
                }else{
                    // Outlined Repeat sits above the filled Continue; only the lower button gets
                    // navigation-bar insets because it is the one next to the bar.
                    RButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 10.dp),
                        onClick = onRepeatClick,
                        text = stringResource(id = es.randstad.empleo.R.string.wizard_nif_repeat_button),
                        type = RButtonStates.OUTLINED
                    )
                    RButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .windowInsetsPadding(WindowInsets.navigationBars),
                        onClick = onContinueClick,
                        text = stringResource(id = es.randstad.empleo.R.string.wizard_nif_continue_button),
                        type = RButtonStates.FILLED
                    )
                }
            }
        }

        // If the camera is not initialized, show a loading indicator
        if (!isCameraInitialized) {
            // Drawn last in the Box so it covers the mask until the camera provider has reported
            // ready.
            RProgressDialog()
        }
    }
}

/**
 * Fetches the process camera provider asynchronously and, on the main thread, builds the
 * back-camera Preview and ImageCapture, then binds them to lifecycleOwner so the camera starts and
 * stops with that lifecycle.
 */
private fun startCamera(context: Context, previewView: PreviewView, lifecycleOwner: LifecycleOwner, onImageCaptureBuild: (ImageCapture) -> Unit) {
    val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
    // Add a listener to asynchronously get the camera provider when it's ready
    cameraProviderFuture.addListener({
        val cameraProvider = cameraProviderFuture.get()

        // CameraX preview use case
        val preview = Preview.Builder()
            .build()
            .also {
                // Set the surface provider to the PreviewView surfaceProvider
                it.setSurfaceProvider(previewView.surfaceProvider)
            }

        // Select the back camera as the default
        val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

        // ImageCapture use case for taking a photo
        val imageCapture = ImageCapture.Builder()
            .build()

        // The ImageCapture is handed out before binding, so the caller's state holds it even if
        // the binding below throws.
        onImageCaptureBuild(imageCapture)

        // unbindAll clears use cases left bound to the shared provider before these two are bound.
        try {
            // Unbind all use cases before rebinding
            cameraProvider.unbindAll()

            // Bind the camera preview and image capture use cases to the lifecycle owner
            cameraProvider.bindToLifecycle(
                lifecycleOwner,
                cameraSelector,
                preview,
                imageCapture
            )
        } catch (exc: Exception) {
            // A binding failure is only logged, leaving the preview empty with no other signal to
            // the UI.
            exc.printStackTrace()
        }
    }, ContextCompat.getMainExecutor(context))
}

/**
 * Only waits for the provider future to complete; it binds nothing, and onInitialized runs on the
 * main thread.
 */
private fun initializeCamera(context: Context, onInitialized: () -> Unit) {
    val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
    cameraProviderFuture.addListener({
        // get() does not block here because the listener runs only after the future has completed.
        val cameraProvider = cameraProviderFuture.get()
        if (cameraProvider != null) {
            onInitialized()  // Camera is ready
        }
    }, ContextCompat.getMainExecutor(context))
}

/**
 * Crops the capture to the cutout and stores it for the current side, then calls onDone
 * synchronously, so the caller changes its state only after the model fields are set.
 */
@OptIn(kotlin.io.encoding.ExperimentalEncodingApi::class)
private fun setPhotoData(
    model: WizardPhotoCaptureViewModel,
    bitmap: Bitmap,
    rect: Rect,
    previewView: PreviewView,
    isFrontPhoto: Boolean,
    onDone: () -> Unit
) {
    // rect comes from the on-screen cutout while bitmap has camera resolution; previewView and
    // bitmap are passed in so the helper can relate the two coordinate spaces before cropping.
    val fixedRect = ImageUtils.adjustCropCoordinates(previewView, bitmap, rect)
    val croppedBitmap = ImageUtils.cropBitmap(bitmap, fixedRect)
    if (isFrontPhoto) {
        // Each side keeps both the cropped bitmap and a Base64 string of its JPEG bytes; front and
        // back write to separate fields, so storing one never overwrites the other.
        model.fileFrontBitmap = croppedBitmap
        // JPEG matches the file name extension and is encoded at the highest quality value of 100.
        model.fileFront = Base64.encode(
            ImageUtils.compressBitmapToBytes(
                bitmap = croppedBitmap,
                format = Bitmap.CompressFormat.JPEG,
                quality = 100
            )
        )
        // A fixed name with a .jpg extension that matches the JPEG encoding above.
        model.fileFrontName = "Anverse.jpg"
    } else {
        model.fileBackBitmap = croppedBitmap
        // Same encoding as the front side: JPEG at quality 100, then Base64.
        model.fileBack = Base64.encode(
            ImageUtils.compressBitmapToBytes(
                bitmap = croppedBitmap,
                format = Bitmap.CompressFormat.JPEG,
                quality = 100
            )
        )
        // The back photo gets its own fixed name, also matching the JPEG encoding.
        model.fileBackName = "Reverse.jpg"

    }
    // The capture state for the next side is reset only in this callback, after the model fields
    // are written.
    onDone()
}
