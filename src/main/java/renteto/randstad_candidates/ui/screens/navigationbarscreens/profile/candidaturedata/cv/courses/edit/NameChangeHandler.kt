package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.courses.edit

import androidx.compose.runtime.MutableState

/**
 * Custom lambda expression for handling name change.
 * This class is responsible for updating the name.
 * @param vm A ViewModel instance used for updating the name.
 * @param isButtonEnabled A state representing whether the button is enabled.
 */
internal class NameChangeHandler(
    private val vm: CoursesDataEditViewModel,
    private val isButtonEnabled: MutableState<Boolean>
) : (String) -> Unit {
    override fun invoke(name: String) {
        // Any edit enables the button, even one that restores the original name, since nothing
        // compares it with the stored value.
        isButtonEnabled.value = true
        vm.setName(name)
    }
}
