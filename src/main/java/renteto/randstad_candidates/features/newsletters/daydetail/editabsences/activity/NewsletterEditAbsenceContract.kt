/*
 * Defines the view and presenter pair for absence editing. The presenter's onStart calls back into
 * bindActions and initializeUI, and close ends the screen once exit is confirmed.
 */
package renteto.randstad_candidates.features.newsletters.daydetail.editabsences.activity

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.newsletters.NewsletterDayAbsenceDetailDto

class NewsletterEditAbsenceContract {
  interface View : BaseView {
    fun bindActions()

    fun initializeUI(isDischarged: Boolean, newsletterAbsencesDto: NewsletterDayAbsenceDetailDto?, lastContractDate: String)

    fun close()
  }

  interface Presenter {

    fun onStart()

    fun setModifyDate(isDischarged: Boolean)

    fun setLastContractDate(lastContractDate: String)

    fun showExitConfirmDialog()
  }
}
