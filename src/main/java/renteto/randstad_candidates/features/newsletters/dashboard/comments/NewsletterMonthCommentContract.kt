/*
 * Defines the contract for the monthly hours comment form. The View exposes the typed comment, a
 * character counter, the continue button state, the title, the client name, report download and
 * closing. The Presenter takes the contract data, each text change, the final comment and requests
 * for a report or an exit dialog.
 */
package renteto.randstad_candidates.features.newsletters.dashboard.comments

import android.text.Spannable

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.newsletters.NewsletterDashboardHoursCommentsDto
import renteto.randstad_candidates.model.newsletters.NewsletterMonthlyReportDataResponseDto

interface NewsletterMonthCommentContract {
    interface View : BaseView {
        fun getComment(): String

        fun setTextCounter(text: String)

        fun setContinueButtonEnabled(isEnabled: Boolean)

        fun initializeListeners()

        fun bindActions()

        fun setTitle(text: Spannable)

        fun setClientName(clientName: String)

        /**
         * The View's version has no comment argument; the fragment appends the current field text
         * before calling the Presenter's downloadMonthlyReport.
         */
        fun downloadMonthReport(contractId: String, month: Int, year: Int)

        fun downloadFile(document: NewsletterMonthlyReportDataResponseDto, clientName: String)

        fun close()
    }

    interface Presenter {

        fun onStart()

        /**
         * The client name may be null here, though View.setClientName takes a non-null String.
         */
        fun setClient(clientName: String?)

        fun processTextEntered(text: CharSequence)

        fun sendComment(comment: String)

        fun showOpenFileErrorDialog(errorMessage: String)

        fun setContractData(dataContract: NewsletterDashboardHoursCommentsDto)

        fun downloadMonthlyReport(contractId: String, month: Int, year: Int, comment: String)
        fun showExitConfirmDialog()
    }
}
