/*
 * Shows a modal bottom sheet that lists profile-improvement sections in two groups, pending and
 * achieved, under a header giving the points still needed for the next profile level. The sheet
 * reads its data from state flows on DiscoverRequirementsViewModel, and every lifecycle resume
 * refreshes the view model, logs a screen view and expands the sheet. Tapping a pending item calls
 * navigateWithIntent. That call does one of three things: it hides the sheet and then navigates
 * within the Compose graph, it starts a separate Activity, or it asks the view model for an info
 * dialog. DiscoverRequirementsDialog draws that dialog next to the sheet and clears it through
 * vm.dismissDialog.
 */
package renteto.randstad_candidates.ui.screens.discover

import android.content.Context
import android.content.Intent

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.TabRowDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.navigation.NavController

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.koin.androidx.compose.koinViewModel

import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.analytics.ga4.openjobapplication.GA4OpenJobApplicationManager
import renteto.randstad_candidates.features.magnet.features.referencecheck.activity.ReferenceCheckActivity
import renteto.randstad_candidates.features.profile.availability.display.activity.ProfileAvailabilityActivity
import renteto.randstad_candidates.features.profile.tests.ProfileTestsActivity
import renteto.randstad_candidates.features.wizards.min.activity.WizardMinComposeActivity
import renteto.randstad_candidates.features.wizards.photo.activity.WizardPhotoActivity
import renteto.randstad_candidates.model.CvDialogType
import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.model.profile.ProfileProfessionalDataResponseDto
import renteto.randstad_candidates.model.profile.improvecampaign.ImpulsaSectionDto
import renteto.randstad_candidates.ui.LocalNavController
import renteto.randstad_candidates.ui.components.composables.dialog.RDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RStateTypes
import renteto.randstad_candidates.ui.components.composables.progress.RProgressDialog
import renteto.randstad_candidates.ui.components.enums.RandstadProfileTypes
import renteto.randstad_candidates.ui.components.theme.Body16S
import renteto.randstad_candidates.ui.components.theme.Body20L
import renteto.randstad_candidates.ui.components.theme.RandstadBlue
import renteto.randstad_candidates.ui.components.theme.RandstadBlueLight
import renteto.randstad_candidates.ui.components.theme.RandstadDarkBlue100
import renteto.randstad_candidates.ui.components.theme.RandstadGreenTick
import renteto.randstad_candidates.ui.components.theme.RandstadGrey100
import renteto.randstad_candidates.ui.components.theme.RandstadGrey50
import renteto.randstad_candidates.ui.components.theme.White
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.enumerables.profile.improveyourcampaign.ImproveYourCampaignSectionTypes

import es.randstad.empleo.R

/**
 * onDismiss goes straight to ModalBottomSheet, so it runs on a swipe down or a tap outside the
 * sheet. Showing happens here on resume, and hiding happens only inside navigateToScreen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DiscoverRequirementsBottomSheet(
    onDismiss: () -> Unit,
    vm: DiscoverRequirementsViewModel = koinViewModel()
) {
    val context = LocalContext.current
    val navController = LocalNavController.current
    // These are State holders, not delegated values, so the click lambdas below read .value when
    // the tap happens. They therefore see the latest job-type permission and professional data,
    // not the values from when the row was composed.
    val imoveSectionsPoints = vm.profileImpulseSectionsPointsResponse.collectAsState()
    val cvUserInfo = vm.cvInfo.collectAsState()
    val professionalData = vm.professionalData.collectAsState()
    val serviceStateUiState = vm.serviceState.collectAsState()
    // This one is delegated with by, so a change of dialog type recomposes the screen and
    // DiscoverRequirementsDialog at the bottom receives the new value.
    val dialogDataState by vm.dialogType.collectAsState()
    // With skipPartiallyExpanded set, show() and drags move between hidden and fully expanded with
    // no half-height stop in between.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // This scope belongs to the composition, so show and hide calls launched in it are cancelled
    // if the sheet leaves the tree.
    val coroutineScope = rememberCoroutineScope()

    // This runs on every ON_RESUME, including the return from any Activity started by
    // navigateWithIntent. Each return therefore refreshes the data, logs the screen view again and
    // expands the sheet again.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        vm.onResume()
        vm.sendAnalytics(GA4ScreenViewEvent("/area-privada/candidatos/perfil/descubre"))
        // show() is a suspending, animated call and the effect block is not a suspend context, so
        // it has to be launched in the remembered scope.
        coroutineScope.launch {
            sheetState.show()
        }
    }

    // With dragHandle set to null the default handle is removed, and the grey bar drawn at the top
    // of the scrolling Column takes its place.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(
            topStart = 20.dp,
            topEnd = 20.dp
        ),
        containerColor = Color.White,
        dragHandle = null
    ) {
        // Content is capped at 85% of the available height, and the Box lets the progress dialog
        // sit on top of the Column.
        Box(
            modifier = Modifier.fillMaxWidth().fillMaxHeight(0.85f),
            contentAlignment = Alignment.TopStart
        ) {
            // While the service state is LOADING the whole list is blurred by 10dp. Blur comes
            // first in the chain, so the padding and the scrolled content are blurred as well.
            Column(
                modifier = Modifier
                    .blur(if (serviceStateUiState.value.state == ServiceStateTypes.LOADING) 10.dp else 0.dp)
                    .padding(
                        horizontal = 20.dp,
                        vertical = 16.dp
                    )
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Handle indicator
                Box(
                    modifier = Modifier
                        .width(40.dp)
                        .height(4.dp)
                        .background(
                            RandstadGrey100,
                            CircleShape
                        )
                )

                Spacer(modifier = Modifier.height(20.dp))

                // The header takes the level name and point total from impulsaProfileDto, and
                // setInfoText turns them into the text shown.
                Text(
                text = setInfoText(imoveSectionsPoints.value.impulsaProfileDto.level, imoveSectionsPoints.value.impulsaProfileDto.points),
                    color = RandstadBlueLight,
                    style = Body16S
                )

                // Lista to do
                if (imoveSectionsPoints.value.sections.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(30.dp))
                    Text(
                        text = stringResource(id = R.string.profile_bottom_sheet_to_do_title),
                        modifier = Modifier.fillMaxWidth(),
                        color = RandstadDarkBlue100,
                        style = Body20L
                    )
                    Spacer(modifier = Modifier.height(20.dp))
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Pending rows pass isDone = false, so a tap reaches navigateWithIntent
                        // with the section id. If the job type cannot be informed, the lambda sets
                        // the view model dialog type instead of navigating.
                        imoveSectionsPoints.value.sections.forEach { action ->
                            ActionItem(action, false, { actionId ->
                                navigateWithIntent(
                                    actionId,
                                    context,
                                    navController,
                                    cvUserInfo.value.getCanInformJobType(),
                                    professionalData.value,
                                    sheetState,
                                    coroutineScope,
                                    showJobTypeDialog = { vm.setDialogType(CvDialogType.ProfessionalProfileMinData) }
                                )
                            })
                        }
                    }
                }

                // Achieved rows reuse the same callback, but ActionItem receives isDone = true and
                // ignores taps, so these rows never navigate.
                if (imoveSectionsPoints.value.sectionsAchieved.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(20.dp))
                    Text(
                        text = stringResource(id = R.string.profile_bottom_sheet_done_title),
                        modifier = Modifier.fillMaxWidth(),
                        color = RandstadDarkBlue100,
                        style = Body20L
                    )
                    Spacer(modifier = Modifier.height(20.dp))

                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        imoveSectionsPoints.value.sectionsAchieved.forEach { action ->
                            ActionItem(action, true, { actionId ->
                                navigateWithIntent(
                                    actionId,
                                    context,
                                    navController,
                                    cvUserInfo.value.getCanInformJobType(),
                                    professionalData.value,
                                    sheetState,
                                    coroutineScope,
                                    showJobTypeDialog = { vm.setDialogType(CvDialogType.ProfessionalProfileMinData) }
                                )
                            })
                        }
                    }
                }
                // This keeps space below the last row so it does not sit at the very bottom edge
                // when scrolled fully.
                Spacer(
                    modifier = Modifier.height(40.dp)
                )
            }
            // It is drawn after the Column inside the same Box, so the progress indicator sits
            // above the blurred list.
            if (serviceStateUiState.value.state == ServiceStateTypes.LOADING) {
                RProgressDialog()
            }
        }
    }

    // This is composed outside ModalBottomSheet, so the dialog does not depend on the sheet
    // content. Confirming it calls vm.dismissDialog.
    DiscoverRequirementsDialog(dialogDataState) {
        vm.dismissDialog()
    }
}

/**
 * Draws one section row: a check icon, the section name, its points and, for pending rows only, a
 * chevron, with a divider below. The whole row is clickable, but action.id is forwarded only when
 * isDone is false.
 */
@Composable
fun ActionItem(
    action: ImpulsaSectionDto, isDone: Boolean, onActionClick: (actionId: String) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(White)
            .padding(vertical = 12.dp)
            .clickable {
                if (isDone.not()) {
                    onActionClick(action.id)
                }
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both states use the same unchecked drawable, and only the tint shows the difference:
            // green when done, grey when pending.
            Icon(
                painter = painterResource(id = R.drawable.ic_check_unchecked),
                contentDescription = null,
                tint = if (isDone) RandstadGreenTick else RandstadGrey100
            )
            Spacer(modifier = Modifier.width(8.dp))
            // weight(1f) gives the name all the width left after the icon, points and chevron.
            // Long names are cut to one line with an ellipsis so the points stay visible.
            Text(
                text = action.name,
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        end = 8.dp
                    ),
                color = RandstadDarkBlue100,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = Body16S
            )
            // Points are shown as the number followed by pts, for example 15 becomes 15pts. The
            // text is blue for pending rows and dark blue for done rows.
            Text(
                text = "${action.points}pts",
                color = if (!isDone) RandstadBlue else RandstadDarkBlue100,
                style = Body16S
            )
            Spacer(modifier = Modifier.width(5.dp))
            // Only pending rows show the chevron, which matches the click guard above: done rows
            // look inert and are inert.
            if (isDone.not()) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_chevron_right),
                    tint = RandstadBlue,
                    contentDescription = null,
                    modifier = Modifier.size(15.dp)
                )
            }
        }

        // The divider sits 20dp below the row, inside the row's own vertical padding.
        TabRowDefaults.Divider(
            thickness = 1.dp,
            color = RandstadGrey50,
            modifier = Modifier.padding(top = 20.dp)
        )
    }
}

@Composable
fun setInfoText(level: String, points: Int): String = when {
    level == RandstadProfileTypes.BRONZE.typeName -> stringResource(
        id = R.string.profile_bottom_sheet_info_points_template,
        RandstadProfileTypes.SILVER.minPoints.toInt() - points,
        RandstadProfileTypes.SILVER.typeName
    )

    level == RandstadProfileTypes.SILVER.typeName -> stringResource(
        id = R.string.profile_bottom_sheet_info_points_template,
        RandstadProfileTypes.GOLD.minPoints.toInt() - points,
        RandstadProfileTypes.GOLD.typeName
    )

    level == RandstadProfileTypes.GOLD.typeName -> stringResource(
        id = R.string.profile_bottom_sheet_info_points_template,
        RandstadProfileTypes.PLATINUM.minPoints.toInt() - points,
        RandstadProfileTypes.PLATINUM.typeName
    )

    // This Platinum branch must stay above the plain Platinum one, because when takes the first
    // match. At or above PLATINUM.maxPoints the completed text is shown; below it, the ordinary
    // Platinum text is shown.
    level == RandstadProfileTypes.PLATINUM.typeName && (points >= RandstadProfileTypes.PLATINUM.maxPoints.toInt()) -> stringResource(
        id = R.string.platinum_profile_bottom_sheet_info_platinum_level_complete
    )

    level == RandstadProfileTypes.PLATINUM.typeName -> stringResource(
        id = R.string.profile_bottom_sheet_info_platinum_level
    )

    else -> stringResource(
        id = R.string.profile_bottom_sheet_info_points_template,
        RandstadProfileTypes.PLATINUM.minPoints.toInt() - points,
        RandstadProfileTypes.PLATINUM.typeName
    )
}

/**
 * Only CvDialogType.ProfessionalProfileMinData produces a dialog, and any other dialog type
 * composes nothing.
 */
@Composable
fun DiscoverRequirementsDialog(dialogType: DialogType, onDismiss: () -> Unit) {
    when (dialogType) {
        CvDialogType.ProfessionalProfileMinData -> JobTypeMinDataDialog {
            onDismiss()
        }

        else -> {}
    }
}

/**
 * An info dialog with a single acceptance button. Confirming it calls onDismiss, which in this
 * file clears the view model dialog type.
 */
@Composable
private fun JobTypeMinDataDialog(onDismiss: () -> Unit) {
    RDialog(
        title = stringResource(id = R.string.profile_edit_professional_jobtype_info_needed_dialog_title),
        body = stringResource(id = R.string.profile_edit_professional_jobtype_info_needed_dialog_message),
        onConfirmation = { onDismiss() },
        type = RStateTypes.INFO,
        isOnlyAcceptance = true,
        confirmationButtonText = stringResource(id = R.string.randstad_dialog_understood_button)
    )
}

/**
 * Hides the sheet and then navigates, in that order, inside one coroutine. hide() suspends until
 * the sheet animation ends, so navigation starts only once the sheet is gone, and if the scope is
 * cancelled during hide() the navigation never happens. onNavigate runs after navigate, so
 * currentBackStackEntry at that point is the entry of the screen just opened.
 */
private fun navigateToScreen(
    coroutineScope: CoroutineScope, sheetState: SheetState, navController: NavController, route: String, onNavigate: () -> Unit = {}
) {
    coroutineScope.launch {
        sheetState.hide()
        navController.navigate(route)
        onNavigate()
    }
}

/**
 * Routes a tapped section id. The first when sends in-app destinations through navigateToScreen,
 * and the second builds an Intent for sections that open as separate Activities. The id is checked
 * against both blocks, and an id that matches neither does nothing. Activities start without
 * hiding the sheet.
 */
fun navigateWithIntent(
    actionId: String,
    context: Context,
    navController: NavController,
    canInformJobType: Boolean,
    professionalData: ProfileProfessionalDataResponseDto,
    sheetState: SheetState,
    coroutineScope: CoroutineScope,
    showJobTypeDialog: () -> Unit
) {
    when (actionId) {
        ImproveYourCampaignSectionTypes.ACCREDITATIONS.id -> navigateToScreen(
            coroutineScope, sheetState, navController, Screens.AccreditationsDataMain.route
        )

        // The onNavigate lambda stores professionalData under the key summaryData in the
        // savedStateHandle of the summary screen's own entry, because it runs after navigate.
        ImproveYourCampaignSectionTypes.SUMMARY.id -> navigateToScreen(
            coroutineScope,
            sheetState,
            navController,
            Screens.ProfessionalSummary.route


        ) { navController.currentBackStackEntry?.savedStateHandle?.set("summaryData", professionalData) }

        ImproveYourCampaignSectionTypes.SOCIAL_NETWORKS.id -> navigateToScreen(
            coroutineScope, sheetState, navController, Screens.PersonalDataMain.route
        )

        // The analytics flag is set synchronously, before the launched coroutine hides the sheet
        // and navigates, so it is already true when the CV screen opens. STUDIES and EXPERIENCE
        // set it the same way.
        ImproveYourCampaignSectionTypes.UPLOAD_CV.id -> {
            GA4OpenJobApplicationManager.improveCampaignNavigation = true
            navigateToScreen(
                coroutineScope, sheetState, navController, Screens.ManageCvData.route
            )
        }

        // Three sections share the work situation screen. DRIVERS_LICENSE and VEHICLES likewise
        // share the vehicle screen below.
        ImproveYourCampaignSectionTypes.ACTIVE_JOB_SEARCH.id, ImproveYourCampaignSectionTypes.WISHED_SALARY.id, ImproveYourCampaignSectionTypes.WISHED_JOB.id -> navigateToScreen(
            coroutineScope, sheetState, navController, Screens.WorkSituationMain.route
        )

        // Job type is editable only when cvInfo allows it. Otherwise showJobTypeDialog asks the
        // view model for the info dialog, and since navigateToScreen is not called, the sheet
        // stays open underneath.
        ImproveYourCampaignSectionTypes.CURRENT_JOB.id -> {
            if (canInformJobType) {
                navigateToScreen(coroutineScope, sheetState, navController, Screens.JobTypeEdit.route)
            } else {
                showJobTypeDialog()
            }
        }

        // Like SUMMARY, this stores professionalData on the new screen's entry, here under the key
        // disabilityData.
        ImproveYourCampaignSectionTypes.DISABILITY.id -> navigateToScreen(
            coroutineScope,
            sheetState,
            navController,
            Screens.DisabilityEdit.route

        ) { navController.currentBackStackEntry?.savedStateHandle?.set("disabilityData", professionalData) }

        ImproveYourCampaignSectionTypes.VIDEO_WIZARD.id -> navigateToScreen(
            coroutineScope, sheetState, navController, Screens.PresentationVideoMain.route
        )

        ImproveYourCampaignSectionTypes.SKILLS.id -> navigateToScreen(
            coroutineScope, sheetState, navController, Screens.SkillsMain.route
        )

        ImproveYourCampaignSectionTypes.COURSES.id -> navigateToScreen(
            coroutineScope, sheetState, navController, Screens.CoursesMain.route
        )

        ImproveYourCampaignSectionTypes.DRIVERS_LICENSE.id, ImproveYourCampaignSectionTypes.VEHICLES.id -> navigateToScreen(
            coroutineScope, sheetState, navController, Screens.VehicleDataMain.route
        )

        ImproveYourCampaignSectionTypes.LANGUAGES.id -> navigateToScreen(
            coroutineScope, sheetState, navController, Screens.LanguagesDataMain.route
        )

        ImproveYourCampaignSectionTypes.STUDIES.id -> {
            GA4OpenJobApplicationManager.improveCampaignNavigation = true
            navigateToScreen(coroutineScope, sheetState, navController, Screens.StudiesDataMain.route)
        }

        ImproveYourCampaignSectionTypes.EXPERIENCE.id -> {
            GA4OpenJobApplicationManager.improveCampaignNavigation = true
            navigateToScreen(coroutineScope, sheetState, navController, Screens.ExperiencesDataMain.route)
        }

        ImproveYourCampaignSectionTypes.VIDEO_WIZARD.id -> navigateToScreen(
            coroutineScope, sheetState, navController, Screens.PresentationVideoRecommendations.route
        )
    }

    // Only these five ids produce an Intent. Any other id gives null, so this block never starts
    // anything.
    val intent = when (actionId) {
        ImproveYourCampaignSectionTypes.WIZARD_MIN.id -> Intent(context, WizardMinComposeActivity::class.java)
        ImproveYourCampaignSectionTypes.PHOTO_WIZARD.id -> Intent(context, WizardPhotoActivity::class.java)
        ImproveYourCampaignSectionTypes.AVAILABILITY.id -> Intent(context, ProfileAvailabilityActivity::class.java)
        ImproveYourCampaignSectionTypes.REFERENCE_CHECK.id -> Intent(context, ReferenceCheckActivity::class.java)
        ImproveYourCampaignSectionTypes.MY_TESTS.id -> Intent(context, ProfileTestsActivity::class.java)
        else -> null
    }
    if (intent != null) {
        // The Activity is started from the composition's context with no extra flags. When the
        // user returns, the ON_RESUME effect above shows the sheet again.
        context.startActivity(intent)
    }
}
