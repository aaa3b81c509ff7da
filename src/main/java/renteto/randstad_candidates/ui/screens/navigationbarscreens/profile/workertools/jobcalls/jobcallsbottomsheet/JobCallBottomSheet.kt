/*
 * Shows a modal bottom sheet that asks the candidate whether to stop receiving job calls, and
 * reports what happens to GA4 through the injected view model. Each time the host resumes, the
 * sheet is opened in code and a screen-view event is sent. Tapping "stop receiving" logs a
 * select_content event and navigates to the resignation screen. Tapping "continue receiving", or
 * any dismissal of the sheet, only calls onDismiss, so the caller decides when the sheet leaves
 * composition.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workertools.jobcalls.jobcallsbottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.navigation.NavHostController
import es.randstad.empleo.R
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel
import renteto.randstad_candidates.analytics.ga4.GA4AnalyticsEvent
import renteto.randstad_candidates.analytics.ga4.GA4Parameters
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.ui.components.composables.Spacer2x
import renteto.randstad_candidates.ui.components.composables.Spacer4x
import renteto.randstad_candidates.ui.components.composables.Spacer6x
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.body20L
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue100
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlueSubtitle
import renteto.randstad_candidates.ui.components.theme.randstadGrey100
import renteto.randstad_candidates.ui.LocalNavController as localNavController
import renteto.randstad_candidates.ui.navigation.Screens

/**
 * vm defaults to the view model that Koin provides, so callers usually pass only onDismiss, while
 * a preview or test can supply its own instance.
 */
@Composable
fun JobCallBottomSheet(
    onDismiss: () -> Unit,
    vm: JobCallBottomSheetViewModel = koinViewModel(),
) {
    // skipPartiallyExpanded = true makes the sheet go straight from hidden to expanded, so show()
    // opens it to its full content height instead of stopping at a half-open state.
    val state = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    val coroutineScope = rememberCoroutineScope()

    // Runs on every ON_RESUME, not just the first composition, so coming back from another screen
    // or from the background shows the sheet again and sends another screen view. show() is a
    // suspending animation, which is why it needs a coroutine, and the analytics call runs only
    // after show() finishes.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        coroutineScope.launch {
            state.show()
            vm.sendAnalytics(
                event = GA4ScreenViewEvent(
                    "/area-privada/candidatos/llamamientos/baja"
                )
            )
        }
    }

    // Only the top corners are rounded, because the sheet sits on the bottom edge of the screen.
    val shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
    val controller = localNavController.current

    // onDismissRequest does nothing but forward to the caller. With dragHandle = null the built-in
    // handle is removed, and the grey pill below draws one instead.
    ModalBottomSheet(
        onDismissRequest = {
            onDismiss()
        },
        sheetState = state,
        shape = shape,
        containerColor = Color.White,
        dragHandle = null
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // verticalScroll lets the texts and buttons scroll when they are taller than the
            // sheet, for example with a large font scale.
            Column(
                modifier = Modifier
                    .padding(horizontal = 20.dp, vertical = 16.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A 40×4 dp grey pill that stands in for the removed drag handle and is purely
                // visual.
                Box(
                    modifier = Modifier
                        .width(40.dp)
                        .height(4.dp)
                        .background(randstadGrey100, CircleShape))
                Spacer6x()
                Text(
                    text = stringResource(R.string.job_calls_bottom_sheet_title),
                    modifier = Modifier.fillMaxWidth(),
                    color = randstadDarkBlue100,
                    style = body20L,
                )
                Spacer4x()
                Text(
                    text = stringResource(R.string.job_calls_bottom_sheet_body),
                    modifier = Modifier.fillMaxWidth(),
                    color = randstadDarkBlueSubtitle,
                    style = body16S,
                )
                Spacer4x()
                // Sends select_content with the same page path as the screen view, then navigates
                // with the controller read from the composition local. This handler does not call
                // onDismiss.
                RButton(
                    text = stringResource(R.string.job_calls_bottom_sheet_button_stop_receiving),
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {
                        vm.sendAnalytics(
                            event = GA4AnalyticsEvent(
                                eventType = "select_content",
                                pageName = "/area-privada/candidatos/llamamientos/baja",
                                parameters = GA4Parameters(
                                    "llamamientos",
                                    "baja"
                                )
                            )
                        )
                        Screens.JobCallResignation.navigate(controller)
                    },
                    type = RButtonStates.FILLED,
                )
                Spacer2x()
                // Sends no analytics event and does not call state.hide(). It only hands dismissal
                // back to the caller, just as the outside-tap path does.
                RButton(
                    text = stringResource(R.string.job_calls_bottom_sheet_button_continue_receiving),
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {
                        onDismiss()
                    },
                    type = RButtonStates.OUTLINED,
                )

            }
        }
    }
}
