/*
 * Handles a new begin date typed or picked in the experience form: it flags the form as edited,
 * then stores the parsed date in the view model.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.experiences.edit

import androidx.compose.runtime.MutableState
import java.util.Date
import renteto.randstad_candidates.utils.KUtilsDate

internal class BeginDateChangeListener(private val vm: ExperiencesDataEditViewModel, private val isButtonEnabled: MutableState<Boolean>): (String) -> Unit {
    override fun invoke(date: String) {
        isButtonEnabled.value = true
        // The string is read with the same pattern the field shows; if parsing yields null, the
        // current date is stored instead.
        vm.setBeginDate(KUtilsDate.parseStringToDate(date, "dd MMM yyyy") ?: Date())
    }
}
