/*
 * Handles edits to the second surname field: each change enables the save button and then hands
 * the text unchanged to vm.setSecondSurname.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.edit.personaldata

import androidx.compose.runtime.MutableState

internal class SecondSurnameChangeHandler(
    private val vm: PersonalDataEditViewModel,
    private val isButtonEnabled: MutableState<Boolean>
) : Function1<String, Unit> {
    override fun invoke(surname: String) {
        isButtonEnabled.value = true
        vm.setSecondSurname(surname)
    }
}
