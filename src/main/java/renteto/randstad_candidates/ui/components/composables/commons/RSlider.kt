/*
 * Draws a Material 3 slider with a solid circular thumb and a 4 dp single-colour track, blue when
 * enabled and grey when disabled. It keeps its own remembered position so the thumb follows a drag
 * at once, passes each new value to the caller through onSliderMoved, and moves back to the
 * caller's value whenever that value changes.
 */
package renteto.randstad_candidates.ui.components.composables.commons

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.ranges.ClosedFloatingPointRange
import renteto.randstad_candidates.ui.components.theme.randstadBlue
import renteto.randstad_candidates.ui.components.theme.randstadGrey100

/**
 * With steps left at 0 the slider is continuous; for example, steps = 3 over 0..1 gives five
 * stops: 0, 0.25, 0.5, 0.75 and 1.
 */
@ExperimentalMaterial3Api
@Composable
fun RSlider(
    modifier: Modifier = Modifier,
    steps: Int = 0,
    value: Float = 0F,
    valueRange: ClosedFloatingPointRange<Float> = 0F..1F,
    thumbSize: Dp = 30.dp,
    enabled: Boolean = true,
    onSliderMoved: (Float) -> Unit
) {

    // This remember has no key, so value is read only on first composition; later changes to value
    // arrive through the LaunchedEffect below.
    val sliderPosition = remember {
        mutableFloatStateOf(value)
    }
    val source = remember { MutableInteractionSource() }

    // Keyed on value, so this runs only when the caller passes a different number; passing the
    // same value again after a drag leaves the thumb where the user put it.
    LaunchedEffect(value) {
        sliderPosition.floatValue = value
    }

    // The onValueChange lambda is rebuilt only when onSliderMoved changes.
    Slider(
        value = sliderPosition.floatValue,
        onValueChange = remember(onSliderMoved) {
            {
                // The local position is set before the callback, so the thumb moves even if the
                // caller never passes the new value back.
                sliderPosition.floatValue = it
                onSliderMoved(it)
            }
        },
        modifier = modifier.fillMaxWidth(),
        enabled = enabled,
        interactionSource = source,
        steps = steps,
        thumb = {
            Box(
                modifier = Modifier
                    .size(thumbSize)
                    .background(
                        color = if (enabled) randstadBlue else randstadGrey100,
                        shape = CircleShape
                    )
            )
        },
        track = { sliderState ->
            SliderDefaults.Track(
                sliderState = sliderState,
                enabled = enabled,
                colors = SliderDefaults.colors(
                    inactiveTickColor = randstadBlue,
                    inactiveTrackColor = randstadBlue,
                    activeTrackColor = randstadBlue,
                    disabledActiveTickColor = randstadGrey100,
                    disabledInactiveTickColor = randstadGrey100,
                    activeTickColor = randstadBlue,
                    disabledActiveTrackColor = randstadGrey100,
                    disabledInactiveTrackColor = randstadGrey100
                ),
                modifier = Modifier.height(4.dp),
                drawStopIndicator = null,
                thumbTrackGapSize = 0.dp
            )
        },
        valueRange = valueRange
    )
}
