/*
 * Stores edits to the company text in the view model after flagging the form as edited, so leaving
 * now asks for confirmation.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.experiences.edit

import androidx.compose.runtime.MutableState

internal class CompanyChangeListener(private val vm: ExperiencesDataEditViewModel, private val isButtonEnabled: MutableState<Boolean>): (String) -> Unit {
    override fun invoke(company: String) {
        isButtonEnabled.value = true
        vm.setCompany(company)
    }
}
