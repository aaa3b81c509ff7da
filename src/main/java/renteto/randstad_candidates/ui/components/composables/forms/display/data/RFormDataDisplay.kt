/*
 * Shows one read-only form field as a column with the label above the value, 10dp apart, each in
 * its own colour and theme style. When the value is missing or empty, a placeholder string
 * resource is shown in its place.
 */
package renteto.randstad_candidates.ui.components.composables.forms.display.data

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import es.randstad.empleo.R

import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.body18M
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue100
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50

@Composable
fun RFormDataDisplay(
    modifier: Modifier = Modifier,
    label: String,
    value: String = stringResource(R.string.randstad_information_field_empty_field),
    labelColor : Color = randstadDarkBlue50,
    valueColor : Color = randstadDarkBlue100
) {
    // The default parameter only applies when the caller leaves `value` out. An explicit "" would
    // get through, so this check shows the placeholder for that case too: "" shows the
    // placeholder, while "Madrid" shows as is.
    val locValue = if (value.isEmpty()) stringResource(R.string.randstad_information_field_empty_field) else value
    Column (modifier = modifier, verticalArrangement = Arrangement.spacedBy(10.dp), horizontalAlignment = Alignment.Start) {
        Text(
            text = label,
            color = labelColor,
            style = body16S
        )
        // The explicit 30.sp font size takes precedence over the size in body18M. The value
        // therefore renders larger than that style alone sets.
        Text(
            text = locValue,
            color = valueColor,
            fontSize = 30.sp,
            style = body18M
        )

    }
}
