package renteto.randstad_candidates.ui.components.commons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A container composable that collects form field validators,
 * runs them in order and calls [onFormValid] when all of them pass.
 *
 * @param modifier Modifier for customizing the layout appearance.
 * @param onFormValid Called when all form validations pass.
 * @param exposeTrigger Provides a validation trigger callback
 *        that runs all child validation fields.
 * @param content A composable scope to declare form fields.
 *        Receives a register function to add field validators.
 */
@Composable
fun RValidatableForm(
    modifier: Modifier = Modifier,
    onFormValid: () -> Unit,
    exposeTrigger: ((() -> Job) -> Unit),
    content: @Composable (
        register: (suspend () -> Boolean) -> Unit
    ) -> Unit
) {
    val scope = rememberCoroutineScope()
    val fieldValidators = remember { mutableStateListOf<suspend () -> Boolean>() }

    // Validators run one at a time in registration order. The first false result stops the run,
    // and onFormValid is not called. With no registered validators, onFormValid is called at once.
    val validate = {
        scope.launch {
            fieldValidators.forEach { validator ->
                if (!validator()) return@launch
            }
            onFormValid()
        }
    }

    // Keyed on Unit, so the trigger is handed to the caller only once, on the first composition.
    LaunchedEffect(Unit) {
        exposeTrigger(validate)
    }

    Column(
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // Each register call appends a validator, and this order is the order in which validation
        // runs.
        content { validator ->
            fieldValidators.add(validator)
        }
        Spacer(Modifier.height(100.dp))
    }
}
