package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workertools.jobcalls.detail

import android.content.Context
import androidx.compose.runtime.State
import renteto.randstad_candidates.model.JobCallDetailDto
import renteto.randstad_candidates.utils.navigation.navigateToJobCallMail

/**
 * Opens the job call mail screen for the consultant's email. It reads the detail state when
 * invoked, so it uses the current value and not the one held at construction.
 */
class JobCallMailAction(
    private val context: Context,
    private val detail: State<JobCallDetailDto>
) : () -> Unit {
    override fun invoke() {
        navigateToJobCallMail(context, detail.value.consultantEmail)
    }
}
