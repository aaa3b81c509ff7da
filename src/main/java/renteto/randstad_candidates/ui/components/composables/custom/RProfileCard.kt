/*
 * Draws a profile level card: a title that joins a localized label with the level's name in the
 * level's color, an optional info icon, a progress bar for the current points and a section that
 * can expand. The expanded section says how many points remain to the next level and may show a
 * discover button. The isExpanded state drives two things: AnimatedVisibility shows or hides the
 * section, and a LaunchedEffect keyed on it turns the arrow icon through an Animatable. When
 * isCollapsable is false the section always shows and the toggle row is left out.
 */
package renteto.randstad_candidates.ui.components.composables.custom

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import es.randstad.empleo.R

import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.progress.RProfileLevelProgress
import renteto.randstad_candidates.ui.components.enums.RandstadProfileTypes
import renteto.randstad_candidates.ui.components.theme.graphikRegular
import renteto.randstad_candidates.ui.components.theme.randstadBlue100
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.randstadNavy

/**
 * The caller owns level and points; the two callbacks run only on taps of the info icon and the
 * discover button.
 */
@Composable
fun RProfileCard(
    level: RandstadProfileTypes,
    points: Int,
    isCollapsable: Boolean = true,
    isInfoIconVisible: Boolean = true,
    onPointsInfoButtonClick: () -> Unit,
    onDiscoverButtonClick: () -> Unit
) {
    // The info icon and the toggle row share this one interaction source, and both pass indication
    // = null, so neither tap shows a ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // The card starts collapsed, and plain remember keeps this state only while the composable
    // stays in the composition, not across configuration changes.
    var isExpanded by remember { mutableStateOf(false) }
    val spec = remember { TweenSpec<Float>(durationMillis = 500, easing = FastOutSlowInEasing) }
    // Holds the arrow's rotation in degrees and starts at 0, which matches the collapsed state.
    val animatable = remember { Animatable(0f) }
    // Takes the constant declared right after level as the next level, with PLATINUM mapping to
    // null, so every other level must have a successor in the enum's declaration order.
    val nextLevelItem = when (level) {
        RandstadProfileTypes.PLATINUM -> null
        else -> RandstadProfileTypes.values()[RandstadProfileTypes.values().indexOf(level) + 1]
    }

    // Animate arrow
    LaunchedEffect(isExpanded) {
        // Runs again on each change of isExpanded, cancelling any running turn and going on from
        // the current angle toward 180 when expanded or 0 when collapsed.
        animatable.animateTo(
            targetValue = if (isExpanded) 180f else 0f,
            spec
        )
    }

    Surface(
        shape = RoundedCornerShape(5.dp),
        color = level.trackColor
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                // Title
                Text(
                    text = buildAnnotatedString {
                        // The trailing space appended here keeps the label apart from the level
                        // name that follows.
                        withStyle(
                            SpanStyle(
                                color = randstadNavy
                            )
                        ) { append("${stringResource(id = R.string.profile_card_component_profile)} ") }

                        withStyle(
                            SpanStyle(
                                color = level.backgroundColor
                            )
                        ) { append(level.typeName) }
                    },
                    fontFamily = graphikRegular,
                    fontSize = 20.sp,
                    letterSpacing = (-0.2).sp,
                    modifier = Modifier.padding(bottom = 18.dp)
                )
                // Takes up the free width, so the info icon sits at the right edge of the row.
                Spacer(Modifier.weight(1f))
                // Info
                if (isInfoIconVisible)
                    Image(
                        modifier = Modifier
                            .padding(top = 0.dp)
                            .clickable(
                                interactionSource = interactionSource,
                                indication = null,
                                onClick = onPointsInfoButtonClick
                            ),
                        painter = painterResource(R.drawable.ic_information_vector_blue),
                        contentDescription = "info",
                    )
            }
            // Linear progress bar
            RProfileLevelProgress(level, points)
            // Contents
            AnimatedVisibility(visible = isExpanded || !isCollapsable) {
                Column {
                    // Picks the message: PLATINUM with points exactly equal to its maxPoints gets
                    // the max points text, PLATINUM below that gets the last level text, and every
                    // other level gets the next level text.
                    val id: Int = when(level){
                        RandstadProfileTypes.PLATINUM ->
                            if (points == RandstadProfileTypes.PLATINUM.maxPoints.toInt())
                                R.string.profile_card_max_points
                            else
                                R.string.profile_card_last_level
                        else ->
                            R.string.profile_card_next_level
                    }
                    // The first format argument is the points still needed, for example a next
                    // level minPoints of 500 and 320 points give 180. For PLATINUM, nextLevelItem
                    // is null, so the arguments fall back to 0 minus points and an empty name.
                    Text(
                        text = stringResource(
                            id = id,
                            (nextLevelItem?.minPoints?.toInt() ?: 0) - points,
                            nextLevelItem?.typeName ?: ""
                        ),
                        fontFamily = graphikRegular,
                        fontSize = 16.sp,
                        letterSpacing = (-0.2).sp,
                        lineHeight = 25.sp,
                        color = randstadDarkBlue50,
                        modifier = Modifier.padding(top = 20.dp)
                    )

                    // This depends only on points against PLATINUM's maxPoints, not on level, so
                    // the button shows at any level until those points are reached.
                    if(points < RandstadProfileTypes.PLATINUM.maxPoints.toInt()){
                        RButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 20.dp),
                            onClick = onDiscoverButtonClick,
                            text = stringResource(id = R.string.profile_card_component_button),
                            type = RButtonStates.OUTLINED_EMPTY
                        )
                    }
                }
            }
            // Expand button
            if (isCollapsable)
                // The toggle row exists only for collapsible cards; without it isExpanded never
                // changes and the section stays visible through the isCollapsable check.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 20.dp)
                ) {
                    // Pushes the label and arrow group to the right edge.
                    Spacer(Modifier.weight(1f))
                    // A tap on either the label or the arrow flips isExpanded, which shows or
                    // hides the section and starts the arrow's turn.
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        modifier = Modifier.clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = {
                                isExpanded = !isExpanded
                            })
                    ) {
                        // Shows the less label while expanded and the more label while collapsed.
                        Text(
                            text = if (isExpanded) stringResource(id = R.string.profile_card_less_button) else stringResource(
                                id = R.string.profile_card_more_button
                            ),
                            fontFamily = graphikRegular,
                            fontSize = 16.sp,
                            letterSpacing = (-0.2).sp,
                            color = randstadBlue100
                        )
                        // Reads animatable.value, so the icon redraws on each animation frame,
                        // from 0 degrees when collapsed to 180 when expanded.
                        Image(
                            modifier = Modifier
                                .height(13.dp)
                                .width(13.dp)
                                .rotate(animatable.value),
                            painter = painterResource(R.drawable.ic_spinner_bottom_arrow),
                            contentDescription = "expand",
                        )
                    }
                }
        }
    }
}
