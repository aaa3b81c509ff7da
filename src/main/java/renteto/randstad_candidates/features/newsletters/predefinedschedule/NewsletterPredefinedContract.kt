/*
 * Defines how the predefined-schedule screen and its presenter talk. The View shows list or detail
 * fragments and closes. The Presenter receives intent values, fragment clicks, back presses and
 * saved schedules.
 */
package renteto.randstad_candidates.features.newsletters.predefinedschedule

import java.util.ArrayList
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.newsletters.NewsletterContractScheduleDetailsDto
import renteto.randstad_candidates.model.newsletters.NewsletterContractResultDto

interface NewsletterPredefinedContract {

  interface View : BaseView  {
    /**
     * Hands the intent values back through setClientName and setContractId, which the presenter
     * needs before its first fetch.
     */
    fun getExtras()

    fun loadPredefinedScheduleList(
      contractScheduleDetails: ArrayList<NewsletterContractScheduleDetailsDto>,
      clientName: String,
    )

    fun loadPredefinedScheduleDetail(position: Int, contractScheduleDetails: NewsletterContractResultDto)
    fun loadPredefinedScheduleListEdit(newsletterContractScheduleListDto: NewsletterContractResultDto)
    fun closePredefined()
  }

  interface Presenter {
    fun onStart()

    fun setClientName(clientName: String)

    fun setContractId(contractId: Int)

    /* Callback listener methods */
    fun onScheduleDetailClick(position: Int)
    fun onEditAllSchedulesClick()
    fun backPressed()
    fun setScheduleUpdated(schedule: NewsletterContractResultDto)
  }
}
