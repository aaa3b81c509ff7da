/*
 * Draws a full-width section header row: the title fills the free width, then a fixed 20dp gap,
 * then an optional tinted icon of 21dp. Tapping the icon calls `onIconClick` with no press
 * indication. The icon carries the title as its test tag, so tests can find each section's icon by
 * its heading.
 */
package renteto.randstad_candidates.ui.components.composables.forms.display.section

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import es.randstad.empleo.R

import renteto.randstad_candidates.ui.components.theme.randstadBlue
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue100
import renteto.randstad_candidates.ui.components.theme.title26L

@Composable
fun RFormSectionDisplay(
    modifier: Modifier = Modifier,
    title : String,
    iconId: Int = R.drawable.ic_edit_pencil_vector,
    showIcon : Boolean = true,
    tint: Color = randstadBlue,
    textStyle: TextStyle = title26L,
    titleColor : Color = randstadDarkBlue100,
    onIconClick: () -> Unit = {}
) {
    // A `clickable` with `indication = null` needs an interaction source. Remembering it keeps the
    // same instance across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // With `weight(1f)`, the title is measured last and gets only the width left after the
        // spacer and icon. A long title wraps instead of pushing the icon out of the row.
        Text(
            modifier = Modifier.weight(1f),
            text = title,
            color = titleColor,
            style = textStyle,
        )
        // The spacer sits outside the `showIcon` check. Even without the icon, the title stops
        // 20dp short of the row's end.
        Spacer(modifier = Modifier.width(20.dp))
        // When `showIcon` is false, no icon is drawn and `onIconClick` can never be called.
        if (showIcon) {
            // The content description stays "edit" whatever `iconId` is. Two headers with the same
            // title get the same test tag.
            Image(
                painter = painterResource(id = iconId),
                contentDescription = "edit",
                colorFilter = ColorFilter.tint(color = tint),
                modifier = Modifier.testTag(title)
                    .size(21.dp)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = { onIconClick() }
                    )
            )
        }
    }
}
