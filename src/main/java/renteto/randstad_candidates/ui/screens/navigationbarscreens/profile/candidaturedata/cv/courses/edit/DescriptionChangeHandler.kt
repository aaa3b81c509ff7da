package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.courses.edit

import androidx.compose.runtime.MutableState

/**
 * Custom lambda expression for handling description change.
 * This class is responsible for updating the description.
 * @param vm A ViewModel instance used for updating the description.
 * @param isButtonEnabled A state representing whether the button is enabled.
 */
internal class DescriptionChangeHandler(
    private val vm: CoursesDataEditViewModel,
    private val isButtonEnabled: MutableState<Boolean>
) : (String) -> Unit {
    override fun invoke(description: String) {
        // Any edit enables the button, even one back to the original text, because no comparison
        // with the stored description is made.
        isButtonEnabled.value = true
        vm.setDescription(description)
    }
}
