/*
 * Subtype spinner handler: any choice enables the button, and only the subtype description reaches
 * the view model, so the selected index is dropped.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.accreditations.edit

import androidx.compose.runtime.MutableState

internal class AccreditationsDataEditSubtypeSelected(
    private val vm: AccreditationsDataEditViewModel,
    private var isButtonEnabled: MutableState<Boolean>
) : (Int, String) -> Unit {

    override fun invoke(selectedIndex: Int, subtype: String) {
        setButtonEnabled(isButtonEnabled, true)
        vm.setSubType(subtype)
    }
}
