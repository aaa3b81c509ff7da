/*
 * Handles a new end date for the experience: it flags the form as edited, then stores the parsed
 * date in the view model.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.experiences.edit

import androidx.compose.runtime.MutableState
import java.util.Date
import renteto.randstad_candidates.utils.KUtilsDate

internal class EndDateChangeListener(private val vm: ExperiencesDataEditViewModel, private val isButtonEnabled: MutableState<Boolean>): (String) -> Unit {
    override fun invoke(date: String) {
        isButtonEnabled.value = true
        // If "dd MMM yyyy" parsing returns null, today's date is stored instead of leaving the old
        // end date.
        vm.setEndDate(KUtilsDate.parseStringToDate(date, "dd MMM yyyy") ?: Date())
    }
}
