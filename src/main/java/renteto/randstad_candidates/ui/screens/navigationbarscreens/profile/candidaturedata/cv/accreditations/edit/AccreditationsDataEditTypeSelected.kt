package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.accreditations.edit

import androidx.compose.runtime.MutableState

internal class AccreditationsDataEditTypeSelected(
    private val vm: AccreditationsDataEditViewModel,
    private var isButtonEnabled: MutableState<Boolean>
) : (Int, String) -> Unit {

    /**
     * Any choice enables the button. The index is ignored and only the description text is stored.
     */
    override fun invoke(selectedIndex: Int, type: String) {
        setButtonEnabled(isButtonEnabled, true)
        vm.setType(type)
    }
}
