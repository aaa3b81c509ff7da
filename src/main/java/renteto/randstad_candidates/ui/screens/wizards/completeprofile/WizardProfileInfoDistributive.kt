/*
 * Shows the screen where a candidate picks how to provide a CV: upload one, build one from a
 * template, or, outside the profile flow, complete the profile by hand. The composable collects a
 * Boolean navigation result under NavArgs.CvCreated and reacts by popping the back stack or
 * finishing the wizard activity. It also looks up the WMinLocationData back stack entry to read a
 * shared deep link, which is used only when the close icon is tapped. The view model's origin
 * string selects the analytics screen name, the title, whether the manual option appears, and part
 * of the close behaviour.
 */
package renteto.randstad_candidates.ui.screens.wizards.completeprofile

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import renteto.randstad_candidates.analytics.ga4.GA4AnalyticsEvent
import renteto.randstad_candidates.analytics.ga4.GA4Parameters
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.features.wizards.min.activity.WizardMinComposeActivity
import renteto.randstad_candidates.ui.LocalNavController
import renteto.randstad_candidates.ui.components.composables.commons.RInfoMessage
import renteto.randstad_candidates.ui.components.composables.custom.RUserActionCard
import renteto.randstad_candidates.ui.components.composables.dialog.RStateTypes
import renteto.randstad_candidates.ui.components.composables.headers.holder.wizard.RWizardHolder
import renteto.randstad_candidates.ui.components.enums.RandstadUserActionTypes
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.title26XL
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.navigation.NavArgs
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.utils.navigation.collectNavigationResult
import renteto.randstad_candidates.utils.navigation.navigateBackFromDeepLink
import renteto.randstad_candidates.utils.navigation.navigateToMain
import es.randstad.empleo.R

@Composable
fun WizardProfileInfoDistributive(vm: WizardCvViewModel) {
    val navController = LocalNavController.current
    val context = LocalContext.current
    val scrollState = rememberScrollState()
    val cvCreatedResult =
        navController.collectNavigationResult<Boolean>(NavArgs.CvCreated.key)
    // Keyed on navController, so the lookup runs once per controller instance. getBackStackEntry
    // throws when the route is not on the back stack, and runCatching turns that into null.
    val parentEntry = remember(navController) {
        runCatching {
            navController.getBackStackEntry(Screens.WMinLocationData.route)
        }.getOrNull()
    }
    // Read on every recomposition from the parent entry's saved state. It is null when the parent
    // entry is missing or the key was never set, and then the close handler skips the deep-link
    // branch.
    val deepLink: String? = parentEntry?.savedStateHandle?.get("sharedDeepLink")

    // Keyed on the result value, so this reruns only when it changes. A null value means no result
    // has arrived and nothing happens. For example, true pops exactly one entry, leaving this
    // screen.
    LaunchedEffect(cvCreatedResult.value) {
        cvCreatedResult.value?.let { created ->
            if (created) {
                navController.popBackStack()
            } else {
                // No CV was created: finish the min wizard activity, or
                // return to the CV data screen if it is on the back stack.
                if (context is WizardMinComposeActivity) {
                    context.finish()
                } else if (!navController.popBackStack(Screens.CvDataMain.route, inclusive = false)) {
                    navController.popBackStack()
                }
            }
        }
    }

    // Send the screen view event on every resume.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        // An origin of "cvProfile" reports the profile CV path. Any other origin, including null,
        // reports the general path.
        vm.sendAnalytics(
            GA4ScreenViewEvent(
                screenName = if (vm.origin == "cvProfile") {
                    "/area-privada/candidatos/perfil/curriculum/distributiva-cv"
                } else {
                    "/area-privada/candidatos/distributiva"
                }
            )
        )
    }

    // The close handler sends its analytics event before navigating. The checks run in order: the
    // wizard activity is finished first, then the deep link, then a "cvWizardMin" origin goes to
    // main, and otherwise one entry is popped.
    RWizardHolder(
        onLeftIconClick = {
            vm.sendAnalytics(
                GA4AnalyticsEvent(
                    "select_item",
                    "/area-privada/candidatos/distributiva",
                    GA4Parameters(
                        location = "distributiva",
                        content = "cerrar"
                    )
                )
            )
            if (context is WizardMinComposeActivity) {
                context.finish()
            } else if (deepLink != null) {
                navigateBackFromDeepLink(navController, deepLink)
            } else if (vm.origin == "cvWizardMin") {
                navigateToMain(navController)
            } else {
                navController.popBackStack()
            }
        },
        content = {
            Column(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(
                        if (vm.origin == "cvProfile") {
                            // Only the "cvProfile" origin gets the profile-specific title. The
                            // body text below is the same for every origin.
                            R.string.initial_info_title_profile
                        } else {
                            R.string.initial_info_title
                        }
                    ),
                    modifier = Modifier.padding(vertical = 20.dp),
                    style = title26XL
                )
                Text(
                    text = stringResource(R.string.initial_info_body_profile),
                    modifier = Modifier.padding(bottom = 20.dp),
                    color = randstadDarkBlue50,
                    style = body16S
                )
                Column(
                    verticalArrangement = Arrangement.spacedBy(15.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Sets AUTOMATIC mode and clears the parse-error flag before navigating, so
                    // the import screen starts without a leftover error state.
                    RUserActionCard(RandstadUserActionTypes.UPLOAD_CV) {
                        vm.sendRegisterCvSelectionAnalytic("subir_cv")
                        vm.setMode(WizardCvMode.AUTOMATIC)
                        vm.setFromParseCvError(false)
                        navController.navigate(Screens.WImportCV.route)
                    }
                    RUserActionCard(RandstadUserActionTypes.CREATE_CV) {
                        vm.sendRegisterCvSelectionAnalytic("construir_cv")
                        // Leaves the view model's mode and parse-error flag untouched. It passes
                        // only whether the origin is "cvWizardMin".
                        Screens.WizardCvBuilderTemplate.navigateWithData(
                            navController = navController,
                            fromWizardMin = vm.origin == "cvWizardMin"
                        )
                    }
                    // The manual option is hidden when the origin is "cvProfile". Every other
                    // origin shows three cards.
                    if (vm.origin != "cvProfile") {
                        RUserActionCard(RandstadUserActionTypes.COMPLETE_PROFILE) {
                            vm.sendRegisterCvSelectionAnalytic("completar_perfil")
                            // Mirrors the upload path, but with MANUAL mode, before opening
                            // WCompleteProfile.
                            vm.setMode(WizardCvMode.MANUAL)
                            vm.setFromParseCvError(false)
                            navController.navigate(Screens.WCompleteProfile.route)
                        }
                    }
                    RInfoMessage(
                        type = RStateTypes.INFO,
                        text = stringResource(R.string.initial_info_info_message)
                    )
                }
                // Adds 80dp of empty scrollable space after the info message at the end of the
                // column.
                Spacer(Modifier.height(80.dp))
            }
        }
    )
}
