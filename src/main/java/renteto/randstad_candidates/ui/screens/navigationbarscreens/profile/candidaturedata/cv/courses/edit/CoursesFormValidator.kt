/*
 * Runs the form validation on submit. Because it is a () -> Unit, it can be passed straight to a
 * click handler. Each call hands the current protocols, scroll state, measured content height and
 * form Y position to validateForm. Its callback either saves the course or reports the invalid
 * forms.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.courses.edit

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope
import renteto.randstad_candidates.ui.components.commons.validateForm
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol

class CoursesFormValidator(
    private val scrollState: ScrollState,
    private val density: Density,
    private val coroutineScope: CoroutineScope,
    private val validationProtocols: MutableState<List<RFormValidationProtocol>>,
    private val contentHeight: MutableIntState,
    private val formYPosition: MutableFloatState,
    private val vm: CoursesDataEditViewModel
) : () -> Unit {

    override fun invoke() {

        // The states are read at each invocation, so the latest registered protocols and layout
        // measurements are used rather than those present at construction.
        validateForm(
            validationProtocols.value,
            scrollState,
            contentHeight.intValue,
            density,
            coroutineScope,
            formYPosition.floatValue,
            { isValid, invalidForms ->
                if (isValid) {
                    vm.saveCourse()
                } else {
                    // On failure, a fixed path string is sent along with the list of forms that
                    // did not pass.
                    vm.sendFormError(
                        "/area-privada/candidatos/perfil/curriculum/cursos",
                        invalidForms
                    )
                }
            })
    }

}
