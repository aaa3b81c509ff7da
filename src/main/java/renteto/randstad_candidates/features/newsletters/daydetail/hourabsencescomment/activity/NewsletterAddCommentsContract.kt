/*
 * Defines the contract between the add-comment activity and its presenter. The view exposes
 * fragment setup, the visible fragment's tag and closing, while the presenter receives lifecycle
 * events and the screen's input values.
 */
package renteto.randstad_candidates.features.newsletters.daydetail.hourabsencescomment.activity

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.newsletters.NewsletterCommentDto

interface NewsletterAddCommentsContract {

    interface View: BaseView {
        fun bindActions()
        fun getCurrentFragmentTag(): String
        fun initializeAbsenceCommentFragment()
        fun initializeHourCommentFragment()
        fun close()
    }

    interface Presenter {
        fun onStart()
        fun onBackPressed()
        fun showExitConfirmDialog()
        fun dateLineComment(dateLineComment: String?)
        fun setDayState(dayState: Int)
        fun setComment(newsletterCommentDto: NewsletterCommentDto?)
    }
}
