/*
 * Each invocation calls setShowDialog(false) on the held ProfileHomeViewModel.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.home

class ProfileDismissDialogAction(private val vm: ProfileHomeViewModel) :
    () -> Unit {
    override fun invoke() {
        vm.setShowDialog(false)
    }
}
