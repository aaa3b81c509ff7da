/*
 * Text-change handler for the accreditation name: any edit, even one that clears the field,
 * enables the button before the text is stored.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.accreditations.edit

import androidx.compose.runtime.MutableState

internal class AccreditationsDataEditNameChanged(
    private val vm: AccreditationsDataEditViewModel,
    private var isButtonEnabled: MutableState<Boolean>
) : (String) -> Unit {

    override fun invoke(name: String) {
        setButtonEnabled(isButtonEnabled, true)
        vm.setName(name)
    }
}
