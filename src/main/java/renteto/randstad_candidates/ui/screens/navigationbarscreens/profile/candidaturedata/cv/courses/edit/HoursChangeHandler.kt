package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.courses.edit

import androidx.compose.runtime.MutableState

/**
 * Custom lambda expression for handling hours change.
 * This class is responsible for updating the hours.
 * @param vm A ViewModel instance used for updating the hours.
 * @param isButtonEnabled A state representing whether the button is enabled.
 */
internal class HoursChangeHandler(
    private val vm: CoursesDataEditViewModel,
    private val isButtonEnabled: MutableState<Boolean>
) : (String) -> Unit {
    override fun invoke(hours: String) {
        // Hours are stored as the raw typed string, with no parsing here. Number checks belong to
        // the field's validation types.
        isButtonEnabled.value = true
        vm.setHours(hours)
    }
}
