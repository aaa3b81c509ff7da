/*
 * Shows the CV upload progress step of the complete-profile wizard, driven by the view model's
 * progress flow. Each time the screen resumes it asks the view model to upload the documents. A
 * coroutine copies every emitted progress value into local state, which the bar and the percentage
 * text read. When progress equals exactly 1, an analytics event is sent and the screen replaces
 * itself with the complete-profile step. The back icon and the cancel button both cancel the
 * upload before popping back.
 */
package renteto.randstad_candidates.ui.screens.wizards.completeprofile

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.navigation.NavHostController

import es.randstad.empleo.R
import renteto.randstad_candidates.analytics.ga4.GA4AnalyticsEvent
import renteto.randstad_candidates.analytics.ga4.GA4Parameters
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.headers.holder.wizard.RWizardHolder
import renteto.randstad_candidates.ui.components.theme.body14XS
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.randstadBlue
import renteto.randstad_candidates.ui.components.theme.randstadBlue10
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.title26L
import renteto.randstad_candidates.ui.navigation.Screens

@Composable
fun WizardImportCvUploaderProgress(
    vm: WizardCvViewModel,
    controller: NavHostController? = null
) {
    // Holds the latest value from the flow and starts at 0 until the first emission; the
    // percentage text multiplies it by 100.
    val uploadProgress = remember { mutableFloatStateOf(0.0f) }
    // Stops analytics and navigation from running twice if the flow emits 1 again; remember keeps
    // it across recompositions but not when the screen leaves composition.
    val hasFinishUpload = remember { mutableStateOf(false) }

    // ON_RESUME fires when the screen first shows and again after every return from the
    // background, so uploadDocsData can be called more than once.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        vm.uploadDocsData()
    }

    // Keyed on Unit, so collection starts once per composition and is cancelled when the
    // composable leaves; collect suspends for as long as the flow keeps emitting.
    LaunchedEffect(Unit) {
        vm.progress.collect { progress ->
            uploadProgress.floatValue = progress
            // Leave the screen only once, when the upload completes
            if (progress == 1f && !hasFinishUpload.value) {
                hasFinishUpload.value = true
                vm.sendAnalytics(
                    GA4AnalyticsEvent(
                        "select_item",
                        "/area-privada/candidatos/subir-cv",
                        GA4Parameters(
                            "subir_cv",
                            "subir_cv"
                        )
                    )
                )

                // With a null controller the analytics event is still sent, but no navigation
                // happens.
                controller?.navigate(
                    Screens.WCompleteProfile.route
                ) {
                    // Removes the progress route and everything above it, so pressing back from
                    // the complete-profile step does not return to a finished upload.
                    popUpTo(Screens.WImportCVProgress.route) {
                        inclusive = true
                    }
                }
            }
        }
    }

    // Cancels before popping, so leaving this way does not leave the upload running behind the
    // previous screen.
    RWizardHolder(
        onLeftIconClick = {
            vm.cancelUploadDocs()
            controller?.popBackStack()
        },
        content = {
            Column(
                modifier = Modifier.padding(20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_upload_progress),
                    contentDescription = "icon"
                )
                Text(
                    text = stringResource(R.string.import_cv_uploading_cv_title),
                    modifier = Modifier.padding(top = 30.dp),
                    style = title26L
                )
                Text(
                    text = stringResource(R.string.import_cv_uploading_cv_body),
                    modifier = Modifier.padding(top = 15.dp),
                    color = randstadDarkBlue50,
                    style = body16S
                )
                // With a 10dp-high bar, the negative gap makes the filled part and the track meet
                // without a visible gap, and the empty lambda draws no stop dot at the end.
                LinearProgressIndicator(
                    progress = { uploadProgress.floatValue },
                    modifier = Modifier
                        .padding(
                            top = 30.dp,
                            bottom = 10.dp
                        )
                        .height(10.dp)
                        .fillMaxWidth(),
                    color = randstadBlue,
                    trackColor = randstadBlue10,
                    gapSize = (-10).dp,
                    drawStopIndicator = {},
                )
                // toInt truncates, so 0.999 shows 99 and only an exact 1.0 shows 100; 0.37 shows
                // 37.
                Text(
                    text = stringResource(
                        R.string.wizard_nif_uploading_progress,
                        (uploadProgress.floatValue * 100).toInt()
                    ),
                    color = randstadBlue,
                    style = body14XS
                )
                // Takes the leftover vertical space in the column, which pushes the cancel button
                // to the bottom.
                Spacer(Modifier.weight(1f))
                // The navigation-bar inset padding keeps the button above the system navigation
                // bar; its action matches the back icon's.
                RButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .windowInsetsPadding(WindowInsets.navigationBars),
                    onClick = {
                        vm.cancelUploadDocs()
                        controller?.popBackStack()
                    },
                    text = stringResource(R.string.wizard_nif_upload_error_button_cancel),
                    type = RButtonStates.OUTLINED
                )
            }
        }
    )
}
