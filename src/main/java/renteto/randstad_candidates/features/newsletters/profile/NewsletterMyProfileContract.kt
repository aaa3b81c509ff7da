/*
 * Contract for the newsletter profile screen, split into three interfaces. View lists what the
 * presenter can drive: opening the predefined contract schedule with its contract body and client
 * name, showing the schedule section, filling the header, and starting an Intent for YouTube.
 * Presenter takes lifecycle and click calls, and OnNewsletterProfileComns carries the navigation
 * callbacks.
 */
package renteto.randstad_candidates.features.newsletters.profile

import android.content.Intent
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.newsletters.NewsletterContractResultDto

interface NewsletterMyProfileContract {

  interface View : BaseView {

    fun navigateToContractPredefinedSchedule(body: NewsletterContractResultDto, clientName: String)
    fun setVisibilityScheduleContract(visibility: Boolean)
    fun setClientName(clientName: String)
    fun setBeginDate(beginDate: String)
    fun setNewsletterTitleColor()
    fun onStartOffsetChangedListener()
    fun navigateToYoutube(intent: Intent)
  }

  interface Presenter {

    fun onCreate()

    fun onStart()

    fun onContractScheduleClick()

    fun onCollapsedHelpIconClick()

    fun onResume()

  }

  interface OnNewsletterProfileComns {

    /**
     * Takes the same two arguments as View.navigateToContractPredefinedSchedule.
     */
    fun onContractPredefinedScheduleClick(body: NewsletterContractResultDto, clientName: String)
    fun onNavigateToProfileComments()
    fun onNavigateToProfileHistory()
    fun onNavigateToProfileAbsences()
  }
}
