/*
 * Draws the first step of the minimal candidate wizard, a welcome screen whose icon, texts,
 * buttons and back behaviour all depend on whether the view model marks the wizard as uncompleted.
 * In uncompleted mode the header gets no back action, system back is swallowed and only the
 * continue button is shown, so the user can only move forward. Otherwise the header back icon and
 * the later button finish the hosting activity when one is passed, or else pop the navigation
 * stack. Continue opens the personal data step and passes the uncompleted flag along, and each
 * resume logs a screen view event.
 */
package renteto.randstad_candidates.ui.screens.wizards.min

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.navigation.NavHostController
import es.randstad.empleo.R
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.headers.holder.wizard.RWizardHolder
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.title26L
import renteto.randstad_candidates.ui.navigation.Screens

@Composable
fun WizardMinWelcome(
    vm: WizardMinViewModel,
    controller: NavHostController? = null,
    activity: Activity? = null
) {

    // This fires on every resume, not just the first composition, so returning to this screen from
    // a later step logs the view again.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        vm.sendAnalytics(GA4ScreenViewEvent(screenName = "/area-privada/candidatos/perfil/wizard/inicio"))
    }

    // In uncompleted mode null is passed as the header's back action; otherwise a lambda is built
    // that closes the activity or pops the back stack.
    val onBack =
        if (vm.isWizardUncompleted) {
            // Disable back button
            null
        } else {
            // The inner braces build a lambda rather than calling finish now. Without an activity,
            // the lambda pops the controller's back stack and does nothing when no controller was
            // passed.
            activity?.let {
                { it.finish() }
            } ?: run {
                { if (vm.offerSubscriptionFlow || controller != null) controller?.popBackStack() }
            }
        }

    RWizardHolder(
        content = {
            Column(
                modifier = Modifier.padding(20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The icon, the title and the last body text each pick one of two resources by the
                // same uncompleted flag, so both modes share one layout.
                Image(
                    painter = painterResource(
                        if (vm.isWizardUncompleted) {
                            R.drawable.wizard_min_uncompleted_welcome_icon
                        } else {
                            R.drawable.wizard_min_welcome_icon
                        }
                    ),
                    contentDescription = "icon"
                )
                Text(
                    text = stringResource(
                        if (vm.isWizardUncompleted) {
                            R.string.complete_hi_uncompleted
                        } else {
                            R.string.wizard_min_welcome_title
                        }
                    ),
                    style = title26L,
                    modifier = Modifier
                        .padding(top = 25.dp)
                        .padding(bottom = 20.dp)
                )
                // The first body paragraph appears only in the normal welcome and is left out in
                // uncompleted mode.
                if (!vm.isWizardUncompleted) {
                    Text(
                        text = stringResource(R.string.wizard_min_welcome_body1),
                        style = body16S,
                        color = randstadDarkBlue50,
                        modifier = Modifier.padding(bottom = 20.dp)
                    )
                }
                Text(
                    text = stringResource(
                        if (vm.isWizardUncompleted) {
                            R.string.complete_presentation_text_uncompleted
                        } else {
                            R.string.wizard_min_welcome_body2
                        }
                    ),
                    style = body16S,
                    color = randstadDarkBlue50
                )

                // The weighted spacer takes whatever height the column has left, so the buttons
                // below it sit at the bottom of the column.
                Spacer(modifier = Modifier.weight(weight = 1f))

                // The later button is offered only in normal mode and mirrors the back icon: it
                // finishes the activity if there is one, and otherwise pops the back stack when a
                // controller exists.
                if (!vm.isWizardUncompleted) {
                    // The text is read here because stringResource is composable and cannot be
                    // called inside the onClick lambda.
                    val laterText = stringResource(R.string.wizard_min_welcome_later)
                    RButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 10.dp),
                        onClick = {
                            activity?.finish()
                                ?: run { if (vm.offerSubscriptionFlow || controller != null) controller?.popBackStack() }
                        },
                        text = laterText,
                        type = RButtonStates.OUTLINED
                    )
                }

                val continueText = stringResource(R.string.wizard_min_welcome_continue)
                // The continue button is always shown and is padded for the navigation bar so it
                // stays clear of the system buttons; with no controller its click does nothing.
                RButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .windowInsetsPadding(WindowInsets.navigationBars),
                    onClick = {
                        controller?.let {
                            // The uncompleted flag is passed on so the personal data step receives
                            // the same mode as this screen.
                            Screens.WMinPersonalData.navigateWithData(
                                navController = controller,
                                isUncompleted = vm.isWizardUncompleted
                            )
                        }
                    },
                    text = continueText,
                    type = RButtonStates.FILLED
                )

            }
        },
        onLeftIconClick = onBack
    )

    // System back does nothing while the wizard is uncompleted
    BackHandler(enabled = vm.isWizardUncompleted) { }
}
