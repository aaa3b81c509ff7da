/*
 * Renders a single-choice list of key/value items as radio-button rows under an optional title.
 * The chosen item is tracked locally by id, seeded from preselectedItem and reset whenever that
 * argument changes. Tapping a row or its radio button updates that choice and reports the item's
 * id and description through onItemClick.
 */
package renteto.randstad_candidates.ui.components.composables.selector

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import renteto.randstad_candidates.ui.components.randstadsimplelist.model.SimpleKeyValueDto
import renteto.randstad_candidates.ui.components.theme.randstadBlue
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue70
import renteto.randstad_candidates.ui.components.theme.randstadGreySeekBar
import renteto.randstad_candidates.ui.components.theme.randstadGrey40
import renteto.randstad_candidates.ui.components.theme.randstadGrey70
import renteto.randstad_candidates.ui.components.theme.randstadNavy
import renteto.randstad_candidates.ui.components.theme.body16S

@Composable
fun RSelector(
    title: String? = null,
    list: List<SimpleKeyValueDto>,
    preselectedItem: SimpleKeyValueDto? = null,
    enabled: Boolean = true,
    modifier: Modifier = Modifier,
    onItemClick: (id: String, description: String) -> Unit = { _, _ -> }
) {
    // One interaction source is shared by every row, and with indication set to null the rows show
    // no ripple when pressed.
    val source = remember { MutableInteractionSource() }
    // An empty string stands for no selection when preselectedItem is null.
    var selectedItem by remember { mutableStateOf(preselectedItem?.id ?: "") }

    // Reset the selection whenever the preselected item changes
    LaunchedEffect(preselectedItem) {
        // This runs on first composition and again whenever preselectedItem changes by equality,
        // overwriting any choice the user tapped since.
        selectedItem = preselectedItem?.id.orEmpty()
    }

    Column(modifier = modifier) {
        if (title != null) {
            Text(
                text = title,
                color = randstadDarkBlue50,
                fontSize = 16.sp
            )
        }
        // Rows are matched to the selection by id alone, so items sharing an id show as selected
        // together.
        list.forEach { item ->
            Column(modifier = Modifier.clickable(interactionSource = source, indication = null) {
                // A disabled selector ignores row taps here, while the radio button relies on its
                // own enabled flag to block clicks.
                if (enabled) {
                    // Local state is updated before the callback, so the row shows as selected
                    // even if the caller never changes preselectedItem.
                    selectedItem = item.id
                    onItemClick(item.id, item.description)
                }
            }) {
                Row(
                    modifier = Modifier.padding(vertical = 15.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Its onClick repeats the row's handler, so a tap on either updates the same
                    // state.
                    RadioButton(
                        selected = selectedItem == item.id,
                        onClick = {
                            selectedItem = item.id
                            onItemClick(item.id, item.description)
                        },
                        modifier = Modifier.size(25.dp),
                        enabled = enabled,
                        colors = RadioButtonColors(
                            selectedColor = randstadBlue,
                            unselectedColor = randstadGrey70,
                            disabledSelectedColor = randstadGrey40,
                            disabledUnselectedColor = randstadGrey40
                        )
                    )
                    // The label is dimmed to a different colour when the selector is disabled.
                    Text(
                        text = item.description,
                        modifier = Modifier.padding(start = 5.dp),
                        color = if (enabled) randstadNavy else randstadDarkBlue70,
                        style = body16S
                    )
                }
                // A divider follows every item, including the last.
                HorizontalDivider(
                    color = randstadGreySeekBar
                )
            }
        }
    }
}
