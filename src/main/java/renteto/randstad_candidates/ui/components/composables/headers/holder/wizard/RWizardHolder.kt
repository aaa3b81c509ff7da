/*
 * Lays out a wizard screen as a white frame padded for the status and navigation bars. The frame
 * holds a 56dp header bar with an optional left icon and an optional step indicator, followed by
 * the caller's content. When showProgressDialog is true, the header and content are blurred and a
 * progress dialog is drawn over them. Without a caller-supplied leftIcon, the icon is a back arrow
 * on steps after the first and a close icon otherwise.
 */
package renteto.randstad_candidates.ui.components.composables.headers.holder.wizard

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import es.randstad.empleo.R
import renteto.randstad_candidates.ui.components.composables.commons.RWizardStepper
import renteto.randstad_candidates.ui.components.composables.progress.RProgressDialog
import renteto.randstad_candidates.ui.components.theme.RandstadTheme
import renteto.randstad_candidates.ui.components.theme.white

/**
 * The first value of step is checked against 1 to tell the first step from later ones, and the
 * whole pair is handed to RWizardStepper.
 */
@Composable
fun RWizardHolder(
    step : Pair<Int, Int>? = null,
    content : @Composable () -> Unit,
    leftIcon : Int? = null,
    onLeftIconClick :  (() -> Unit)? = null,
    showProgressDialog: Boolean = false,
    darkTheme: Boolean = false
) {
    // Remembered so the same interaction source survives recomposition. It is paired with
    // indication = null below, so tapping the icon shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    RandstadTheme(darkTheme = darkTheme) {
        Box(
            modifier = Modifier
                .background(white)
                .windowInsetsPadding(WindowInsets.statusBars)
                .windowInsetsPadding(WindowInsets.navigationBars)
        ) {
            // Only the header and content are blurred, because the dialog is drawn outside this
            // Column.
            Column(
                modifier = Modifier.blur(radius = if (showProgressDialog) 17.dp else 0.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Box(
                    modifier = Modifier
                        .height(56.dp)
                        .fillMaxWidth()
                ) {
                    // The icon and its click area appear only when a handler is given, so passing
                    // leftIcon without onLeftIconClick shows nothing.
                    if (onLeftIconClick != null) {
                        Box(modifier = Modifier
                            .align(Alignment.CenterStart)
                            .clickable(
                                interactionSource = interactionSource,
                                indication = null,
                                onClick = { onLeftIconClick() },
                            )
                        ) {
                            Image(
                                painterResource(
                                    id = leftIcon ?: when {
                                        // For example, step = 2 to 5 gives the back arrow, while
                                        // step = 1 to 5 or a null step gives the close icon.
                                        step != null && step.first != 1 -> R.drawable.ic_arrow_back_navy
                                        else -> R.drawable.ic_close_navy
                                    }
                                ),
                                contentDescription = "leftIcon",
                                modifier = Modifier.padding(start = 20.dp)
                            )
                        }
                    }

                    // With a null step no stepper is drawn, and the null branch's value is
                    // discarded.
                    when(step) {
                        null -> null
                        else -> RWizardStepper(
                            modifier = Modifier.align(Alignment.Center),
                            steps = step,
                        )
                    }
                }
                content()
            }
            // Placed after the Column in the same Box, so the dialog sits on top of the blurred
            // content.
            if (showProgressDialog) {  RProgressDialog() }
        }
    }
}
