/*
 * Two composable toggles share one colour set: a bare switch, and a titled row that also registers
 * its checked state with a validation protocol and returns it. Each keeps its own checked state,
 * seeded from `checked` and reset whenever the caller passes a new value. A user toggle updates
 * that state first and then reports the new value through `onCheckedChange`. The form variant's
 * validator reads that same state as text.
 */
package renteto.randstad_candidates.ui.components.composables.forms.edit.switch_

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import renteto.randstad_candidates.ui.components.composables.forms.validation.rememberValidationProtocol
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.randstadBlue
import renteto.randstad_candidates.ui.components.theme.randstadBlue50
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue100
import renteto.randstad_candidates.ui.components.theme.randstadGrey50
import renteto.randstad_candidates.ui.components.theme.randstadGrey80
import renteto.randstad_candidates.ui.components.theme.white

@Composable
fun RSwitch(
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    enabled: Boolean = true,
    onCheckedChange: (Boolean) -> Unit
) {
    // The local copy lets the switch flip at once, even if the caller never passes the new value
    // back as `checked`.
    var isChecked by remember { mutableStateOf(checked) }
    // Keyed on `checked`, so when the caller supplies a different value, say false after true, the
    // local state is overwritten and the caller's value wins over an earlier tap.
    LaunchedEffect(checked) {
        isChecked = checked
    }
    // Disabled states keep the same layout but use a half-transparent white thumb and the lighter
    // blue and grey tracks.
    val colors = SwitchDefaults.colors(
        checkedThumbColor = white,
        checkedTrackColor = randstadBlue,
        uncheckedThumbColor = white,
        uncheckedTrackColor = randstadGrey80,
        uncheckedBorderColor = randstadGrey80,
        disabledCheckedThumbColor = white.copy(alpha = 0.5f),
        disabledCheckedTrackColor = randstadBlue50,
        disabledUncheckedThumbColor = white.copy(alpha = 0.5f),
        disabledUncheckedTrackColor = randstadGrey50,
        disabledUncheckedBorderColor = randstadGrey50
    )
    // The callback gets `isChecked` after it has been set to `it`, so both hold the same new
    // value.
    Switch(
        checked = isChecked,
        onCheckedChange = {
            isChecked = it
            onCheckedChange(isChecked)
        },
        modifier = modifier,
        enabled = enabled,
        colors = colors,
        thumbContent = null
    )
}

@Composable
fun RSwitchForm(
    title: String,
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    enabled: Boolean = true,
    list: ArrayList<RandstadFormValidationTypes> = arrayListOf(),
    onCheckedChange: (Boolean) -> Unit
): RFormValidationProtocol {
    // This is declared before the protocol so that the validation lambda can capture it and read
    // the state current at each call.
    var isChecked by remember { mutableStateOf(checked) }
    val context = LocalContext.current
    // The validated value is the current checked state as text
    val (protocol) = rememberValidationProtocol(
        context = context,
        validatorTypes = list,
        title = title
    ) { isChecked.toString() }
    // This resyncs from the caller's `checked` just as RSwitch does.
    LaunchedEffect(checked) {
        isChecked = checked
    }
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = title,
            color = randstadDarkBlue100,
            style = body16S
        )
        // The weighted spacer takes the free width, pushing the switch to the row's end after the
        // title.
        Spacer(Modifier.weight(1f))
        // This is the same palette as RSwitch, so both variants look alike in every enabled and
        // disabled state.
        val colors = SwitchDefaults.colors(
            checkedThumbColor = white,
            checkedTrackColor = randstadBlue,
            uncheckedThumbColor = white,
            uncheckedTrackColor = randstadGrey80,
            uncheckedBorderColor = randstadGrey80,
            disabledCheckedThumbColor = white.copy(alpha = 0.5f),
            disabledCheckedTrackColor = randstadBlue50,
            disabledUncheckedThumbColor = white.copy(alpha = 0.5f),
            disabledUncheckedTrackColor = randstadGrey50,
            disabledUncheckedBorderColor = randstadGrey50
        )
        // A fixed 30dp height keeps the row height steady.
        Switch(
            checked = isChecked,
            onCheckedChange = {
                isChecked = it
                onCheckedChange(isChecked)
            },
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .height(30.dp),
            enabled = enabled,
            colors = colors,
            thumbContent = null
        )
    }
    // The protocol is handed back so the caller can validate this field by `title` and `list`
    // along with others.
    return protocol
}
