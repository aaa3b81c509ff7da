/*
 * Renders a titled, horizontally scrolling row of feature tiles, each a shadowed white circle
 * holding the feature's icon above its name. FeatureList draws the title and spacers, then builds
 * one FeatureItem per list entry inside a LazyRow. Selection flows back up: each tile gets a
 * no-argument callback that forwards the matching ImpulseFeatures to the caller's handler. Used on
 * its own, FeatureItem shows its label in white by default.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.impulse.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import renteto.randstad_candidates.ui.components.randstadimpulsefeatures.model.ImpulseFeatures
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.body20L
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue100
import renteto.randstad_candidates.ui.components.theme.randstadWhite
import renteto.randstad_candidates.ui.components.theme.white

@Composable
fun FeatureList(
    title: String,
    features: List<ImpulseFeatures>,
    onFeatureSelected: (feature: ImpulseFeatures) -> Unit
) {
    Spacer(modifier = Modifier.height(20.dp))
    Text(
        text = title,
        color = randstadDarkBlue100,
        style = body20L
    )
    Spacer(modifier = Modifier.height(10.dp))

    // Tiles sit 5 dp apart, and each tile's width follows its 110 dp label, which is wider than
    // the 80 dp circle.
    LazyRow(horizontalArrangement = Arrangement.spacedBy(5.dp)) {
        items(features.size) {
            // The callback looks up features[it], so with three features, tapping the second tile
            // passes features[1]; this row always asks for the dark blue label.
            FeatureItem(features[it], onFeatureSelected = { onFeatureSelected(features[it]) }, isTextColorInverted = true)
        }
    }
}

@Composable
fun FeatureItem(
    feature: ImpulseFeatures,
    onFeatureSelected: () -> Unit,
    isTextColorInverted: Boolean = false
) {
    Column(
        modifier = Modifier
            .wrapContentSize()
            .padding(bottom = 10.dp)
            // No ripple indication on selection
            .clickable(interactionSource = null, indication = null) { onFeatureSelected() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Setting clip to false stops the shadow from clipping the icon to the circle, and the 50
        // dp icon leaves 15 dp of white on each side.
        Box(
            modifier = Modifier
                .shadow(10.dp, CircleShape, clip = false)
                .size(80.dp)
                .background(white, shape = CircleShape),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(id = feature.impulseFeatureType.iconResourceId),
                modifier = Modifier.size(50.dp), contentDescription = null
            )
        }
        Spacer(modifier = Modifier.height(5.dp))
        // The fixed 110 dp width makes longer names wrap onto several centred lines instead of
        // widening the tile.
        Text(
            text = feature.detail.name,
            modifier = Modifier
                .width(110.dp)
                .padding(vertical = 5.dp),
            color = if (isTextColorInverted) {
                randstadDarkBlue100
            } else {
                randstadWhite
            },
            textAlign = TextAlign.Center,
            style = body16S
        )
    }
}
