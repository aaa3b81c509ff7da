/*
 * Shows the studies section of the candidate's CV profile. It has a header with back navigation, a
 * title and subtitle, then either the study cards or an empty state with a "no studies" switch,
 * and a bottom button that opens the studies edit screen. StudiesDataDisplay collects the studies,
 * serviceState and dialogType flows of StudiesDataDisplayViewModel and passes them down. The
 * nested composables get a view model through viewModel() to fire actions. Deleting takes two
 * steps: a remove click stores the study and sets the dialog type, then the confirm dialog calls
 * deleteStudy.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.studies

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import renteto.randstad_candidates.model.candidate.studies.CvStudiesResponseDetailDto
import renteto.randstad_candidates.model.candidate.studies.CvStudiesResponseDto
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
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.title26L
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.ui.screens.wizards.completeprofile.cell.StudyCard
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes

/**
 * Entry screen for the studies list. Each collectAsState triggers recomposition when its flow
 * emits, so the header, body, button and dialogs always render the latest view model values.
 */
@Composable
fun StudiesDataDisplay(model: StudiesDataDisplayViewModel = koinViewModel()){
    val navController = localNavController.current
    val studiesResponse by model.studies.collectAsState()
    val serviceState by model.serviceState.collectAsState()
    val dialogType by model.dialogType.collectAsState()
    val scrollState = rememberScrollState()


    // ON_CREATE runs once per lifecycle creation, so the spinner is raised before the first
    // ON_RESUME fetch.
    LifecycleEventEffect(Lifecycle.Event.ON_CREATE) {
        model.showSpinner()
    }

    // Runs on every resume, not only the first, so coming back from the edit screen reloads the
    // list with any saved or deleted study.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        model.getStudies()
    }


    // The progress dialog is shown exactly while serviceState is LOADING; ERROR and other states
    // hide it and are handled by StudiesDisplayDialog.
    RFixedHeaderHolder(
        header = {
            RFixedGenericHeader(
                subtype = RToolbarSubtypes.STUDIES,
                onLeftIconClick = { navController.popBackStack() },
            )
        },
        content = {
            Box(modifier = Modifier
                .fillMaxSize(),
                contentAlignment = Alignment.TopStart) {
                // Only this column scrolls; the button below sits in the same Box and stays pinned
                // at the bottom while the content moves under it.
                Column(modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .verticalScroll(scrollState)
                    .windowInsetsPadding(WindowInsets.navigationBars),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {
                    Text(
                        modifier = Modifier
                            .padding(top = 30.dp),
                        text = stringResource(id = R.string.profile_display_studies_title),
                        style = title26L)
                    Text(
                        modifier = Modifier
                            .padding(vertical = 20.dp),
                        text = stringResource(id = R.string.profile_display_studies_subtitle),
                        style = body16S,
                        color = randstadDarkBlue50)
                    StudiesMainContent(studies = studiesResponse)
                }
                // zIndex 1 draws the button above the scrolling column. It is disabled when
                // doesntHave is true, so a candidate who declared no studies can't add one until
                // the switch is turned off. It passes the whole current list with no selected
                // study, which opens the edit screen to add a new entry.
                RButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .zIndex(1F)
                        .align(Alignment.BottomCenter)
                        .padding(horizontal = 20.dp)
                        .padding(bottom = 20.dp)
                        .windowInsetsPadding(WindowInsets.navigationBars),
                    text = stringResource(id = R.string.profile_display_studies_add_button_title),
                    onClick = {
                        setAnalyticsType()
                        Screens.StudiesDataEdit.navigateWithData(
                            navController,
                            studyList = studiesResponse.studies
                        )
                    },
                    type = RButtonStates.FILLED,
                    enabled = !studiesResponse.doesntHave
                )
            }
        },
        showProgressDialog = (serviceState.state == ServiceStateTypes.LOADING))

    // Composed after the holder, so dialogs draw on top of the screen content.
    StudiesDisplayDialog(
        dialogType = dialogType,
        serviceState = serviceState,
        onDeleteStudy = {
            model.deleteStudy()
        }
    )

}

/**
 * Confirm dialog for deletion. On confirm, onDeleteStudy runs before the dialog type is reset, so
 * the study stored by setStudyToRemove is still set when deleteStudy reads it. On dismiss, the
 * stored study is cleared so no deletion stays pending.
 */
@Composable
private fun DeleteStudyDialog(
    onDeleteStudy: () -> Unit
) {
    val model: StudiesDataDisplayViewModel = viewModel()
    RDialog(
        title = stringResource(id = R.string.profile_delete_studies_dialog_title),
        body = stringResource(id = R.string.randstad_dialog_delete_text),
        onConfirmation = {
            onDeleteStudy()
            model.setDialogType(DialogType.None)
            },
        onDismissRequest = {
            model.setStudyToRemove(null)
            model.setDialogType(DialogType.None)
        },
        RStateTypes.DELETE,
        false,
        confirmationButtonText = stringResource(id = R.string.randstad_dialog_delete_button_delete),
        dismissButtonText = stringResource(id = R.string.randstad_dialog_delete_button_cancel),
    )
}

/**
 * Composes both dialog sources each time: the generic error dialog driven by serviceState and the
 * study dialog driven by dialogType. Dismissing the error dialog calls hideErrorDialog.
 */
@Composable
private fun StudiesDisplayDialog(
    dialogType: DialogType,
    serviceState: ServiceState,
    onDeleteStudy: () -> Unit,
){
    val model: StudiesDataDisplayViewModel = viewModel()
    GenericDialogs(
        serviceState = serviceState,
        onDismiss = {
            model.hideErrorDialog()
        }
    )
    CustomStudyDialog(
        dialogType = dialogType,
        onDeleteStudy = onDeleteStudy
    )
}

@Composable
private fun GenericDialogs(
    serviceState: ServiceState,
    onDismiss: () -> Unit,
) {
    // Only the ERROR state shows a dialog; every other state renders nothing here.
    if (serviceState.state == ServiceStateTypes.ERROR) {
        RGenericErrorDialog(onConfirmation = {
            onDismiss()
        })
    }
}

@Composable
private fun CustomStudyDialog(
    dialogType: DialogType,
    onDeleteStudy: () -> Unit,
) {
    // Only CvDialogType.StudyDelete produces a dialog; DialogType.None and any other value fall to
    // the empty branch.
    when (dialogType) {
        CvDialogType.StudyDelete -> DeleteStudyDialog(
            onDeleteStudy = { onDeleteStudy() }
        )
        else -> {}
    }
}

/**
 * Chooses the empty state only by whether the list is empty, not by the doesntHave flag. With one
 * or more studies the switch is not shown, even if doesntHave were true.
 */
@Composable
fun StudiesMainContent(
    studies: CvStudiesResponseDto
) {
    val model: StudiesDataDisplayViewModel = viewModel()
    val navController = localNavController.current
    if (studies.studies.isEmpty()) {
        StudiesEmpty(
            isChecked = studies.doesntHave,
            onCheckedChange = { model.doesNotHaveCheckUpdate(it) }
        )
    } else {
        // Each list callback receives the study the user tapped, captured per card in StudiesList.
        StudiesList(
            list = studies.studies,
            onEditClick = {
                val listToSend = studies.studies.toMutableList()
                listToSend.remove(it)
                setAnalyticsType()
                Screens.StudiesDataEdit.navigateWithData(
                    navController,
                    it,
                    listToSend
                )
            },
            onRemoveClick = {
                model.setStudyToRemove(it)
                model.setDialogType(CvDialogType.StudyDelete)
            }
        )
        // Extra 130dp at the end of the list lets the last card scroll clear of the overlaid add
        // button.
        Spacer(modifier = Modifier.height(130.dp))
    }
}

@Composable
private fun StudiesList(
    list: ArrayList<CvStudiesResponseDetailDto>,
    onEditClick: (CvStudiesResponseDetailDto) -> Unit,
    onRemoveClick: (CvStudiesResponseDetailDto) -> Unit
) {
    // The index goes to StudyCard, but both click lambdas ignore the card's two arguments and use
    // the captured study.
    list.forEachIndexed { index, study ->
        Box(modifier = Modifier
            .padding(top = 10.dp),
            contentAlignment = Alignment.TopStart) {
            StudyCard(
                item = study,
                index = index,
                onEditItemClick = { _, _ ->
                    onEditClick(study)
                },
                onRemoveItemClick = { _, _ ->
                    onRemoveClick(study)
                }
            )
        }
    }
}

/**
 * Empty state shown when there are no studies; isChecked mirrors doesntHave, and toggling the
 * switch goes to doesNotHaveCheckUpdate.
 */
@Composable
private fun StudiesEmpty(
    isChecked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        //Switch
        Row(
            modifier = Modifier
                .padding(bottom = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(id = R.string.profile_studies_no_studies),
                style = body16S
            )
            // Weighted spacer takes the free width, pushing the switch to the right edge of the
            // row.
            Spacer(modifier = Modifier.weight(1F))
            RSwitch(
                modifier = Modifier
                    .testTag(stringResource(id = R.string.profile_studies_no_studies)),
                checked = isChecked,
                onCheckedChange = onCheckedChange
            )
        }
        // The helper text switches between checked and unchecked wording on every toggle.
        Text(
            text = stringResource(
                id = if (isChecked)
                    R.string.profile_display_studies_checked_info
                else
                    R.string.profile_display_studies_unchecked_info),
            style = body16S,
            modifier = Modifier
                .padding(bottom = 20.dp),
            color = randstadDarkBlue50)
        // Unchecked shows the empty-studies illustration; checked replaces it with an info card.
        if (!isChecked) {
            REmpty(
                text = stringResource(id = R.string.cv_builder_empty_studies_text),
                modifier = Modifier
                    .padding(horizontal = 30.dp)
                    .padding(top = 30.dp),
                image = R.drawable.ic_cv_builder_empty_studies,
                imageSize = 130.dp
            )
        } else {
            RInfoMessage(
                modifier = Modifier
                    .padding(top = 10.dp),
                text = stringResource(R.string.profile_display_no_studies_info_card),
                type = RStateTypes.INFO
            )
        }
    }
}


/**
 * Updates the shared analytics manager before navigating to the edit screen. If
 * improveCampaignNavigation is set, it is cleared and the type becomes
 * IMPROVE_CAMPAIGN_ADD_TO_PROFILE. Otherwise, if cvBuilderNavigation is set, it is cleared and the
 * current type stays as it was. With neither flag set, the type becomes PROFILE_CV.
 */
private fun setAnalyticsType() {
    if (GA4OpenJobApplicationManager.improveCampaignNavigation) {
        // Clearing the flag makes it one-shot: a second tap on add or edit in the same session
        // falls to the other branches.
        GA4OpenJobApplicationManager.improveCampaignNavigation = false
        GA4OpenJobApplicationManager.setCurrentType(GA4OpenJobApplicationTypes.IMPROVE_CAMPAIGN_ADD_TO_PROFILE)
    } else {
        if (GA4OpenJobApplicationManager.cvBuilderNavigation) {
            // This branch sets no type, leaving whatever type the manager already holds.
            GA4OpenJobApplicationManager.cvBuilderNavigation = false
        } else {
            GA4OpenJobApplicationManager.setCurrentType(GA4OpenJobApplicationTypes.PROFILE_CV)
        }
    }
}
