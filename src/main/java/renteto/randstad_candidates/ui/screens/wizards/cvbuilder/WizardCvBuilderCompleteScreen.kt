/*
 * Shows the last review step of the CV builder wizard. It is a scrollable page of collapsible
 * sections, one for each part of the CV, with preview and generate buttons fixed over its bottom
 * edge. Each section reads an item that the view model exposes as a state flow, and gets its
 * content from a ColumnScope extension. Card taps write the chosen flag into that item's
 * isSelected list at index 0. The screen also shows a success dialog while the model's flag is
 * set, and sends a screen-view analytics event on every resume.
 */
package renteto.randstad_candidates.ui.screens.wizards.cvbuilder

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.navigation.NavHostController
import org.koin.compose.viewmodel.koinViewModel
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.analytics.ga4.openjobapplication.GA4OpenJobApplicationManager
import renteto.randstad_candidates.analytics.ga4.openjobapplication.GA4OpenJobApplicationTypes
import renteto.randstad_candidates.model.profile.ProfileProfessionalDataResponseDto
import renteto.randstad_candidates.model.profile.vehicle.VehicleResponseDto
import renteto.randstad_candidates.ui.LocalNavController
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.custom.RCounter
import renteto.randstad_candidates.ui.components.composables.headers.holder.wizard.RWizardHolder
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.body18M
import renteto.randstad_candidates.ui.components.theme.body20L
import renteto.randstad_candidates.ui.components.theme.randstadBlue10
import renteto.randstad_candidates.ui.components.theme.randstadBlue100
import renteto.randstad_candidates.ui.components.theme.randstadBlue20
import renteto.randstad_candidates.ui.components.theme.randstadBlue
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue100
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.randstadGrey100
import renteto.randstad_candidates.ui.components.theme.title26L
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import es.randstad.empleo.R

/**
 * Builds the review page from view model state and hands it to RWizardHolder. The holder shows its
 * progress dialog whenever serviceState is anything other than SUCCESS, so loading and failed
 * states both keep the dialog up. Every section's content lambda gets the same model and
 * navController, so edits made on other screens come back through the model's flows.
 */
@Composable
fun WizardCvBuilderCompleteScreen(
    model: WizardCvBuilderViewModel = koinViewModel(),
) {
    val context = LocalContext.current
    val navController = LocalNavController.current
    val serviceState by model.serviceState.collectAsState()
    val pictureItem by model.pictureItem.collectAsState()
    val personalDetailsItem by model.personalDetailsItem.collectAsState()
    val summaryItem by model.summaryItem.collectAsState()
    val experienceItem by model.experienceItem.collectAsState()
    val studiesItem by model.studiesItem.collectAsState()
    val languageItem by model.languageItem.collectAsState()
    val coursesItem by model.coursesItem.collectAsState()
    val skillsItem by model.skillsItem.collectAsState()
    val accreditationsItem by model.accreditationsItem.collectAsState()
    val vehicleInfoItem by model.vehicleInfoItem.collectAsState()
    val isWizardMinFlow by model.isWizardMinFlow.collectAsState()
    val professionalData by model.professionalData.collectAsState()
    // This is a plain property read, not a collected flow, so a change to it does not trigger
    // recomposition by itself. Photo reloads are driven instead by profilePhotoRefreshKey inside
    // pictureContent.
    val profilePhotoUrl = model.profilePhotoUrl
    val showSuccessDialog by model.showSuccessDialog.collectAsState()
    // This one saveable index is shared by all the list sections and survives configuration
    // changes. A value written by one section's content is therefore what the next section reads.
    val itemIndex = rememberSaveable { mutableIntStateOf(0) }

    // The dialog is composed next to the wizard holder, not instead of it, for as long as the
    // model's flag stays true.
    if (showSuccessDialog) {
        CvBuilderSuccessDialog(navController)
    }

    // ON_RESUME fires on first display and again each time the user returns from an edit screen.
    // The screen-view event is therefore sent once per return, not once per visit.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        model.sendAnalyticsEvent(GA4ScreenViewEvent("/area-privada/candidatos/perfil/impulsa/constructor/revisar"))
    }

    RWizardHolder(
        step = 4 to 4,
        onLeftIconClick = { navController.popBackStack() },
        showProgressDialog = serviceState.state != ServiceStateTypes.SUCCESS,
        content = {
            Box(Modifier.fillMaxSize()) {
                // The buttons below share this Box and are drawn over the scrolling column. They
                // are not part of the scroll.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState())
                ) {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp)
                            .padding(top = 20.dp),
                        text = stringResource(R.string.cv_builder_complete_title),
                        color = randstadDarkBlue100,
                        style = title26L,
                    )

                    Spacer(Modifier.height(10.dp))

                    Text(
                        modifier = Modifier
                            .padding(vertical = 10.dp)
                            .padding(horizontal = 20.dp),
                        text = stringResource(R.string.cv_builder_complete_body),
                        color = randstadDarkBlue50,
                        style = body16S,
                    )

                    Spacer(Modifier.height(20.dp))

                    // pictureContent needs the concrete PictureItem subtype, so the collected
                    // value is cast here.
                    CvBuilderExpandableComponent(
                        item = pictureItem as CvBuilderItemType.PictureItem,
                    ) { pictureContent(pictureItem, model, profilePhotoUrl) }

                    CvBuilderExpandableComponent(item = personalDetailsItem) {
                        personalDetailsContent(personalDetailsItem)
                    }

                    CvBuilderExpandableComponent(
                        item = summaryItem,
                    ) { summaryContent(summaryItem, model, context, navController, professionalData) }

                    // The badge count comes from the item's list size, worked out here apart from
                    // the content. It updates whenever experienceItem emits a new value.
                    CvBuilderExpandableComponent(
                        item = experienceItem,
                        hasCounter = true,
                        count = experienceItem.experiences.size,
                    ) {
                        experienceContent(navController, experienceItem, model, itemIndex, isWizardMinFlow)
                    }

                    CvBuilderExpandableComponent(
                        item = studiesItem,
                        hasCounter = true,
                        count = studiesItem.studies.size,
                    ) {
                        studiesContent(navController, studiesItem, model, itemIndex, isWizardMinFlow)
                    }

                    CvBuilderExpandableComponent(
                        item = languageItem,
                        hasCounter = true,
                        count = languageItem.languages.size,
                    ) { languageContent(navController, languageItem, model, itemIndex) }

                    CvBuilderExpandableComponent(
                        item = coursesItem,
                        hasCounter = true,
                        count = coursesItem.courses.size,
                    ) { coursesContent(navController, model, itemIndex, coursesItem) }

                    CvBuilderExpandableComponent(
                        item = skillsItem,
                        hasCounter = true,
                        count = skillsItem.skills.size,
                    ) { skillsContent(navController, skillsItem, model, itemIndex) }

                    CvBuilderExpandableComponent(
                        item = accreditationsItem,
                        hasCounter = true,
                        count = accreditationsItem.accreditations.size,
                    ) { accreditationsContent(navController, model, itemIndex, accreditationsItem, vehicleInfoItem) }

                    // This spacer lets the last section scroll clear of the two overlaid buttons.
                    // Without it, the buttons would cover the end of the accreditations section.
                    Spacer(Modifier.height(160.dp))
                }

                // Aligning to BottomCenter of the outer Box pins the buttons to the screen bottom,
                // whatever the scroll position.
                Column(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp, vertical = 10.dp)
                        .align(Alignment.BottomCenter),
                ) {
                    // A new click handler is built from model and navController on every
                    // recomposition of the screen.
                    RButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = previewCvClick(model, navController),
                        text = stringResource(R.string.cv_builder_complete_preview_button),
                        type = RButtonStates.OUTLINED,
                    )

                    Spacer(Modifier.height(10.dp))

                    RButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = generateCvClick(model),
                        text = stringResource(R.string.cv_builder_generate_cv_button),
                        type = RButtonStates.FILLED,
                    )
                }
            }
        },
    )
}

/**
 * A selectable card with a round check marker on its top-left corner. It keeps no selection state
 * of its own. A tap calls onSelectionChanged with the negated isSelected, and the caller must
 * store that value and pass it back as isSelected. When isSelectable is false, clicks are
 * disabled, so onSelectionChanged is never called.
 */
@Composable
fun CvBuilderCard(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    isSelectable: Boolean = true,
    isSkillsCard: Boolean = false,
    onSelectionChanged: ((Boolean) -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Skills cards never get the blue selected border. Only their circle shows the selection.
    val borderColor = if (isSelected && !isSkillsCard) randstadBlue100 else Color.White
    val selectedCircleColor = if (isSelected) randstadBlue100 else randstadGrey100

    // With indication set to null, taps show no ripple. The remembered source keeps one
    // interaction source across recompositions.
    val interactionSource = remember { MutableInteractionSource() }

    Box(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = isSelectable,
            ) { onSelectionChanged?.invoke(!isSelected) }
            .graphicsLayer {
                // With clip false, the shadow follows the rounded shape, but the circle drawn over
                // the card corner is not cut off.
                shadowElevation = 10F
                shape = RoundedCornerShape(percent = 15)
                clip = false
            },
    ) {
        // The 12dp inset on each side places the 24dp circle, aligned TopStart, with its centre on
        // the card's corner. The centre sits at 12dp, 12dp, so half of the circle hangs outside
        // the card.
        Card(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
                .padding(vertical = 12.dp),
            shape = RoundedCornerShape(5.dp),
            elevation = CardDefaults.cardElevation(defaultElevation = if (!isSkillsCard) 10.dp else 0.dp),
        ) {
            Box(
                Modifier
                    .background(
                        color = Color.White,
                        shape = RoundedCornerShape(5.dp),
                    )
                    .border(
                        width = 1.dp,
                        color = borderColor,
                        shape = RoundedCornerShape(5.dp),
                    ),
            ) {
                Column(Modifier.fillMaxWidth()) {
                    content()
                }
            }
        }

        Box(
            Modifier
                .size(24.dp)
                .background(
                    if(!isSelected) {
                        // Fill choices: an unselected, locked card gets light grey; an unselected,
                        // selectable card gets white; a selected card gets blue whether it is
                        // locked or not.
                        if (!isSelectable) {
                            Color.LightGray
                        } else {
                            Color.White
                        }
                    } else {
                        selectedCircleColor
                    },
                    shape = CircleShape,
                )
                .border(
                    width = 1.dp,
                    color = selectedCircleColor,
                    shape = CircleShape,
                )
                .align(Alignment.TopStart)
                .zIndex(1F),
            contentAlignment = Alignment.Center,
        ) {
            // Locked cards show the check even when unselected. For example, personal details
            // (selected, locked) shows a white check on blue, while an unselected, locked card
            // shows a white check on light grey.
            if (isSelected || !isSelectable) {
                Icon(
                    modifier = Modifier.size(14.dp),
                    painter = painterResource(R.drawable.cv_builder_selected_check),
                    tint = Color.White,
                    contentDescription = null,
                )
            }
        }
    }
}

/**
 * One CV section: a header row that toggles its body, an animated body holding the content, and a
 * divider line under it. Each section starts expanded and keeps its own open state. That state
 * uses remember rather than rememberSaveable, so it resets to expanded after a configuration
 * change.
 */
@Composable
fun CvBuilderExpandableComponent(
    item: CvBuilderItemType,
    modifier: Modifier = Modifier,
    hasCounter: Boolean = false,
    count: Int = 0,
    content: @Composable ColumnScope.() -> Unit,
) {
    var isExpanded by remember { mutableStateOf(true) }

    // This gap sits above every section, the first one included, so the top of the page spacing
    // adds up with the spacers in the screen.
    Spacer(Modifier.height(20.dp))

    Column(modifier = modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .clickable {
                    isExpanded = !isExpanded
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The title is shown lowercased, whatever case the item supplies.
            Text(
                text = item.title.lowercase(),
                modifier = Modifier,
                color = randstadDarkBlue100,
                style = body20L,
            )

            // count is used only when hasCounter is true. The picture, personal details and
            // summary sections leave it at the default and show no badge.
            if (hasCounter) {
                RCounter(
                    count = count,
                    backgroundColor = randstadBlue10,
                    textColor = randstadBlue,
                    textSize = 16.sp,
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .size(25.dp),
                )
            }

            // This weighted spacer takes up the free width, pushing the arrow icon to the row's
            // far end.
            Spacer(Modifier.weight(1F))

            Icon(
                modifier = Modifier.padding(top = 2.dp),
                painter =
                    painterResource(
                        if (isExpanded) R.drawable.ic_collapsable_arrow_dropup else R.drawable.ic_collapsable_arrow_dropdown,
                    ),
                tint = randstadBlue100,
                contentDescription = null,
            )
        }

        // The content leaves the composition while collapsed. Any remember state inside it is lost
        // and rebuilt on the next expand.
        AnimatedVisibility(isExpanded) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
            ) {
                Spacer(Modifier.height(20.dp))

                content()
            }
        }

        // A 1dp tall strip with a background acts as the divider, inset 20dp on both sides to
        // match the header.
        Spacer(
            Modifier
                .padding(top = 20.dp)
                .padding(horizontal = 20.dp)
                .fillMaxWidth()
                .height(1.dp)
                .background(color = randstadBlue20),
        )
    }
}

/**
 * An illustration above centred text, for sections with nothing to show. Both arguments are
 * resource ids, and an id that does not match a resource makes the resource lookup throw.
 */
@Composable
fun CvBuilderExpandableEmptyState(
    imageRes: Int,
    textRes: Int,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(imageRes),
            contentDescription = null,
            modifier = Modifier,
        )

        Spacer(Modifier.height(20.dp))

        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(textRes),
            color = randstadDarkBlue50,
            style = body18M,
            textAlign = TextAlign.Center,
        )

        Spacer(Modifier.height(10.dp))
    }
}

/**
 * Sets the shared cvBuilderNavigation flag on every call, whichever type it returns. It then maps
 * the flow: true gives WIZARD_MIN_CV_BUILDER and false gives CV_BUILDER.
 */
fun getGA4OjaType(isWizardMinFlow: Boolean): GA4OpenJobApplicationTypes {
    GA4OpenJobApplicationManager.cvBuilderNavigation = true
    return if (isWizardMinFlow) GA4OpenJobApplicationTypes.WIZARD_MIN_CV_BUILDER else GA4OpenJobApplicationTypes.CV_BUILDER
}

/**
 * The vehicle may be null, and it is handed to navigateWithData unchanged.
 */
fun navigateToVehicleEdit(
    vehicleResponse: VehicleResponseDto?,
    navController: NavHostController,
) {
    Screens.VehicleDataEdit.navigateWithData(navController, vehicleResponse)
}

/**
 * Picture section: the profile photo card, selected while the photo goes into the CV.
 */
@Composable
fun ColumnScope.pictureContent(
    pictureItem: CvBuilderItemType.PictureItem?,
    model: WizardCvBuilderViewModel,
    profilePhotoUrl: String,
) {
    // refreshKey changes when the model signals a new photo. The key() block below uses it to
    // rebuild the photo card.
    val refreshKey by model.profilePhotoRefreshKey.collectAsState()
    // A null item or an empty isSelected list both read as unselected. The toggle writes into the
    // item's own list at index 0, and does nothing when the item is null.
    CvBuilderCard(
        isSelected = pictureItem?.isSelected?.getOrNull(0) ?: false,
        onSelectionChanged = { selected -> pictureItem?.isSelected?.set(0, selected) },
    ) {
        // The key makes the card load the photo again after a refresh.
        androidx.compose.runtime.key(refreshKey) {
            CvBuilderProfilePictureCard(profilePhotoUrl)
        }
    }
}

/**
 * Personal details section: always part of the CV, so its card cannot be unselected.
 */
@Composable
fun ColumnScope.personalDetailsContent(personalDetailsItem: CvBuilderItemType.PersonalDetailsItem) {
    CvBuilderCard(isSelected = true, isSelectable = false) {
        // With no personal data, the locked card still shows, but it is empty.
        personalDetailsItem.personalData?.let { CvBuilderPersonalDetailsCard(it) }
    }
}

/**
 * Summary section: the professional summary, or the empty state with a button to the summary
 * wizard when there is none.
 */
@Composable
fun ColumnScope.summaryContent(
    summaryItem: CvBuilderItemType.SummaryItem,
    model: WizardCvBuilderViewModel,
    context: Context,
    navController: NavHostController,
    professionalData: ProfileProfessionalDataResponseDto,
) {
    // The item's summary wins when it is non-empty. Otherwise the profile summary is used, and a
    // null profile summary becomes empty. For example, an empty item summary with profileSummary
    // "Nurse" shows "Nurse", and with profileSummary null the add button appears.
    val summary = summaryItem.getSummary().ifEmpty { professionalData.profileSummary.orEmpty() }
    if (summary.isEmpty()) {
        // The add button passes the current professional data to the summary wizard, so that
        // screen opens with it.
        RButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
            onClick = { Screens.WizardProfessionalSummary.navigateWithData(navController, professionalData) },
            text = context.getString(R.string.cv_builder_summary_add_button),
            type = RButtonStates.OUTLINED,
        )
    } else {
        // The read uses the summaryItem parameter, but the write goes to the model's current
        // summaryItem value. The write expects the list to hold an element at index 0.
        CvBuilderCard(
            isSelected = summaryItem.isSelected.getOrNull(0) ?: false,
            onSelectionChanged = { selected -> model.summaryItem.value.isSelected[0] = selected },
        ) {
            Text(
                modifier = Modifier.padding(20.dp),
                text = summary,
                color = randstadDarkBlue100,
                style = body16S,
            )
        }
    }
}

fun previewCvClick(model: WizardCvBuilderViewModel, navController: NavHostController): () -> Unit =
    PreviewCvAction(model, navController)

/**
 * A new GenerateCvAction is built for each call, taking only the model, and is returned as the
 * button's click handler.
 */
fun generateCvClick(model: WizardCvBuilderViewModel): () -> Unit = GenerateCvAction(model)
