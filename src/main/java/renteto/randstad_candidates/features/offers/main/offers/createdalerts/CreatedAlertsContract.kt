/*
 * Defines the view and presenter roles of the created-alerts screen. The presenter supplies
 * counts, texts and click handling, while the view shows the list or the empty state and
 * navigates.
 */
package renteto.randstad_candidates.features.offers.main.offers.createdalerts

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.AlertElementBO

interface CreatedAlertsContract {

  interface View : BaseView {

    fun setAlertsToAdapter(alertList: List<AlertElementBO>)

    fun setNoAlertsEmptyVisibility(visibility: Boolean)

    fun bindActions()

    fun showSkeleton()

    fun navigateToOfferSearchList()

    fun navigateToFilters()
  }

  interface Presenter {

    fun onResume()

    fun getNumberOfAlert(elementBOList: List<AlertElementBO>): Int

    fun getRemainingAlertsText(numberOfAlerts: Int): String

    fun getTagNewOfferText(): String

    fun onAlertClick(alertElementBO: AlertElementBO)

    fun initAdapter(createdAlertsAdapter: CreatedAlertsAdapter)

    fun showDeleteConfirmDialog(alertElementBO: AlertElementBO)

    fun sendAlertCreatedAnalyticEvent()

    fun createNewAlert()

  }

  /**
   * Empty marker interface that the adapter implements alongside RecyclerView.Adapter.
   */
  interface CreatedAlertsAdapter
}
