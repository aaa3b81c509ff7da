package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.courses.edit

import androidx.compose.runtime.MutableState

/**
 * Custom lambda expression for handling center change.
 * This class is responsible for updating the center.
 * @param vm A ViewModel instance used for updating the center.
 * @param isButtonEnabled A state representing whether the button is enabled.
 */
internal class CenterChangeHandler(
    private val vm: CoursesDataEditViewModel,
    private val isButtonEnabled: MutableState<Boolean>
) : (String) -> Unit {
    override fun invoke(center: String) {
        // As with the other fields, any change enables the button, even to the same text, so back
        // then asks before leaving.
        isButtonEnabled.value = true
        vm.setCenter(center)
    }
}
