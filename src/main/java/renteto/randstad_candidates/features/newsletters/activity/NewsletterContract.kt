/*
 * Declares the presenter and view roles of the newsletter screen. The activity implements `View`
 * and holds a `Presenter`. User actions go one way as `Presenter` calls, and the presenter answers
 * through `View` methods that load fragments, open screens or push data.
 */
package renteto.randstad_candidates.features.newsletters.activity

import android.os.Bundle
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.features.newsletters.dashboard.components.monthresume.MonthResumeModel
import renteto.randstad_candidates.features.newsletters.daydetail.models.NewsletterDayDetailLocalModel
import renteto.randstad_candidates.features.newsletters.profile.absences.ProfileAbsenceModel
import renteto.randstad_candidates.model.newsletters.NewsletterCompanyParamDto
import renteto.randstad_candidates.model.newsletters.NewsletterContractListModel
import renteto.randstad_candidates.model.newsletters.NewsletterContractResultDto
import renteto.randstad_candidates.model.newsletters.NewsletterDto
import renteto.randstad_candidates.model.newsletters.NewsletterSummaryDto

interface NewsletterContract {

    interface Presenter {
        fun onStart()
        fun dashboardSelected()
        fun calendarSelected()
        fun profileSelected()
        /**
         * Its result goes straight to the floating options sheet when it opens.
         */
        fun getHolidays(): Boolean
        fun onMenuLeaveClick()
        fun onMenuVacationClick()
        fun onNavigateToProfileAbsences()
        /**
         * Accepts a null contract, while the activity always passes a non-null one.
         */
        fun onContractPredefinedScheduleClick(contractResultDto: NewsletterContractResultDto?, clientName: String)
        fun setLessThanAYearWithoutNewsletters()
        /**
         * The activity uses the result as the day detail's payroll flag, so true means the day is
         * treated as payrolled.
         */
        fun isConfirmButtonDisable(
            newsletterDayDetailLocalModel: NewsletterDayDetailLocalModel, newsletterDto: NewsletterDto,
            companyParamsResultDto: List<NewsletterCompanyParamDto>
        ): Boolean
        fun setUserContracts(contracts: ArrayList<NewsletterDto>, summary: NewsletterSummaryDto)
        fun setPreviousContractList(previousMonthContractList: ArrayList<MonthResumeModel>)
        fun setWorkerContractInfo(workerContractInfo: String)
    }

    /**
     * Besides the screen methods declared here, the implementer also takes on everything in
     * `BaseView`.
     */
    interface View : BaseView {
        fun initializeUi()
        fun loadDashboard(bundle: Bundle)
        fun loadCalendar(bundle: Bundle)
        fun loadProfile(bundle: Bundle)
        fun onBackPressed()
        /**
         * A null list is declared as allowed, but the activity casts it to a mutable list.
         */
        fun companyParamsSuccess(companyParams: List<NewsletterCompanyParamDto>?)
        fun navigateToContractPredefinedSchedule(contractResultDto: NewsletterContractResultDto, clientName: String, contractId: Int)
        fun setFloatingButtonVisibility(isVisible: Boolean)
        fun navigateToNewsletterSickLeaveActivity(currentContracts: ArrayList<NewsletterContractListModel>)
        fun navigateToNewsletterHolidays(currentContracts: ArrayList<NewsletterContractListModel>)
        fun navigateToProfileAbsences(profileAbsenceModel: ProfileAbsenceModel)
        /**
         * Must be called before any day detail opens, since the activity reads this date when it
         * builds the detail intent.
         */
        fun setLastContractDate(date: String)
    }

}
