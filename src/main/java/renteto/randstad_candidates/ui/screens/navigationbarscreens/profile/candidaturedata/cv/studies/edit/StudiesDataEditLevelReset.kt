/*
 * Clear-input callback that has the view model reset the chosen study level.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.studies.edit

class StudiesDataEditLevelReset(
    private val vm: StudiesDataEditViewModel
) : () -> Unit {
    override fun invoke() {
        vm.resetLevelDto()
    }
}
