/*
 * Shows the candidate's skills on a read-only profile screen and offers a button to open the skill
 * editor. SkillsDataDisplay reads the skill list and service state from the view model and reloads
 * the skills each time the screen resumes. It draws them under a fixed header, with a floating
 * button laid over the bottom of the content. SkillsMainContent draws either one tag per skill or
 * the SkillsEmpty placeholder. The loading state drives the header holder's progress dialog, and
 * the error state opens an error dialog whose dismissal goes back to the view model.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.skills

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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import es.randstad.empleo.R
import org.koin.compose.viewmodel.koinViewModel
import renteto.randstad_candidates.ui.LocalNavController as localNavController
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.commons.REmpty
import renteto.randstad_candidates.ui.components.composables.custom.RSkillTag
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericErrorDialog
import renteto.randstad_candidates.ui.components.composables.headers.fixed.generic.RFixedGenericHeader
import renteto.randstad_candidates.ui.components.composables.headers.holder.fixed.RFixedHeaderHolder
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.title26L
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes

/**
 * The model parameter defaults to the instance Koin resolves, so a caller can pass its own view
 * model instead.
 */
@Composable
fun SkillsDataDisplay(
    model: SkillsDataDisplayViewModel = koinViewModel<SkillsDataDisplayViewModel>()
) {
    val navController = localNavController.current
    // Both flows are collected as state, so a new emission recomposes the screen; skillList feeds
    // the tags, the button label and the navigation payload, which keeps all three in step.
    val skillList by model.skillList.collectAsState()
    val serviceState by model.serviceState.collectAsState()
    val scrollState = rememberScrollState()

    // Fetching on every ON_RESUME instead of once also covers the first display and a return from
    // the edit screen, so saved changes appear without extra wiring.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        model.getSkills()
    }

    RFixedHeaderHolder(
        header = {
            RFixedGenericHeader(
                text = stringResource(R.string.profile_skills_display_toolbar_title),
                onLeftIconClick = { navController.popBackStack() }
            )
        },
        content = {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .verticalScroll(scrollState),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(R.string.profile_skills_header_title),
                        modifier = Modifier.padding(top = 30.dp),
                        style = title26L
                    )
                    Text(
                        text = stringResource(R.string.profile_edit_skills_informed_title),
                        style = body16S,
                        color = randstadDarkBlue50,
                        modifier = Modifier.padding(vertical = 20.dp)
                    )
                    SkillsMainContent(skillList)
                    // The 140 dp spacer lets the last tags scroll above the button, which overlays
                    // the bottom of this column.
                    Spacer(modifier = Modifier.height(140.dp))
                }

                // The button is a sibling of the scrolling column in the Box, aligned to the
                // bottom with zIndex 1 so it draws on top; the navigation bar inset padding keeps
                // it clear of the system bar.
                RButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .zIndex(1f)
                        .align(Alignment.BottomCenter)
                        .padding(horizontal = 20.dp)
                        .padding(bottom = 20.dp)
                        .windowInsetsPadding(WindowInsets.navigationBars),
                    onClick = { Screens.SkillsEdit.navigateWithData(navController, skillList) },
                    text = stringResource(if (skillList.isEmpty()) R.string.profile_skills_button_add else R.string.profile_skills_button_edit),
                    type = RButtonStates.FILLED
                )
            }
        },
        showProgressDialog = serviceState.state == ServiceStateTypes.LOADING
    )
    // The dialog stays while the state is ERROR; its callback calls hideErrorDialog, which has to
    // move the state away from ERROR for the dialog to close.
    if (serviceState.state == ServiceStateTypes.ERROR) {
        RGenericErrorDialog {
            model.hideErrorDialog()
        }
    }
}

@Composable
private fun SkillsMainContent(list: ArrayList<String>) {
    // An empty list shows only the placeholder; a list such as ["Kotlin", "SQL"] gives two tags,
    // each with 5 dp of bottom padding.
    if (list.isEmpty()) {
        SkillsEmpty()
    } else {
        // Each tag gets a no-op click handler and a hidden right icon, so tags on this screen are
        // display only.
        list.forEach { subject ->
            RSkillTag(
                modifier = Modifier.padding(bottom = 5.dp),
                skill = subject,
                {},
                rightIconVisible = false
            )
        }
    }
}

@Composable
private fun SkillsEmpty() {
    // Uses the same empty-state component with a skills image and generic empty text, set off from
    // the header texts above by 50 dp of top padding.
    REmpty(
        modifier = Modifier
            .padding(horizontal = 30.dp)
            .padding(top = 50.dp),
        image = es.randstad.empleo.R.drawable.ic_skills_empty,
        imageSize = 130.dp,
        text = stringResource(es.randstad.empleo.R.string.profile_display_empty_text)
    )
}
