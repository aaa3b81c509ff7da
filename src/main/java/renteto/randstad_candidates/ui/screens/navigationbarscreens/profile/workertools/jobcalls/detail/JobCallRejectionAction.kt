/*
 * Navigates to the job call rejection screen with the current detail's id and worker type, reading
 * both from state at click time.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workertools.jobcalls.detail

import androidx.compose.runtime.State
import renteto.randstad_candidates.model.JobCallDetailDto
import androidx.navigation.NavHostController
import renteto.randstad_candidates.ui.navigation.Screens

class JobCallRejectionAction(
    private val navController: NavHostController,
    private val detail: State<JobCallDetailDto>
) : () -> Unit {
    override fun invoke() {
        Screens.JobCallRejection
            .navigateWithData(
                navController,
                detail.value.id,
                detail.value.workerType.orEmpty()
            )
    }
}
