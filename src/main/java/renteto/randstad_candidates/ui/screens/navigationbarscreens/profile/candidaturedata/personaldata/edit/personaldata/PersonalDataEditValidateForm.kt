/*
 * Runs the shared form validation for the personal data edit screen, with saving as its success
 * action. The scroll, layout and coroutine objects it holds are passed on unchanged to
 * validateForm.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.edit.personaldata

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope
import renteto.randstad_candidates.ui.components.commons.validateForm
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol

/**
 * The mutable states are held as state objects, not as plain values. That way each tap reads the
 * latest measured height, form position and protocol list.
 */
internal class PersonalDataEditValidateForm(
    private val scrollState: ScrollState,
    private val density: Density,
    private val coroutineScope: CoroutineScope,
    private val validationProtocols: MutableState<List<RFormValidationProtocol>>,
    private val contentHeight: MutableIntState,
    private val formYPosition: MutableFloatState,
    private val vm: PersonalDataEditViewModel
) : () -> Unit {
    /**
     * Values are read at call time, and a new PersonalDataEditSaveValidated is built for each
     * call. Saving therefore depends only on the valid flag that validateForm passes back.
     */
    override fun invoke() {
        validateForm(
            validationProtocols.value,
            scrollState,
            contentHeight.intValue,
            density,
            coroutineScope,
            formYPosition.floatValue,
            PersonalDataEditSaveValidated(vm)
        )
    }
}
