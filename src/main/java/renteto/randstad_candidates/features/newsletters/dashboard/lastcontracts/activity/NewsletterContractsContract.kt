/*
 * Defines the contract between the presenter and the view of a contracts screen. The presenter
 * starts from lists handed in by the caller, reloads data on resume, confirms month hours per
 * contract and builds comment data. The view binds its actions, navigates and shows the grouped
 * month list.
 */
package renteto.randstad_candidates.features.newsletters.dashboard.lastcontracts.activity

import renteto.randstad_candidates.features.newsletters.dashboard.components.monthresume.MonthResumeModel
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.newsletters.NewsletterDashboardHoursCommentsDto

interface NewsletterContractsContract {

    interface Presenter {
        fun onStart(
            lastContractList: ArrayList<*>,
            lastResultDto: ArrayList<*>,
            companyParams: ArrayList<*>
        )

        fun onResume()
        fun confirmMonthHours(contractId: String)
        /**
         * In the presenter shown, this returns null when no loaded newsletter has this contract
         * id.
         */
        fun getDashboardHoursCommentDtoByContract(contractId: String): NewsletterDashboardHoursCommentsDto?
    }

    interface View : BaseView {
        fun bindActions()
        fun close()
        fun reloadScreen()
        fun navigateToComment()
        fun initializeListeners()
        fun setNewsletterContractCollectionView(monthContractList: List<MonthResumeModel>)
    }
}
