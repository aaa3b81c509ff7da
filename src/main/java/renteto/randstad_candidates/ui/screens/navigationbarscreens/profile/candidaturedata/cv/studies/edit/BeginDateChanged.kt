/*
 * Reacts to a picked begin date by enabling the save button and handing the parsed date to the
 * view model.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.studies.edit

import androidx.compose.runtime.MutableState

import java.util.Date

import renteto.randstad_candidates.utils.KUtilsDate

internal class BeginDateChanged(
    private val vm: StudiesDataEditViewModel,
    private val isButtonEnabled: MutableState<Boolean>
) : (String) -> Unit {
    override fun invoke(date: String) {
        isButtonEnabled.value = true
        // If the text does not parse, the current time is stored instead.
        vm.setBeginDate(KUtilsDate.parseStringToDate(date, "dd MMM yyyy") ?: Date())
    }
}
