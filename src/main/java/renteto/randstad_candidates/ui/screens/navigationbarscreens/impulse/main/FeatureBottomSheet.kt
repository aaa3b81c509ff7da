/*
 * Shows a modal bottom sheet for one impulse feature: a white handle bar, the feature's icon in a
 * white circle and its name on a blue column, followed by one of three bodies chosen from the
 * feature's lock and enable flags. FeatureBottomSheet picks the body. LockedFeatureContent shows
 * the points still needed and passes the level-up tap to the caller. DisabledFeatureContent shows
 * a work-in-progress card, and UnlockedFeatureContent opens the feature through navigation or an
 * activity launcher. When a launched activity returns, the matching magnet feature is saved as
 * pending rating.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.impulse.main

import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import es.randstad.empleo.R
import kotlinx.coroutines.launch
import renteto.randstad_candidates.ui.LocalNavController
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.enums.ImpulseFeatureTypes
import renteto.randstad_candidates.ui.components.randstadimpulsefeatures.model.ImpulseFeatures
import renteto.randstad_candidates.ui.components.theme.Body16S
import renteto.randstad_candidates.ui.components.theme.RandstadBlue
import renteto.randstad_candidates.ui.components.theme.RandstadWhite
import renteto.randstad_candidates.ui.components.theme.RandstadYellow100
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.utils.enumerables.MagnetFeature
import renteto.randstad_candidates.utils.managers.RatingManager
import renteto.randstad_candidates.utils.routers.ImpulseRouting

@Composable
fun FeatureBottomSheet(context: Context, feature: ImpulseFeatures, onLevelUpClick: () -> Unit, onDismiss: () -> Unit) {
    // Skipping the partial state makes the sheet move straight between hidden and fully expanded,
    // so show() always opens it at full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()
    val backgroundImageSize = 80.dp
    val cornerRadius = 20.dp

    // The observer also receives ON_RESUME when it is added to a lifecycle that is already
    // resumed, so this opens the sheet on first display. It opens it again after the screen
    // resumes, for example on return from a launched wizard activity.
    LifecycleEventEffect(event = Lifecycle.Event.ON_RESUME) {
        // show() is a suspend function that animates, so it must run in a coroutine tied to this
        // composition.
        coroutineScope.launch {
            sheetState.show()
        }
    }

    // Any user dismissal, such as a swipe down or a tap outside, is reported only through
    // onDismiss; the sheet keeps no open or closed flag of its own.
    ModalBottomSheet(
            onDismissRequest = {
                onDismiss.invoke()
            },
            sheetState = sheetState,
            shape = RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius),
            containerColor = Color.White) {
        // The 0.85 fraction bounds the blue area's height, which gives the weighted spacers in the
        // bodies a finite space to fill so their buttons sit at the bottom.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.85f)
                .background(RandstadBlue)
                .padding(bottom = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(
                modifier = Modifier.height(15.dp),
            )

            Box(
                modifier = Modifier
                    .width(40.dp)
                    .height(4.dp)
                    .background(RandstadWhite, CircleShape) // Apply rounded corners
                    .padding(20.dp)
            )

            Spacer(
                modifier = Modifier.height(20.dp),
            )

            // The circle is 80 dp with 20 dp of padding on each side, which leaves a 40 dp area
            // for the icon. The shadow comes before the size and uses the same circle shape, so it
            // follows the round outline.
            Box(
                modifier = Modifier
                    .shadow(
                        elevation = 10.dp,
                        shape = CircleShape
                    )
                    .size(backgroundImageSize)
                    .background(RandstadWhite, CircleShape)
                    .padding(20.dp),
                contentAlignment = Alignment.Center
            ) {
                // A null content description marks the icon as decorative, so screen readers rely
                // on the name text below it.
                Image(
                    painter = painterResource(feature.impulseFeatureType.iconResourceId),
                    contentDescription = null
                )
            }

            Spacer(
                modifier = Modifier.height(10.dp),
            )

            Text(
                text = feature.detail.name,
                color = RandstadWhite,
                textAlign = TextAlign.Center,
                style = Body16S
            )

            // Cases: locked and enabled shows the points and a level-up button; locked and not
            // enabled shows the work-in-progress card; not locked shows the unlocked body whatever
            // isEnabled holds.
            if (feature.detail.isLocked && feature.detail.isEnabled) {
                LockedFeatureContent(context, feature, onLevelUpClick)
            } else if (feature.detail.isLocked) {
                DisabledFeatureContent(feature, context)
            } else {
                UnlockedFeatureContent(context, feature)
            }
        }
    }
}

/**
 * Content for the bottom sheet when the feature has been unlocked.
 * It displays the title, a video card with details, and a button to navigate to the feature.
 */
@Composable
fun UnlockedFeatureContent(context: Context, feature: ImpulseFeatures) {
    // Requires an ancestor to provide LocalNavController, because the CV builder branch navigates
    // with it.
    val navController = LocalNavController.current
    val ratingManager = RatingManager(context)
    // The callback runs for every returned result, whatever its result code. If the feature id
    // maps to no MagnetFeature, nothing is saved. commitNow asks for the pending-rating flag to be
    // written at once.
    val wizardFeatureLauncher =
            rememberLauncherForActivityResult(
                    contract = ActivityResultContracts.StartActivityForResult()
            ) {
                // Force the magnet feature to be pending to rate
                MagnetFeature.getFromId(feature.detail.id)?.let { magnetFeatures ->
                    ratingManager.saveMagnetFeaturesPendingRating(magnetFeature = magnetFeatures, commitNow = true)
                }
            }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null description is shown as an empty body text, not as the word null.
        VideoCard(stringResource(R.string.impulse_detail_title),
                feature.detail.description ?: "",
                context,
                feature)

        // The weighted spacer takes all remaining height, which pushes the button and the final 20
        // dp gap to the bottom of the sheet.
        Spacer(modifier = Modifier.weight(1f))

        RButton(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp),
                onClick = {
                    ImpulseFeatureTypes.getFeatureTypeById(feature.detail.id)?.let { featureType ->
                        when (featureType) {
                            // The CV builder is opened as an in-app route, not as an activity, so
                            // the result callback above never runs for it and no pending rating is
                            // saved.
                            ImpulseFeatureTypes.IMPULSE_CV_BUILDER -> {
                                navController.navigate(Screens.WizardCvBuilderRoute.route)
                            }
                            else -> {
                                val intent = ImpulseRouting.navigateToWizard(featureType.id)
                                // An intent with no resolved component is not launched, so the tap
                                // has no effect when the wizard cannot be routed.
                                if (intent.component != null) wizardFeatureLauncher.launch(intent)
                            }
                        }
                    }
                },
                text = stringResource(R.string.impulse_detail_navigate_to_feature),
                type = RButtonStates.NOT_FILLED)

        Spacer(modifier = Modifier.height(20.dp))
    }
}

/**
 * Content for the bottom sheet when the feature is locked but available to unlock.
 * It shows how many points are needed to unlock the feature, a video card with details
 * and a button to level up.
 */
@Composable
fun LockedFeatureContent(context: Context, feature: ImpulseFeatures, onLevelUpClick: () -> Unit) {
    // A null pointsToUnlock gives null text, which is shown as empty. The count, truncated to Int,
    // picks the plural form; the original value fills the format. With English rules, 1 picks the
    // "one" form and 5 picks "other".
    val pointsText = feature.detail.pointsToUnlock?.let {
        context.resources.getQuantityString(
                R.plurals.impulse_detail_points_to_unlock_text,
                it.toInt(), feature.detail.pointsToUnlock
        )
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(
            modifier = Modifier.height(10.dp),
        )

        Text(
            text = pointsText ?: "",
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally),
            color = RandstadYellow100,
            textAlign = TextAlign.Center,
            style = Body16S
        )

        // Same detail card as the unlocked body, placed here under the yellow points line.
        VideoCard(stringResource(R.string.impulse_detail_title),
                feature.detail.description ?: "",
                context,
                feature)

        Spacer(modifier = Modifier.weight(1f))

        Text(
            text = stringResource(R.string.impulse_detail_how_to_unlock_desc),
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .padding(horizontal = 20.dp),
            color = RandstadWhite,
            textAlign = TextAlign.Center,
            style = Body16S
        )

        Spacer(modifier = Modifier.height(20.dp))

        // The sheet does not close or change itself on this tap; what happens next is up to the
        // caller's onLevelUpClick.
        RButton(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp),
                onClick = { onLevelUpClick() },
                text = stringResource(R.string.impulse_level_up),
                type = RButtonStates.NOT_FILLED)

        Spacer(modifier = Modifier.height(20.dp))
    }
}

/**
 * Content for the bottom sheet when the feature is disabled.
 * It displays a video card with a message indicating that the feature is work in progress.
 */
@Composable
fun DisabledFeatureContent(feature: ImpulseFeatures, context: Context) {

    // This body shows fixed work-in-progress strings instead of the feature's description and
    // offers no button, so the user can only dismiss the sheet.
    VideoCard(stringResource(R.string.impulse_detail_work_in_progress_title),
            stringResource(R.string.impulse_detail_work_in_progress_desc),
            context,
            feature)
}
