/*
 * Function object that calls acceptJobCallData on the job call detail view model when invoked.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workertools.jobcalls.detail

class AcceptJobCallAction(
    private val vm: JobCallDetailViewModel
) : () -> Unit {
    override fun invoke() {
        vm.acceptJobCallData()
    }
}
