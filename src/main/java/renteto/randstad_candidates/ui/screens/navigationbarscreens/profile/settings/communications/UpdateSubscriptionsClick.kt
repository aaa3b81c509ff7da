/*
 * Click handler that only starts the view model's asynchronous subscription save.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.settings.communications

class UpdateSubscriptionsClick(private val vm: CommunicationsManagementViewModel, ) : () -> Unit {
    override fun invoke() {
        vm.updateSubscriptionsData()
    }
}
