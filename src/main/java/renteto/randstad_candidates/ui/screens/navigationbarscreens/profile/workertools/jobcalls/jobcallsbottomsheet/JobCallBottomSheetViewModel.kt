/*
 * Gives the job call bottom sheet a way to send analytics events, passing each one to an Analytics
 * instance built from the application context.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workertools.jobcalls.jobcallsbottomsheet

import androidx.lifecycle.ViewModel
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.analytics.Analytics
import renteto.randstad_candidates.analytics.events.Event
import renteto.randstad_candidates.utils.managers.CandidateInfoManager

class JobCallBottomSheetViewModel : ViewModel() {

    /**
     * Made only to be handed to Analytics; this view model uses it nowhere else.
     */
    private val candidateInfoManager = CandidateInfoManager(RandstadApplication.context)
    private val analytics = Analytics(RandstadApplication.context, candidateInfoManager)

    fun sendAnalytics(event: Event) {
        analytics.sendEvent(event)
    }
}
