/*
 * Shows an update screen that compares the installed build number with the required and
 * recommended builds from a remote config flow, and closes itself once neither is above the
 * installed build. The updateAppNecessary flag decides whether the user may skip: it gates the
 * header back action, the "not now" button and the system back handler, each of which calls
 * dismissScreen. dismissScreen sends a local broadcast, sets the continue flag in
 * RemoteConfigUtils and pops the back stack. A separate check compares the config's minimum API
 * level with the device's, disabling the update button and showing a settings warning when the
 * device is below it.
 */
package renteto.randstad_candidates.ui.screens.splash.checks

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import es.randstad.empleo.R
import renteto.randstad_candidates.ui.LocalNavController
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.commons.RInfoMessage
import renteto.randstad_candidates.ui.components.composables.dialog.RStateTypes
import renteto.randstad_candidates.ui.components.composables.headers.holder.wizard.RWizardHolder
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue100
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.title26L
import renteto.randstad_candidates.utils.navigation.navigateToGeneralSettings
import renteto.randstad_candidates.utils.remoteconfig.RemoteConfigUtils

@Composable
fun UpdateAppView(updateAppNecessary : Boolean) {
    val appContext = LocalContext.current
    val navController = LocalNavController.current

    // Collecting as state recomposes the screen on each new config value, which also restarts the
    // LaunchedEffect below because it is keyed on this value.
    val remoteConfigData = RemoteConfigUtils.remoteConfigData.collectAsState()
    val scrollState = rememberScrollState()
    // Read once and remembered, so package info is not queried again on each recomposition.
    val appBuild = remember { getAppBuildNumber(appContext) }

    // Recomputed only when the config value changes; for example, osAPILevel 26 on a device at SDK
    // 30 is supported, while 31 on the same device is not.
    val osSupported = remember { derivedStateOf { remoteConfigData.value.versions.osAPILevel <= Build.VERSION.SDK_INT  } }

    // Re-runs on every new config value. The screen dismisses itself only when neither the
    // required nor the recommended build is above the installed build. For example, installed
    // 274 with required 270 and recommended 280 keeps the screen shown.
    LaunchedEffect(remoteConfigData.value){
        // appBuild is the build number of this app
        if (remoteConfigData.value.versions.requiredBuild <= appBuild) {
            if (remoteConfigData.value.versions.recommendedBuild <= appBuild) {
                dismissScreen(appContext, navController)
            }
        }
    }

    RWizardHolder(
        onLeftIconClick = if(!updateAppNecessary) { {
            dismissScreen(appContext, navController)
        } }else{
            null
                                               },
        content = {

            Box(
                modifier = Modifier.fillMaxHeight(),
                contentAlignment = Alignment.TopStart
            ) {
                // This column scrolls under the button column drawn on top of it at the bottom of
                // the Box.
                Column(
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .padding(top = 20.dp)
                        .verticalScroll(scrollState),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.update_icon),
                        contentDescription = "maintenance view icon",
                        modifier = Modifier.padding(top = 10.dp)
                    )
                    Text(
                        text = stringResource(id = R.string.updateTitle),
                        modifier = Modifier
                            .padding(top = 30.dp)
                            .padding(bottom = 20.dp),
                        color = randstadDarkBlue100,
                        style = title26L
                    )

                    Text(
                        text = stringResource(id = R.string.updateBody),
                        color = randstadDarkBlue50,
                        style = body16S
                    )

                    // The warning inserts the config's osVersion into the message and its
                    // clickable part opens the device settings.
                    if (!osSupported.value) {
                        RInfoMessage(
                            modifier = Modifier.padding(top = 20.dp),
                            text = stringResource(
                                id = R.string.updateSOText,
                                remoteConfigData.value.versions.osVersion
                            ),
                            clickableText = stringResource(R.string.updateSOClickableText),
                            type = RStateTypes.WARNING
                        ) {
                            navigateToGeneralSettings(appContext)
                        }
                    }
                    // Leaves empty space at the end of the scroll so the last text can be scrolled
                    // above the overlaid buttons instead of staying hidden behind them.
                    Spacer(modifier = Modifier.height(200.dp))
                }

                // zIndex(1f) draws the buttons above the scrolling column, and BottomCenter pins
                // them to the bottom of the Box.
                Column(
                    modifier = Modifier
                        .zIndex(1f)
                        .align(Alignment.BottomCenter)
                        .padding(horizontal = 20.dp)
                        .padding(bottom = 20.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalAlignment = Alignment.Start) {

                    // The skip button exists only when the update is optional, matching the header
                    // action and back handling.
                    if (!updateAppNecessary) {
                        RButton(
                            modifier = Modifier.fillMaxWidth(),
                            onClick = { dismissScreen(appContext, navController) },
                            text = stringResource(id = R.string.permissions_not_now_button),
                            type = RButtonStates.OUTLINED
                        )
                    }

                    // The navigation bar inset padding keeps the button above the system
                    // navigation bar, and the button is disabled while the OS check fails.
                    RButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .windowInsetsPadding(WindowInsets.navigationBars),
                        onClick = {
                            // Opens the store page of this app
                            try {
                                appContext.startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("market://details?id=" + getBasePackageName(appContext))
                                    )
                                )
                            } catch (e: ActivityNotFoundException) {
                                // No app can open the store page
                            }
                        },
                        text = stringResource(id = R.string.updateButton),
                        type = RButtonStates.FILLED,
                        enabled = osSupported.value
                    )
                }
            }
        }
    )

    // Intercepts system back in every case; when the update is necessary the press is consumed and
    // nothing happens, so the user cannot leave this way.
    BackHandler {
        if (!updateAppNecessary) {
            dismissScreen(appContext, navController)
        }
    }
}

private fun getAppBuildNumber(context: Context): Long {
    val info = context.packageManager.getPackageInfo(context.packageName, 0)
    // From API 28 the long version code is read, which also carries the major version code in its
    // upper bits; older devices fall back to the int versionCode.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        info.longVersionCode
    } else {
        @Suppress("DEPRECATION")
        info.versionCode.toLong()
    }
}

/**
 * Each suffix is removed only from the end and only once, ".test" first, so "a.b.test" and
 * "a.b.pre" both give "a.b", and "a.b.pre.test" also gives "a.b".
 */
fun getBasePackageName(context: Context): String {
    return context.packageName
        .removeSuffix(".test")
        .removeSuffix(".pre")
}

/**
 * May run more than once, for example from the LaunchedEffect and a button, and each call repeats
 * the broadcast, the flag and the pop.
 */
private fun dismissScreen(appContext: Context, navController: NavController?) {
    // Receivers registered on the local broadcast manager for this action string are told that the
    // app may continue.
    LocalBroadcastManager.getInstance(appContext).sendBroadcast(Intent("APP_CONTINUE_INTENT"))
    RemoteConfigUtils.setAppContinue(true)
    // With a null controller only the broadcast and the flag take effect and the screen is not
    // popped.
    navController?.popBackStack()
}
