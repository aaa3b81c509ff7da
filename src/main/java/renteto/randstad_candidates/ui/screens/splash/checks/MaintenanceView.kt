/*
 * Shows a maintenance screen that blocks the app. It chooses one of two server-down messages based
 * on whether a maintenance sign URL is set, colors a highlight phrase inside that message, and
 * opens the URL in a browser when the phrase is tapped. It also watches the remote config flow.
 * When the app enablement flag becomes true, it broadcasts a continue intent and pops itself off
 * the navigation stack.
 */
package renteto.randstad_candidates.ui.screens.splash.checks

import android.content.Intent

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import es.randstad.empleo.R

import renteto.randstad_candidates.ui.LocalNavController
import renteto.randstad_candidates.ui.components.composables.headers.holder.wizard.RWizardHolder
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.randstadBlue
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue100
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.title26L
import renteto.randstad_candidates.utils.managers.RandstadConfigManager
import renteto.randstad_candidates.utils.navigation.navigateToBrowser
import renteto.randstad_candidates.utils.remoteconfig.RemoteConfigUtils

@Composable
fun MaintenanceView() {
    val context = LocalContext.current
    val controller = LocalNavController.current

    // A new manager is created on every recomposition. It is read here to choose the message and
    // read again inside the tap handler, so a tap uses whatever URL it returns at that moment.
    val configManager = RandstadConfigManager(context)
    val remoteConfig by RemoteConfigUtils.remoteConfigData.collectAsState()

    // region VALUES
    val maintenanceText = if (configManager.getMaintenanceSignUrl().isNullOrEmpty()) {
        // With no usable URL there is nothing to link to, so the plain message is shown.
        context.getString(R.string.serverDown)
    } else {
        context.getString(R.string.serverDownWithLink)
    }

    val serverDownHighlight = context.getString(R.string.serverDownWithLinkHighlight)
    // indexOf gives -1 when the chosen message does not contain the highlight, and the later
    // startIndex >= 0 checks then skip both the styling and the tap handling. For example, a
    // six-character highlight found at index 20 gives endIndex 26, which covers characters 20 to
    // 25.
    val startIndex = maintenanceText.indexOf(serverDownHighlight)
    val endIndex = startIndex + serverDownHighlight.length
    // endregion

    val textLayoutResultState = remember { mutableStateOf<TextLayoutResult?>(null) }
    val annotatedString = buildAnnotatedString {
        append(maintenanceText)
        if (startIndex >= 0) {
            addStyle(
                style = SpanStyle(color = randstadBlue),
                start = startIndex,
                end = endIndex,
            )
        }
    }

    // Leave the maintenance screen once the app is enabled again
    LaunchedEffect(remoteConfig) {
        // This runs again whenever the collected config changes, and the screen stays while the
        // flag is false.
        if (remoteConfig.params.enablements.app) {
            // The intent goes through the local broadcast manager, so only receivers registered
            // with it in this process get it.
            LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("APP_CONTINUE_INTENT"))
            controller.popBackStack()
        }
    }

    RWizardHolder(content = {
        Column(
            modifier = Modifier
                .padding(20.dp)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Image(
                painter = painterResource(id = R.drawable.maintenance_icon),
                contentDescription = "maintenance view icon",
                modifier = Modifier.padding(top = 10.dp)
            )
            Text(
                text = stringResource(R.string.maintenanceTitle),
                modifier = Modifier
                    .padding(top = 30.dp)
                    .padding(bottom = 20.dp),
                color = randstadDarkBlue100,
                style = title26L
            )
            Text(
                text = annotatedString,
                modifier = Modifier.pointerInput(Unit) {
                    // Taps made before the first layout do nothing because the layout state is
                    // still null. A tapped character offset counts only if it lies in the
                    // half-open range from startIndex to endIndex.
                    detectTapGestures { offsetPosition ->
                        textLayoutResultState.value?.getOffsetForPosition(offsetPosition)?.let {
                            if (startIndex >= 0 && it in startIndex until endIndex) {
                                // Empty URLs are dropped here, so a highlighted span with no URL
                                // behind it does nothing when tapped.
                                configManager.getMaintenanceSignUrl()?.takeIf { url -> url.isNotEmpty() }?.let { url ->
                                    navigateToBrowser(url, context)
                                }
                            }
                        }
                    }
                },
                color = randstadDarkBlue50,
                style = body16S,
                onTextLayout = { layout ->
                    textLayoutResultState.value = layout
                },
            )
        }
    })

    // The empty handler consumes back presses, so the user stays here until the config enables the
    // app again.
    BackHandler {
        // Disable back function
    }
}
