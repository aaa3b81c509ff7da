/*
 * Defines the two sides of the report-list screen. The View exposes only widget updates, and the
 * Presenter receives lifecycle and user events. The activity calls the Presenter methods directly
 * from onCreate, the spinner listener and the search button.
 */
package renteto.randstad_candidates.features.newsletters.profile.reportlist

import android.text.Spannable
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.features.newsletters.dashboard.components.monthresume.MonthResumeModel

interface NewsletterListReportContract {

  interface View : BaseView {

    fun setNewsletterContractCollectionView(newsletterContractsOverviewList: List<MonthResumeModel>)

    fun initializeListeners()

    fun setCommentSpinner(list: List<String>)

    fun setNextButtonEnabled(enabled: Boolean)

    fun setTitle(title: Spannable)

    fun recyclerVisible(visibility: Boolean)

    fun close()

    fun reloadScreen()
  }

  interface Presenter {
    fun onCreate()

    fun onCommentSpinnerItemSelected(itemSelectedID: Int)

    fun checkButtonState()

    /**
     * This is called from the search button with the position saved at selection time, while
     * onCommentSpinnerItemSelected fires on the selection itself.
     */
    fun onCommentAfterSpinnerItemSelected(itemSelectedID: Int)

    fun changeMonthList()

    fun setDate()

    fun onResume()
  }
}
