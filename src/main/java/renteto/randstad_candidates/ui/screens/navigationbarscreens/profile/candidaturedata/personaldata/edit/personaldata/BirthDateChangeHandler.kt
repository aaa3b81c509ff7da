/*
 * Reacts to a new birth date from the form: it enables the save button, then parses the string
 * with KUtilsDate.getBirthDateFromString and stores the result in the view model.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.edit.personaldata

import androidx.compose.runtime.MutableState

import renteto.randstad_candidates.utils.KUtilsDate

internal class BirthDateChangeHandler(
    private val vm: PersonalDataEditViewModel,
    private val isButtonEnabled: MutableState<Boolean>
) : Function1<String, Unit> {
    override fun invoke(date: String) {
        isButtonEnabled.value = true
        vm.setBirthDate(KUtilsDate.getBirthDateFromString(date))
    }

}
