/*
 * Shows the candidate's CVs, with a download and a delete action for each, and an add button that
 * works only while there are fewer than five. CvManagement collects the view model's flows for the
 * list, the load state, the delete state and the document-opening intent, and renders them with
 * CvCard and CvManagementDialog. It reloads the list on every resume and launches any intent the
 * view model emits. The toolbar, the system back gesture and the automatic exit after the last
 * delete all leave through navigateBack, which chooses between finishing the wizard activity and
 * popping the nav stack.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.management

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController

import es.randstad.empleo.R

import org.koin.compose.viewmodel.koinViewModel

import renteto.randstad_candidates.features.wizards.min.activity.WizardMinComposeActivity
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.cvlist.CandidateCvDto
import renteto.randstad_candidates.ui.LocalNavController
import renteto.randstad_candidates.ui.components.commons.Extensions
import renteto.randstad_candidates.ui.components.composables.button.custom.RHeartButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.commons.RInfoMessage
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericErrorDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RStateTypes
import renteto.randstad_candidates.ui.components.composables.headers.RToolbarSubtypes
import renteto.randstad_candidates.ui.components.composables.headers.fixed.generic.RFixedGenericHeader
import renteto.randstad_candidates.ui.components.composables.headers.holder.fixed.RFixedHeaderHolder
import renteto.randstad_candidates.ui.components.randstadcard.RInfoCard
import renteto.randstad_candidates.ui.components.theme.randstadBlue10
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.randstadRed
import renteto.randstad_candidates.ui.components.theme.white
import renteto.randstad_candidates.ui.components.theme.title26L
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.body18M
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes

/**
 * Screen entry point: onAddCvClick is supplied by the caller, and all other actions go through the
 * view model obtained from Koin.
 */
@Composable
fun CvManagement(
    model: CvManagementViewModel = koinViewModel(),
    onAddCvClick: () -> Unit
) {
    val context = LocalContext.current
    val navController = LocalNavController.current

    val cvList by model.cvList.collectAsState()
    val serviceState by model.serviceState.collectAsState()
    val deleteServiceState by model.deleteServiceState.collectAsState()

    // Starts as null, so nothing is launched until the view model emits an intent for a downloaded
    // document.
    val openPdfIntent by model.openDocIntent.collectAsState(initial = null)

    // Reloads whenever the lifecycle reaches ON_RESUME, so returning from the add-CV flow or a
    // document viewer shows the current list.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME, onEvent = {
        model.loadCvList()
    })

    // Keyed on the intent itself: the effect restarts and starts an activity only when a different
    // intent value arrives, and null is ignored.
    LaunchedEffect(openPdfIntent) {
        openPdfIntent?.let {
            context.startActivity(it)
        }
    }

    // Leaves the screen automatically once a delete succeeds and no CVs remain. For example,
    // deleting the only CV gives SUCCESS with an empty list, so navigateBack reports a count of 0.
    // The list size read here comes from the composition in which the delete state changed.
    LaunchedEffect(deleteServiceState) {
        if (deleteServiceState.state == ServiceStateTypes.SUCCESS && cvList.isEmpty()) {
            navigateBack(navController, cvList.size, context)
        }
    }

    RFixedHeaderHolder(
        header = {
            RFixedGenericHeader(
                subtype = RToolbarSubtypes.CURRICULUM_MANAGEMENT,
                onLeftIconClick = { navigateBack(navController, cvList.size, context) }
            )
        },
        content = {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = 20.dp),
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Top
                ) {
                    Text(
                        modifier = Modifier.padding(top = 30.dp),
                        text = stringResource(id = R.string.profile_cv_management_title),
                        style = title26L
                    )
                    Text(
                        modifier = Modifier.padding(vertical = 20.dp),
                        text = stringResource(id = R.string.profile_cv_management_body),
                        style = body16S,
                        color = randstadDarkBlue50
                    )

                    // Five is the cap, and the same value disables the add button below. With 4
                    // CVs there is no warning and the button is enabled; with 5 the warning
                    // appears and the button is disabled.
                    if (cvList.size >= 5) {
                        RInfoMessage(
                            modifier = Modifier.padding(bottom = 10.dp),
                            type = RStateTypes.WARNING,
                            text = stringResource(id = R.string.profile_cv_management_max_warning_text),
                        )
                    }

                    // A CV with a null name is downloaded under an empty name, and both actions
                    // identify the CV by documentId.
                    cvList.forEach { dto ->
                        CvCard(
                            dto,
                            onDownloadClick = { model.downloadCv(dto.documentId, dto.name ?: "") },
                            onRemoveClick = { model.deleteCv(dto.documentId) }
                        )
                    }

                    Spacer(Modifier.weight(1f))

                    RInfoCard(
                        modifier = Modifier.padding(vertical = 10.dp),
                        title = stringResource(id = R.string.profile_cv_management_card_title),
                        body = stringResource(id = R.string.profile_cv_management_card_body),
                        image = R.drawable.ic_heart_blue,
                        background = randstadBlue10
                    )

                    // Leaves room at the end of the scroll content so the last card is not hidden
                    // behind the add button, which is overlaid at the bottom of the Box.
                    Spacer(modifier = Modifier.height(90.dp))
                }

                // Floats over the scrolling column rather than scrolling with it. zIndex keeps it
                // drawn on top, and the navigation-bar inset padding keeps it above the system
                // bar.
                RButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .zIndex(1f)
                        .align(Alignment.BottomCenter)
                        .padding(horizontal = 20.dp)
                        .padding(bottom = 20.dp)
                        .windowInsetsPadding(WindowInsets.navigationBars),
                    onClick = onAddCvClick,
                    text = stringResource(id = R.string.profile_cv_management_button),
                    type = RButtonStates.FILLED,
                    enabled = cvList.size < 5
                )
            }

            CvManagementDialog(serviceState, deleteServiceState)
        },
        showProgressDialog = serviceState.state == ServiceStateTypes.LOADING
    )

    // Sends the system back gesture through navigateBack, so inside the wizard the caller still
    // receives the CV count instead of a plain pop.
    BackHandler {
        navigateBack(navController, cvList.size, context)
    }
}

/**
 * Shows the generic error dialog while either the list load or the delete is in the ERROR state.
 */
@Composable
private fun CvManagementDialog(
    serviceState: ServiceState,
    deleteServiceState: ServiceState
) {
    val model = viewModel<CvManagementViewModel>()

    if (serviceState.state == ServiceStateTypes.ERROR || deleteServiceState.state == ServiceStateTypes.ERROR) {
        // Confirming calls hideErrorDialog on the view model, and the dialog disappears only after
        // the states passed in stop being ERROR.
        RGenericErrorDialog(onConfirmation = {
            model.hideErrorDialog()
        })
    }
}

/**
 * Renders one CV as an elevated white card: the active-state heart, the name, then the download
 * and delete icons, with each tap forwarded to a callback from the caller.
 */
@Composable
private fun CvCard(dto: CandidateCvDto, onDownloadClick: () -> Unit, onRemoveClick: () -> Unit) {
    // Shared by both icon click handlers; with indication set to null, neither icon shows a
    // pressed effect.
    val interactionSource = remember { MutableInteractionSource() }

    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 10.dp),
        color = white,
        shape = RoundedCornerShape(5.dp),
        shadowElevation = 5.dp
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .padding(vertical = 25.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Shows whether this CV is active; the click lambda is empty, so tapping the heart
            // changes nothing here.
            RHeartButton(dto.isActive, randstadRed) {}

            Text(
                modifier = Modifier.weight(1f),
                text = with(Extensions) { dto.name?.capitalizeFirstLetter() } ?: "",
                style = body18M,
                fontSize = 30.sp
            )

            Image(
                modifier = Modifier
                    .size(20.dp)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null
                    ) {
                        onDownloadClick()
                    },
                painter = painterResource(id = R.drawable.ic_sick_leave_download),
                contentDescription = "edit icon"
            )

            Image(
                modifier = Modifier
                    .size(20.dp)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null
                    ) {
                        onRemoveClick()
                    },
                painter = painterResource(id = R.drawable.ic_trash),
                contentDescription = "delete icon"
            )
        }
    }
}

// Inside the wizard, finish with the remaining CV count instead of popping the nav stack
private fun navigateBack(navController: NavHostController, cvListSize: Int, context: Context) {
    // The wizard case is detected from the composition's context being that activity, not from
    // anything in the navigation graph.
    if (context is WizardMinComposeActivity) {
        val activity = (context as Activity)
        // Returns RESULT_CANCELED with the current CV count under CV_LIST_CVCOUNT_RESULT_EXTRA;
        // for example, leaving with 3 CVs puts 3 in the extra, which the launching screen can
        // read.
        activity.setResult(
            Activity.RESULT_CANCELED,
            Intent().putExtra("CV_LIST_CVCOUNT_RESULT_EXTRA", cvListSize)
        )
        activity.finish()
    } else {
        // Outside the wizard, goes back one destination in the app's own navigation graph.
        navController.popBackStack()
    }
}
