/*
 * Declares the listener interfaces for dashboard operations: confirming a month's hours,
 * downloading a monthly report, and fetching absence types, company parameters, a month's
 * newsletters, a newsletter summary and user absences. The outer interface has no members of its
 * own and only groups these. Each nested interface pairs one success callback carrying the result
 * with one error callback carrying a message and a code.
 */
package renteto.randstad_candidates.interactor.newsletter

import java.util.ArrayList
import renteto.randstad_candidates.model.newsletters.NewsletterCompanyParamDto
import renteto.randstad_candidates.model.newsletters.NewsletterDto
import renteto.randstad_candidates.model.newsletters.NewsletterMonthlyReportDataResponseDto
import renteto.randstad_candidates.model.newsletters.NewsletterMyCalendarBO
import renteto.randstad_candidates.model.newsletters.NewsletterSummaryDto

interface NewsletterMyDashboardInteractor {

  interface OnConfirmMonthHours {
    /**
     * Receives the number of confirmations still pending once the hours are confirmed.
     */
    fun onConfirmMonthHoursSuccess(pendingConfirmations: Int)
    fun onConfirmMonthHoursError(errorMessage: String, errorCode: String)
  }

  interface OnDownloadMonthlyReport {
    fun onDownloadMonthlyReportSuccess(monthlyReport: NewsletterMonthlyReportDataResponseDto)
    fun onDownloadMonthlyReportError(errorMessage: String, errorCode: String)
  }

  interface OnGetAbsencesTypesList {
    /**
     * Elements are typed as Any, so a listener must cast each element itself.
     */
    fun onGetAbsencesTypesListSuccess(absencesTypesList: ArrayList<Any>)
    fun onGetAbsencesTypesListError(errorMessage: String, errorCode: String)
  }

  interface OnGetCompanyParams {
    fun onGetCompanyParamsSuccess(companyParamsList: List<NewsletterCompanyParamDto>)
    fun onGetCompanyParamsError(errorMessage: String, errorCode: String)
  }

  interface OnGetMonthNewslettersList {

    /**
     * The groups, the month's newsletters and the absence-query flag arrive in one call, so a
     * listener gets them together.
     */
    fun onGetMonthNewslettersListSuccess(
        newsletterGroups: List<NewsletterMyCalendarBO>,
        monthNewsletters: ArrayList<NewsletterDto>,
        isAbsenceQuery: Boolean
    )

    fun onGetMonthNewslettersListError(errorMessage: String, errorCode: String)
  }

  interface OnGetNewsletterSummary {
    fun onGetNewsletterSummarySuccess(newsletterSummary : NewsletterSummaryDto)
    fun onGetNewsletterSummaryError(errorMessage: String, errorCode: String)
  }

  interface OnGetUserAbsences {
    /**
     * Absences use the same element type as the newsletter groups in OnGetMonthNewslettersList,
     * but arrive as a mutable list.
     */
    fun onGetUserAbsencesSuccess(userAbsences: MutableList<NewsletterMyCalendarBO>)
    fun onGetUserAbsencesError(errorMessage: String, errorCode: String)
  }
}
