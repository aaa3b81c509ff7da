/*
 * Defines the view and presenter pair for the hour-comment screen. The view exposes the typed
 * description, the counter, the title, the enabled state of the save button and closing the
 * screen. The presenter receives lifecycle calls, every text change, the title date, and the save
 * request with the timesheet id, the date line and any existing comment.
 */
package renteto.randstad_candidates.features.newsletters.daydetail.hourabsencescomment.hourcomment

import android.text.Spannable
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.newsletters.NewsletterCommentDto

interface NewsletterHourCommentContract {

    interface View: BaseView {
        fun close()
        fun setTextCounter(count: String)
        fun bindActions()
        fun setTitle(commentTitle: Spannable)
        fun getDescriptionComment(): String
        fun setNextButtonEnabled(enabled: Boolean)

    }

    interface Presenter {
        fun onStart()
        fun onResume()
        fun processTextEntered(textEntered: CharSequence)
        fun setHourComment(hourComment: String, kbTimesheetId: Long, dateLine: String, newsletterCommentDto: NewsletterCommentDto?)
        fun setDateLine(dateLine: String)
    }
}
