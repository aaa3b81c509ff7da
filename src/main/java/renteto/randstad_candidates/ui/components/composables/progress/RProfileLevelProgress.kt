/*
 * Draws a candidate's profile level progress: a points label, a bar filled to the share of the
 * overall scale the points represent, and a row with a badge and a name for each profile level.
 * The fill fraction is computed once. It sets the bar and also shifts the label along the measured
 * column width, so the label follows the fill end. Each level's badge and name colour come from
 * comparing that entry with the current level.
 */
package renteto.randstad_candidates.ui.components.composables.progress

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import es.randstad.empleo.R
import renteto.randstad_candidates.ui.components.composables.commons.LocalColumnWidth
import renteto.randstad_candidates.ui.components.composables.commons.MeasureColumnWidth
import renteto.randstad_candidates.ui.components.enums.RandstadProfileTypes
import renteto.randstad_candidates.ui.components.theme.graphikRegular
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue100
import renteto.randstad_candidates.ui.components.theme.randstadProfileBackgroundSilver
import renteto.randstad_candidates.ui.components.theme.randstadProfileProgressBarColor
import renteto.randstad_candidates.ui.components.theme.randstadProfileProgressSubtitle

@Composable
fun RProfileLevelProgress(
    level: RandstadProfileTypes,
    points: Int
) {
    // PLATINUM is shown as a full bar. For other levels, mapProgress returns an Int on the
    // PLATINUM.minPoints scale, and dividing it by 1000 gives the fraction used by both the bar
    // and the label offset.
    val progress =
        if (level.compareTo(RandstadProfileTypes.PLATINUM) == 0)
            1f
        else
            mapProgress(
                points.toFloat(),
                level.minPoints.toFloat(),
                level.maxPoints.toFloat(),
                (level.id.toInt() - 1).toFloat()
            ) / 1000f


    // This amount is taken off the label's x offset so the label sits back from the fill end, and
    // higher levels take off more. The when has no else, so it must cover every entry, and any new
    // level needs a case here.
    val sliceValue = when (level) {
        RandstadProfileTypes.BRONZE -> {
            // BRONZE scores from 0 to 29 points get no pull-back. Any other points, negative ones
            // included, get 20dp.
            if (points in 0..29)
                0.dp
            else
                20.dp
        }

        RandstadProfileTypes.SILVER -> 20.dp
        RandstadProfileTypes.GOLD -> 30.dp
        RandstadProfileTypes.PLATINUM -> 50.dp
    }

    MeasureColumnWidth {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // The x offset is the column width times the fill fraction, minus sliceValue. For
            // example, a width of 300dp, progress 0.5 and SILVER give 150 - 20 = 130dp.
            Text(
                text = stringResource(R.string.profile_points, points),
                modifier = Modifier
                    .padding(bottom = 3.dp)
                    .offset(
                        x =
                        (LocalColumnWidth.current * progress)
                                - sliceValue
                    ),
                color = level.backgroundColor,
                fontFamily = graphikRegular,
                letterSpacing = -0.02.sp
            )

            Box {
                // The negative gapSize lets the fill and the track overlap instead of leaving a
                // space between them.
                LinearProgressIndicator(
                    progress = { progress },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 5.dp)
                        .height(7.dp),
                    color = level.backgroundColor,
                    trackColor = randstadProfileProgressBarColor,
                    gapSize = (-1).dp
                )
            }

            // SpaceBetween spreads one column per level across the full width, with the first at
            // the left edge and the last at the right.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                RandstadProfileTypes.entries.forEach {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(7.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // GOLD and PLATINUM align their badge to the end of their column, and
                        // BRONZE and SILVER to the start. The when is exhaustive, so each level
                        // needs a case.
                        val startAlignment = when (it) {
                            RandstadProfileTypes.BRONZE, RandstadProfileTypes.SILVER -> Alignment.Start
                            RandstadProfileTypes.GOLD, RandstadProfileTypes.PLATINUM -> Alignment.End
                        }

                        Box(
                            modifier = Modifier
                                .align(startAlignment)
                                .padding(end = if (it == RandstadProfileTypes.GOLD) 3.dp else 0.dp),
                        ) {
                            // Levels whose id is at or below the current level's id show the
                            // current level's icon rather than their own. Higher levels show the
                            // grey badge.
                            Image(
                                painter = painterResource(
                                    id = if (it.id.toInt() <= level.id.toInt())
                                        level.icon
                                    else
                                        R.drawable.ic_badge_grey_vector
                                ),
                                contentDescription = it.typeName,
                                modifier = Modifier
                                    .size(18.dp)
                                    .background(randstadProfileBackgroundSilver, CircleShape)
                            )
                        }
                        // The current level's name uses its own colour. Earlier entries, with a
                        // lower ordinal as enum compareTo uses, are dark blue, and later ones use
                        // the subtitle colour.
                        Text(
                            text = it.typeName,
                            color = if (it == level)
                                it.backgroundColor
                            else if (it.compareTo(level) < 0)
                                randstadDarkBlue100
                            else
                                randstadProfileProgressSubtitle,
                            fontSize = 14.sp,
                            fontFamily = graphikRegular,
                            letterSpacing = -0.02.sp
                        )
                    }
                }
            }
        }
    }
}

// Maps the points within one level onto the overall scale (PLATINUM's min points), each of the three levels taking a third.
private fun mapProgress(overallPoints: Float, minPoints: Float, maxPoints: Float, levelOffset: Float): Int {
    // This is the start of this level's third: an offset of 0, 1 or 2 gives 0, 1/3 or 2/3.
    val minProgress = levelOffset / 3
    // This is how far the points lie from minPoints to maxPoints, scaled to a third. Points
    // outside that range give less than zero or more than a third.
    val progressL = (overallPoints - minPoints) / (maxPoints - minPoints) / 3

    // Both parts are scaled by PLATINUM.minPoints, and toInt truncates the sum. For example, with
    // offset 1 and points halfway from min to max, 1/3 + 1/6 = 0.5, which gives half of
    // PLATINUM.minPoints.
    return ((progressL * RandstadProfileTypes.PLATINUM.minPoints) + (minProgress * RandstadProfileTypes.PLATINUM.minPoints)).toInt()
}
