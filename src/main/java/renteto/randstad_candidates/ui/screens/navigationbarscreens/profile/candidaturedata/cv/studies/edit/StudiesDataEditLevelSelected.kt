package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.studies.edit

import androidx.compose.runtime.MutableState

class StudiesDataEditLevelSelected(
    private val vm: StudiesDataEditViewModel,
    private val isButtonEnabled: MutableState<Boolean>
) : (Int, String) -> Unit {
    override fun invoke(position: Int, item: String) {
        // Any pick counts as an edit, even reselecting the current level. The position is ignored.
        isButtonEnabled.value = true
        vm.setLevel(level = item)
    }
}
