/*
 * Shows the candidate's CV work experiences on a profile screen, with a "no experience" toggle
 * when the list is empty, edit and delete actions on each card, and an add button.
 * ExperiencesDataDisplay collects the experiences, dialog type and service state flows from the
 * view model and passes the experiences down to ExperiencesMainContent. Nested composables get the
 * view model through viewModel() to set the dialog type and the item pending removal. Deleting
 * takes two steps: a remove click stores the item and opens the delete dialog, and confirming it
 * calls deleteExperience and then resets the dialog to None. Before each navigation to the edit
 * screen, setAnalyticsType updates the shared GA4 manager flags.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.experiences

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.viewmodel.compose.viewModel

import es.randstad.empleo.R

import org.koin.compose.viewmodel.koinViewModel

import renteto.randstad_candidates.analytics.ga4.openjobapplication.GA4OpenJobApplicationManager
import renteto.randstad_candidates.analytics.ga4.openjobapplication.GA4OpenJobApplicationTypes
import renteto.randstad_candidates.model.CvDialogType
import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.candidate.experience.CvExperienceResponseDetailDto
import renteto.randstad_candidates.model.candidate.experience.CvExperienceResponseDto
import renteto.randstad_candidates.ui.LocalNavController as localNavController
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.commons.REmpty
import renteto.randstad_candidates.ui.components.composables.commons.RInfoMessage
import renteto.randstad_candidates.ui.components.composables.dialog.RDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericErrorDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RStateTypes
import renteto.randstad_candidates.ui.components.composables.forms.edit.switch_.RSwitch
import renteto.randstad_candidates.ui.components.composables.headers.RToolbarSubtypes
import renteto.randstad_candidates.ui.components.composables.headers.fixed.generic.RFixedGenericHeader
import renteto.randstad_candidates.ui.components.composables.headers.holder.fixed.RFixedHeaderHolder
import renteto.randstad_candidates.ui.components.theme.RandstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.title26L
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.ui.screens.wizards.completeprofile.cell.ExperienceCard
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes

/**
 * Root screen composable. By default it resolves its view model through Koin, and any change to
 * the three collected flows recomposes the header content, the progress overlay and the dialogs.
 */
@Composable
fun ExperiencesDataDisplay(
    model: ExperiencesDataDisplayViewModel = koinViewModel<ExperiencesDataDisplayViewModel>()
) {

    val navController = localNavController.current
    val experiences by model.experiences.collectAsState()
    val dialogType by model.dialogType.collectAsState()
    val serviceState by model.serviceState.collectAsState()
    val scrollState = rememberScrollState()

    // ON_CREATE only shows the spinner. The actual fetch is tied to ON_RESUME, so the list is
    // loaded again each time the screen comes back to the foreground, for example after popping
    // back from the edit screen.
    LifecycleEventEffect(Lifecycle.Event.ON_CREATE) {
        model.showSpinner()
    }

    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        model.loadExperiences()
    }

    RFixedHeaderHolder(
        header = {
            RFixedGenericHeader(
                subtype = RToolbarSubtypes.EXPERIENCES,
                onLeftIconClick = {
                    navController.popBackStack()
                }
            )
        },
        content = {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart,
            ) {
                // The scrolling column and the button below are siblings in one Box. The button
                // floats over the list, and the 130dp Spacer at the end of a non-empty list lets
                // the last card scroll clear of it.
                Column(
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .verticalScroll(scrollState)
                        .windowInsetsPadding(WindowInsets.navigationBars),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    Text(
                        text = stringResource(R.string.profile_display_experience_title),
                        modifier = Modifier.padding(top = 30.dp),
                        style = title26L
                    )

                    Text(
                        text = stringResource(R.string.profile_display_experience_subtitle_text),
                        modifier = Modifier.padding(vertical = 20.dp),
                        style = body16S,
                        color = RandstadDarkBlue50
                    )

                    ExperiencesMainContent(
                        experiences = experiences
                    )
                }

                // The button is given zIndex 1 so it draws above the scrolled content. It opens
                // the edit screen with no selected experience and the full current list. It is
                // disabled while the "does not have experience" flag is set.
                RButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .zIndex(1f)
                        .align(Alignment.BottomCenter)
                        .padding(horizontal = 20.dp)
                        .padding(
                            bottom = 20.dp
                        )
                        .windowInsetsPadding(WindowInsets.navigationBars),
                    onClick = {
                        setAnalyticsType()
                        Screens.ExperiencesDataEdit.navigateWithData(navController, experienceList = experiences.experiences)
                    },
                    text = stringResource(R.string.profile_display_experience_add_button_title),
                    type = RButtonStates.FILLED,
                    enabled = !experiences.doesntHave
                )
            }
        },
        showProgressDialog = serviceState.state == ServiceStateTypes.LOADING
    )

    // Dialogs are composed after the header holder, outside its content. The delete callback is
    // routed back to this composable's view model.
    ExperiencesDisplayDialog(
        dialogType = dialogType,
        serviceState = serviceState,
        onDeleteExperience = { model.deleteExperience() }
    )

}

/**
 * Confirmation runs the delete callback first and only then clears the dialog type. Dismissal also
 * clears the stored experience, so a cancelled delete leaves no item pending removal.
 */
@Composable
private fun DeleteExperienceDialog(
    onDeleteExperience: () -> Unit
) {

    val model = viewModel<ExperiencesDataDisplayViewModel>()
    val title = stringResource(R.string.profile_delete_experience_dialog_title)
    val description = stringResource(R.string.randstad_dialog_delete_text)
    val deleteText = stringResource(R.string.randstad_dialog_delete_button_delete)
    val cancelText = stringResource(R.string.randstad_dialog_delete_button_cancel)

    RDialog(
        title = title,
        body = description,
        onConfirmation = {
            onDeleteExperience()
            model.setDialogType(DialogType.None)
        },
        onDismissRequest = {
            model.setExperienceToRemove(null)
            model.setDialogType(DialogType.None)
        },
        type = RStateTypes.DELETE,
        false,
        confirmationButtonText = deleteText,
        dismissButtonText = cancelText
    )

}

/**
 * Composes both dialog sources independently. An ERROR service state and a pending delete dialog
 * can therefore appear at the same time.
 */
@Composable
private fun ExperiencesDisplayDialog(
    dialogType: DialogType,
    serviceState: ServiceState,
    onDeleteExperience: () -> Unit
) {

    val model = viewModel<ExperiencesDataDisplayViewModel>()

    GenericDialogs(
        serviceState = serviceState,
        onConfirm = { model.hideErrorDialog() }
    )

    CustomExperienceDialog(
        dialogType = dialogType,
        onDeleteExperience = onDeleteExperience
    )

}

/**
 * An empty list shows the toggle and the empty or info state. Otherwise it shows the cards
 * followed by bottom space for the floating button.
 */
@Composable
fun ExperiencesMainContent(
    experiences: CvExperienceResponseDto
) {

    val model = viewModel<ExperiencesDataDisplayViewModel>()
    val navController = localNavController.current

    if (experiences.experiences.isEmpty()) {
        ExperiencesEmpty(
            checkedValue = experiences.doesntHave,
            onCheckedUpdate = { model.doesNotHaveCheckUpdate(it) }
        )
    } else {
        // For an edit, the edited item is removed from a mutable copy, so the edit screen receives
        // the item plus the others. For example, editing B in [A, B, C] passes B and [A, C].
        // remove drops only the first element equal to the item.
        ExperiencesList(
            list = experiences.experiences,
            onEditClick = { experience ->
                setAnalyticsType()
                val experiencesList = experiences.experiences.toMutableList()
                experiencesList.remove(experience)
                Screens.ExperiencesDataEdit.navigateWithData(navController, experience, experiencesList)
            },
            onRemoveClick = {
                model.setExperienceToRemove(it)
                model.setDialogType(
                    CvDialogType.ExperienceDelete
                )
            }
        )

        Spacer(modifier = Modifier.height(130.dp))
    }
}

/**
 * Each card receives its list index. The two arguments the card passes back to its callbacks are
 * ignored; the item captured in the loop is forwarded instead.
 */
@Composable
private fun ExperiencesList(
    list: ArrayList<CvExperienceResponseDetailDto>,
    onEditClick: (CvExperienceResponseDetailDto) -> Unit,
    onRemoveClick: (CvExperienceResponseDetailDto) -> Unit
) {
    list.forEachIndexed { index, experiences ->

        Box(
            modifier = Modifier.padding(top = 10.dp),
            contentAlignment = Alignment.TopStart
        ) {
            ExperienceCard(
                item = experiences,
                onEditItemClick = { _, _ ->
                    onEditClick(experiences)
                },
                onRemoveItemClick = { _, _ ->
                    onRemoveClick(experiences)
                },
                index = index
            )
        }

    }
}

/**
 * Stateless toggle view. The switch only reports the new value upward, and both the info text and
 * the lower block are chosen from checkedValue as passed in.
 */
@Composable
private fun ExperiencesEmpty(
    checkedValue: Boolean,
    onCheckedUpdate: (Boolean) -> Unit
) {

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(bottom = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.cv_builder_does_not_have_experience_text),
                style = body16S
            )

            Spacer(modifier = Modifier.weight(1f))


            // The test tag reuses the label's localized string, so a test has to look it up with
            // the same resource in the same locale.
            RSwitch(
                modifier = Modifier.testTag(stringResource(R.string.cv_builder_does_not_have_experience_text)),
                checked = checkedValue,
                onCheckedChange = { isChecked ->
                    onCheckedUpdate(isChecked)
                }
            )
        }

        Text(
            text = stringResource(
                if (checkedValue) R.string.profile_display_experience_checked_info
                else R.string.profile_display_experience_unchecked_info
            ),
            modifier = Modifier.padding(bottom = 20.dp),
            style = body16S,
            color = RandstadDarkBlue50
        )

        // When unchecked, it shows the empty-experience illustration prompting the user to add
        // one. When checked, it shows an info card instead.
        if (!checkedValue) {
            REmpty(
                modifier = Modifier
                    .padding(horizontal = 30.dp)
                    .padding(
                        top = 30.dp
                    ),
                image = R.drawable.ic_cv_builder_empty_expierence,
                imageSize = 130.dp,
                text = stringResource(R.string.cv_builder_empty_experience_text)
            )
        } else {
            RInfoMessage(
                modifier = Modifier.padding(top = 10.dp),
                type = RStateTypes.INFO,
                text = stringResource(R.string.profile_display_no_experience_info_card)
            )
        }

    }
}

/**
 * The error dialog stays composed for as long as the state is ERROR. Confirming calls
 * hideErrorDialog, which is what removes it.
 */
@Composable
private fun GenericDialogs(
    serviceState: ServiceState,
    onConfirm: () -> Unit
) {

    if (serviceState.state == ServiceStateTypes.ERROR) {
        RGenericErrorDialog { onConfirm() }
    }

}

/**
 * Reacts only to CvDialogType.ExperienceDelete. Any other dialog type, including None, renders
 * nothing here.
 */
@Composable
private fun CustomExperienceDialog(
    dialogType: DialogType,
    onDeleteExperience: () -> Unit
) {

    if (dialogType == CvDialogType.ExperienceDelete) {
        DeleteExperienceDialog(onDeleteExperience)
    }

}

// Picks the GA4 open job application type, consuming any pending navigation flag.
private fun setAnalyticsType() {

    // The flags are checked in priority order and only one is consumed per call. When the CV
    // builder flag is set, it is cleared without setting a type, so the current type stays as it
    // was. For example, with both flags true, the first call sets IMPROVE_CAMPAIGN_ADD_TO_PROFILE,
    // the second only clears the CV builder flag, and the third sets PROFILE_CV.
    if (GA4OpenJobApplicationManager.improveCampaignNavigation) {
        GA4OpenJobApplicationManager.improveCampaignNavigation = false
        GA4OpenJobApplicationManager.setCurrentType(GA4OpenJobApplicationTypes.IMPROVE_CAMPAIGN_ADD_TO_PROFILE)
    } else if (GA4OpenJobApplicationManager.cvBuilderNavigation) {
        GA4OpenJobApplicationManager.cvBuilderNavigation = false
    } else {
        GA4OpenJobApplicationManager.setCurrentType(GA4OpenJobApplicationTypes.PROFILE_CV)
    }

}
