/*
 * Renders form field composables in a white column, gathers the validation protocols they return,
 * and separately validates such protocols and scrolls to the first one that reports true. RForm
 * sends its column's window y position through onPositioned and its protocol list through
 * setValidationProtocols; a caller can pass both into validateForm.
 */
package renteto.randstad_candidates.ui.components.commons

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import renteto.randstad_candidates.ui.components.theme.white

@Composable
fun RForm(
    modifier: Modifier = Modifier,
    fields: List<@Composable () -> RFormValidationProtocol?>,
    setValidationProtocols: (List<RFormValidationProtocol>) -> Unit,
    onPositioned: (Float) -> Unit = {},
    spacerHeight: Dp = 80.dp,) {

    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        Column(modifier = Modifier
            .fillMaxWidth()
            .background(white)
            .onGloballyPositioned { coordinates -> onPositioned(coordinates.positionInWindow().y) }
            .padding(bottom = 20.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.Start) {

            // Each field composable runs here during composition. Fields returning null add
            // nothing, so a protocol's index can differ from its field's position.
            val validationProtocols = fields.mapNotNull { composable -> composable() }
            validationProtocols.forEach { protocol -> }
            // This runs on every recomposition of the column, so the receiver gets a new list each
            // time.
            setValidationProtocols(validationProtocols)

            // Trailing blank space under the last field, 80.dp unless the caller sets it.
            Spacer(modifier = Modifier.height(spacerHeight))
        }
    }
}

fun validateForm(
    validationProtocols: List<RFormValidationProtocol?>,
    listState: ScrollState,
    contentHeight: Int,
    density: Density,
    coroutineScope: CoroutineScope,
    formYPosition: Float,
    onFormValidated: (Boolean, List<RFormValidationProtocol?>) -> Unit,) {

    // A null protocol maps to null and never matches. When no result equals true, the index is -1
    // and no scroll starts.
    validationProtocols.map { protocol -> protocol?.validate() }.indexOfFirst { result -> result == true }.let { errorFieldIndex ->
        if (errorFieldIndex != -1) {
            coroutineScope.launch {
                listState.animateScrollTo(
                    when (errorFieldIndex) {
                        // The when takes the first matching branch, so a one-item list scrolls to
                        // 0 here.
                        0 -> 0
                        // For example, contentHeight 1600 at density 2 gives 1600 / 2 + 80 = 880.
                        validationProtocols.size - 1 -> (contentHeight / density.density + 80).toInt()
                        else -> (formYPosition + 100 * (errorFieldIndex + 1)).toInt()
                    }
                )
            }
        }
        // The boolean is true only when no validate() returned true. The filter calls validate() a
        // second time on each protocol.
        onFormValidated(
            errorFieldIndex == -1,
            validationProtocols.filter { protocol -> protocol?.validate() == true }
        )
    }
}
