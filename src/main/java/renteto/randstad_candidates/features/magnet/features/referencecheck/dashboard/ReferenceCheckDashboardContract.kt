/*
 * Declares the contract between the reference check dashboard screen and its presenter. The
 * presenter receives lifecycle calls, the dashboard data parcel and requests to fill list rows,
 * and it drives the screen through the View's visibility, text and navigation methods.
 * OnReferenceCheckComs hands next and back navigation to the host, keyed by a view name string.
 * The two small callback interfaces let the presenter fill a list row and ask the list to refresh.
 */
package renteto.randstad_candidates.features.magnet.features.referencecheck.dashboard

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.features.magnet.features.referencecheck.dashboard.adapter.ReferenceCheckDashboardAdapter
import renteto.randstad_candidates.model.referencecheck.ReferenceBO

interface ReferenceCheckDashboardContract {
  /**
   * Calls the presenter makes on the screen: most take a Boolean that shows or hides one section,
   * and the rest set texts, start the list, or leave the screen.
   */
  interface View : BaseView {
    fun startReferenceCheckDashboard()
    fun setNeedReferencesNumberColor(color: Int, text: String)
    fun setNeedReferencesNumberVisible(numberVisible: Boolean)
    fun setNeedReferencesText(text: String)
    fun setRemainingDaysText(text: String, start: Int, end: Int)
    fun setRemainingDaysVisible(numberVisible: Boolean)
    fun showNeedReferencesRow(numberVisible: Boolean)
    fun showAvailableReport(visible: Boolean)
    fun showStatusEmptyState(numberVisible: Boolean)
    fun setButtonText(seeReportAllowed: Boolean)
    fun setSubtitleText(dateInit: String)
    fun showDashboardSubtitle(dashboardVisible: Boolean)
    fun showStatusDashboard(visible: Boolean)
    fun navigateToCvMain()
    fun finishAct()
    fun getExtras()
    fun updateDashboardData()
  }

  /**
   * Besides lifecycle, the presenter acts as the list's data source: it gives a row count and
   * fills a row holder for a given position.
   */
  interface Presenter {
    fun onCreate()
    fun onResume()
    fun getReferenceCheckDashboardCount(): Int
    fun onReferenceCheckViewHolderAtPosition(position: Int, viewHolder: OnReferenceCheckDashboardViewHolder)
    fun setDashboardData(parcel: ReferenceBO)
    fun refreshDashboard(fromReferences: Boolean)
    fun onBindReferenceCheckDashboardAdapter(referenceCheckDashboardAdapter: OnReferenceCheckDashboardAdapter)
    fun seeReportClick()
    fun getCompetenceElement(position: Int): Int
    fun defineLayoutAtPosition(viewHolder: ReferenceCheckDashboardAdapter.ReferenceCheckDashboardViewHolder?, position: Int)
  }

  /**
   * Implemented by the host of the dashboard; the String names the view the navigation comes from.
   */
  interface OnReferenceCheckComs {
    fun onNextClick(currentView: String?)
    fun onBackClick(currentView: String?)
  }

  /**
   * Row setters the presenter calls while binding one list position.
   */
  interface OnReferenceCheckDashboardViewHolder {
    fun setTitle(competence: String)
    fun setNumber(referencesNumber: Int)
    fun setDescription(experienceTime: String)
    fun setNumberColor(color: String)
  }

  /**
   * Lets the presenter ask the list to redraw after its data changes.
   */
  interface OnReferenceCheckDashboardAdapter {
    fun notifyAdapter()
  }
}
