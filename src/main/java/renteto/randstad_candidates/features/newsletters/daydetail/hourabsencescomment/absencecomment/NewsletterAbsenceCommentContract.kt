/*
 * Defines the view and presenter pair for the absence comment. The view reports typed text, and
 * the presenter answers with setTextCounter and setNextButtonEnabled. The next button submits
 * through setOtherAbsenceComment.
 */
package renteto.randstad_candidates.features.newsletters.daydetail.hourabsencescomment.absencecomment

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.newsletters.NewsletterCommentDto

class NewsletterAbsenceCommentContract {
  interface View : BaseView {
    fun bindActions()

    fun setTextCounter(count: String)

    fun getComment(): String

    fun close()

    fun setNextButtonEnabled(isEnabled: Boolean)
  }

  interface Presenter {

    fun onStart()

    fun onResume()

    fun processTextEntered(text: CharSequence?)

    fun setOtherAbsenceComment(text: String, kbTimesheetId: Long, dateLine: String, newsletterCommentDto: NewsletterCommentDto?)
  }
}
