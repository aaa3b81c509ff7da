package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.studies.edit

import androidx.compose.runtime.MutableState

class StudiesDataEditDegreeSelected(
    private val vm: StudiesDataEditViewModel,
    private val isButtonEnabled: MutableState<Boolean>
) : (Int, String) -> Unit {
    override fun invoke(position: Int, item: String) {
        // This marks the form as edited before storing the degree name. The position is unused.
        isButtonEnabled.value = true
        vm.setDegree(degree = item)
    }
}
