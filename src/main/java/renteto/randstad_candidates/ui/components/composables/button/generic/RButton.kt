/*
 * Draws a 60dp-high Material 3 button whose colors and optional border all come from the chosen
 * RButtonStates entry. The state's colors become the button colors, a border is built only when
 * the state has a border color, and padding, the enabled flag and the click handler go straight to
 * Button.
 */
package renteto.randstad_candidates.ui.components.composables.button.generic

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import es.randstad.empleo.R
import renteto.randstad_candidates.ui.components.theme.graphikRegular

@Composable
fun RButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String = stringResource(id = R.string.button_default_save),
    type: RButtonStates,
    enabled: Boolean = true,
    contentPaddingHorizontal: Dp = 20.dp,
    contentPaddingVertical: Dp = 20.dp,
    maxLines: Int = 1
) {
    val shape = RoundedCornerShape(5.dp)
    // Disabled text reuses the foreground color at 60% alpha, so only the background has its own
    // disabled color.
    val buttonColors = ButtonDefaults.buttonColors(
        containerColor = type.backgroundColor,
        contentColor = type.foregroundColor,
        disabledContainerColor = type.backgroundDisableColor,
        disabledContentColor = type.foregroundColor.copy(alpha = 0.6f)
    )
    // States with a null borderColor get no border; otherwise a 1dp stroke fades to 60% alpha when
    // disabled, matching the text.
    val buttonBorder =
        if (type.borderColor != null)
            BorderStroke(
                1.dp, if (enabled) type.borderColor else type.borderColor.copy(alpha = 0.6f)
            )
        else
            null

    // With the default 20dp vertical padding, 40dp of the 60dp height is padding, which leaves
    // 20dp for the label.
    Button(
        onClick = onClick,
        modifier = modifier
            .height(60.dp),
        enabled = enabled,
        shape = shape,
        colors = buttonColors,
        border = buttonBorder,
        contentPadding = PaddingValues(
            horizontal = contentPaddingHorizontal,
            vertical = contentPaddingVertical
        )
    ) {
        // Text beyond maxLines lines, one by default, ends in an ellipsis.
        Text(
            text = text,
            fontSize = 16.sp,
            fontFamily = graphikRegular,
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines
        )
    }
}
