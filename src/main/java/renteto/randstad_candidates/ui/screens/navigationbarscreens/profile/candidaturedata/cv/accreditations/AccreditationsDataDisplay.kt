/*
 * Renders the profile screen that lists a candidate's accreditations, with edit, delete and add
 * actions. The top-level composable collects three flows from the view model (the list, the
 * current dialog type and the service state) and rebuilds the screen from them. The list is
 * fetched on every resume, so returning from the edit screen reloads it. Deleting takes two steps:
 * a card's remove action stores the target and raises a dialog type, then the confirm button calls
 * deleteAccreditation with no argument, so the stored target must already be set. An ERROR service
 * state shows a generic dialog whose dismissal calls hideErrorDialog.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.accreditations

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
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
import androidx.lifecycle.viewmodel.compose.viewModel
import es.randstad.empleo.R
import org.koin.compose.viewmodel.koinViewModel
import renteto.randstad_candidates.model.AccreditationsDialogType
import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.candidate.AccreditationsResponseDto
import renteto.randstad_candidates.ui.LocalNavController
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.commons.REmpty
import renteto.randstad_candidates.ui.components.composables.custom.RAccreditationCard
import renteto.randstad_candidates.ui.components.composables.dialog.RDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericErrorDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RStateTypes
import renteto.randstad_candidates.ui.components.composables.headers.RToolbarSubtypes
import renteto.randstad_candidates.ui.components.composables.headers.fixed.generic.RFixedGenericHeader
import renteto.randstad_candidates.ui.components.composables.headers.holder.fixed.RFixedHeaderHolder
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.title26L
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes

@Composable
fun AccreditationsDataDisplay(
    model: AccreditationsDataDisplayViewModel = koinViewModel<AccreditationsDataDisplayViewModel>()
) {
    val navController = LocalNavController.current

    // The list is declared as ArrayList because the helper composables below take that exact type.
    // The screen only recomposes when the flow emits a new value; changing the list in place does
    // not count.
    val accreditations by model.accreditations.collectAsState()

    val dialogType: DialogType by model.dialogType.collectAsState()
    val state: ServiceState by model.serviceState.collectAsState()

    val scrollState = rememberScrollState()

    // showSpinner runs once on ON_CREATE, before the ON_RESUME fetch that follows it in the
    // lifecycle.
    LifecycleEventEffect(Lifecycle.Event.ON_CREATE) {
        model.showSpinner()
    }
    // ON_RESUME fires on first display and again each time the user comes back, such as after
    // popping the edit screen, so the list is reloaded rather than kept.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        model.getAccreditations()
    }

    RFixedHeaderHolder(
        header = {
            RFixedGenericHeader(
                subtype = RToolbarSubtypes.ACCREDITATIONS,
                onLeftIconClick = { navController.popBackStack() }
            )
        },
        content = {

            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                // The column scrolls under the add button. The button is a sibling in the same
                // Box, aligned to the bottom and given zIndex(1f) so it draws above the cards.
                Column(
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .verticalScroll(state = scrollState),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        modifier = Modifier.padding(top = 30.dp),
                        style = title26L,
                        text = stringResource(
                            id = R.string.secondary_bar_component_accreditations_title
                        )
                    )
                    Text(
                        modifier = Modifier.padding(
                            vertical = 20.dp
                        ),
                        style = body16S,
                        text = stringResource(
                            id = R.string.profile_display_accreditations_subtitle
                        ),
                        color = randstadDarkBlue50
                    )

                    // The edit action passes the tapped accreditation to the edit route, while the
                    // add button below calls the same route without one.
                    AccreditationsMainContent(accreditations) { accreditationToUpdate ->
                        Screens.AccreditationsDataEdit.navigateWithData(
                            navController,
                            accreditationToUpdate
                        )
                    }
                }

                // The button sits 20 dp plus the system navigation bar inset above the bottom
                // edge, because windowInsetsPadding is applied inside the bottom padding.
                RButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .zIndex(1f)
                        .align(Alignment.BottomCenter)
                        .padding(horizontal = 20.dp)
                        .padding(bottom = 20.dp)
                        .windowInsetsPadding(WindowInsets.navigationBars),
                    text = stringResource(
                        id = R.string.profile_display_accreditations_add_button_title
                    ),
                    type = RButtonStates.FILLED,
                    onClick = {
                        Screens.AccreditationsDataEdit.navigateWithData(
                            navController
                        )
                    }
                )
            }
        },
        showProgressDialog = state.state == ServiceStateTypes.LOADING
    )

    // The dialogs are composed outside the header holder's scrolling content.
    // model::deleteAccreditation is a bound reference with no parameters, so it acts on whatever
    // accreditation the remove action stored.
    AccreditationsDisplayDialog(
        type = dialogType,
        state = state,
        model::deleteAccreditation
    )
}

@Composable
private fun AccreditationsDisplayDialog(
    type: DialogType,
    state: ServiceState,
    onDeleteAccreditation: () -> Unit
) {
    // The helpers get the view model through viewModel() instead of taking it as a parameter.
    // Their setters only steer the dialogs shown here if this resolves to the same instance the
    // top-level composable collects from.
    val model = viewModel<AccreditationsDataDisplayViewModel>()

    GenericDialogs(
        state = state,
        onDialogDismissed = model::hideErrorDialog
    )
    CustomAccreditationDialog(
        type = type,
        onDeleteAccreditation = onDeleteAccreditation
    )
}

@Composable
private fun AccreditationsMainContent(
    accreditations: ArrayList<AccreditationsResponseDto>,
    onAccreditationEditClick: (AccreditationsResponseDto) -> Unit
) {
    val model = viewModel<AccreditationsDataDisplayViewModel>()

    // An empty list shows only the illustration; the trailing spacer is added only in the list
    // branch.
    if (accreditations.isEmpty()) {
        AccreditationsEmpty()
    } else {
        AccreditationsList(
            accreditations = accreditations,
            onEditClick = onAccreditationEditClick,
            onRemoveClick = {
                model.apply {
                    // The target is stored before the dialog type changes, because the delete
                    // confirmation passes no argument and relies on this stored value.
                    setAccreditationToRemove(it)
                    setDialogType(AccreditationsDialogType.AccreditationDelete)
                }
            }
        )
        // The 180 dp spacer lets the last card scroll clear of the add button overlaid at the
        // bottom.
        Spacer(modifier = Modifier.height(180.dp))
    }
}

@Composable
private fun DeleteAccreditationDialog(onDeleteAccreditation: () -> Unit) {
    val model = viewModel<AccreditationsDataDisplayViewModel>()

    // Confirming calls the delete before resetting the dialog type to None, which removes this
    // dialog from composition. Unlike dismissal, confirming does not clear the stored target here.
    RDialog(
        title = stringResource(
            id = R.string.profile_delete_accreditation_dialog_title
        ),
        body = stringResource(id = R.string.randstad_dialog_delete_text),
        confirmationButtonText = stringResource(id = R.string.randstad_dialog_delete_button_delete),
        dismissButtonText = stringResource(id = R.string.randstad_dialog_delete_button_cancel),
        onConfirmation = {
            onDeleteAccreditation()
            model.setDialogType(DialogType.None)
        },
        onDismissRequest = {
            model.apply {
                setAccreditationToRemove(null)
                setDialogType(DialogType.None)
            }
        },
        type = RStateTypes.DELETE, isOnlyAcceptance = false)
}

@Composable
private fun AccreditationsList(
    accreditations: ArrayList<AccreditationsResponseDto>,
    onEditClick: (AccreditationsResponseDto) -> Unit,
    onRemoveClick: (AccreditationsResponseDto) -> Unit
) {
    // Every card is composed at once inside the parent's scrolling Column, not lazily, and each
    // card gets 10 dp of space above it.
    accreditations.forEach { accreditation ->
        Box(modifier = Modifier.padding(top = 10.dp), contentAlignment = Alignment.TopStart) {
            // Each lambda captures its own accreditation, so the card's callbacks report which
            // item was tapped.
            RAccreditationCard(
                accreditation = accreditation,
                onEditClick = {
                    onEditClick(
                        accreditation
                    )
                },
                onRemoveClick = {
                    onRemoveClick(
                        accreditation
                    )
                }
            )
        }
    }
}

@Composable
private fun AccreditationsEmpty() {
    // The title is null, so only the 130 dp image and the explanatory text appear.
    REmpty(
        modifier = Modifier
            .padding(horizontal = 30.dp)
            .padding(top = 50.dp),
        image = R.drawable.ic_cv_builder_empty_accreditations,
        imageSize = 130.dp,
        title = null,
        text = stringResource(
            id = R.string.profile_display_accreditations_subtitle_text
        )
    )
}

@Composable
private fun GenericDialogs(state: ServiceState, onDialogDismissed: () -> Unit) {
    // The dialog is shown for as long as the collected state is ERROR, so dismissing it takes
    // effect only once hideErrorDialog changes that state.
    if (state.state == ServiceStateTypes.ERROR) {
        RGenericErrorDialog {
            onDialogDismissed()
        }
    }
}

@Composable
private fun CustomAccreditationDialog(type: DialogType, onDeleteAccreditation: () -> Unit) {
    // Only the AccreditationDelete type opens a dialog here; DialogType.None and any other type
    // render nothing.
    if (type == AccreditationsDialogType.AccreditationDelete) {
        DeleteAccreditationDialog(onDeleteAccreditation)
    }
}
