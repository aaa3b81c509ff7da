/*
 * Shows the first step of resigning from a job call: a scrolling column with an icon, a title and
 * four paragraphs, wrapped in the wizard holder, with Continue and Cancel buttons drawn over its
 * bottom edge. Continue moves forward to the confirmation screen, while Cancel and the header's
 * left icon both leave this screen by popping the back stack. One navigation controller, read from
 * the composition local, is captured by all three click callbacks.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workertools.jobcalls.resignation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import es.randstad.empleo.R
import renteto.randstad_candidates.ui.LocalNavController
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.headers.holder.wizard.RWizardHolder
import renteto.randstad_candidates.ui.components.theme.Body16S
import renteto.randstad_candidates.ui.components.theme.Title26XL
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlueSubtitle
import renteto.randstad_candidates.ui.navigation.Screens

@Composable
fun JobCallResignation() {

    // Read from the composition local, so this screen must be composed beneath a provider of
    // LocalNavController; the three click lambdas below all use this same instance.
    val navigationController = LocalNavController.current

    // The left icon's callback does the same thing as the Cancel button, so both ways out of this
    // screen lead to the same place.
    RWizardHolder(
        content = {
            Box {
                // This column fills the Box and scrolls by itself, so long text can scroll while
                // the button column, placed later in the same Box, stays fixed at the bottom.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 20.dp)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(20.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The 30dp top padding is added on top of the column's 20dp item spacing,
                    // which only applies between items, not before the first one.
                    Image(
                        painter = painterResource(id = R.drawable.ic_resignation),
                        contentDescription = "resignation icon",
                        modifier = Modifier.padding(top = 30.dp)
                    )

                    Text(
                        text = stringResource(id = R.string.job_calls_resignation_title),
                        style = Title26XL
                    )

                    // The body applies its own 20dp spacing, which matches this column's spacing,
                    // so the gaps look even across the title and paragraphs.
                    ResignationBody()
                }

                // Action buttons pinned above the navigation bar
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .zIndex(1f)
                        .align(alignment = Alignment.BottomCenter)
                        .padding(horizontal = 20.dp)
                        .padding(bottom = 20.dp)
                        .windowInsetsPadding(WindowInsets.navigationBars)
                        .padding(top = 20.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Above, the 20dp bottom padding sits outside the navigation-bar inset padding
                    // and the 20dp top padding sits inside it, so the buttons rise by the inset
                    // plus 20dp. zIndex(1f) draws them over the scrolling column. Continue only
                    // navigates to the confirmation screen; nothing here records a resignation.
                    RButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = {
                            Screens.JobCallResignationConfirmation.navigate(navigationController)
                        },
                        text = stringResource(id = R.string.continueBtn),
                        type = RButtonStates.FILLED
                    )
                    // Cancel pops the back stack without confirmation, just like the header's left
                    // icon.
                    RButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = {
                            navigationController.popBackStack()
                        },
                        text = stringResource(id = R.string.cancelBtn),
                        type = RButtonStates.OUTLINED
                    )
                }
            }
        },
        onLeftIconClick = {
            navigationController.popBackStack()
        }
    )
}

/**
 * Stacks four paragraphs from string resources, all in the same subtitle colour and body style.
 */
@Composable
private fun ResignationBody() {
    Column(
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.job_calls_resignation_body_1),
            color = randstadDarkBlueSubtitle,
            style = Body16S
        )

        Text(
            text = stringResource(id = R.string.job_calls_resignation_body_2),
            color = randstadDarkBlueSubtitle,
            style = Body16S
        )

        Text(
            text = stringResource(id = R.string.job_calls_resignation_body_3),
            color = randstadDarkBlueSubtitle,
            style = Body16S
        )

        Text(
            text = stringResource(id = R.string.job_calls_resignation_body_4),
            color = randstadDarkBlueSubtitle,
            style = Body16S
        )
    }
}
