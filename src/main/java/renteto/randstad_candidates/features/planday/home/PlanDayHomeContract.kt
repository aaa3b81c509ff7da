/*
 * Defines the contract for the plan-day home screen: the presenter receives lifecycle and button
 * events from the view and drives it back through the View methods, while the view reaches its
 * host through PlanDayHomeFragmentCmns.
 */
package renteto.randstad_candidates.features.planday.home

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.planday.ShiftDto
import renteto.randstad_candidates.utils.enumerables.ShiftStatus

interface PlanDayHomeContract {

  interface View : BaseView {

    fun getExtras()

    fun showLoadingScreen()

    fun hideLoadingScreen()

    fun onViewPagerStart(shiftList: Map<ShiftStatus, ArrayList<ShiftDto>>)

    fun setPendingShiftsTitle(count: Int)

    fun initializeListeners()

    fun navigateToPendingShiftList(shiftList: ArrayList<ShiftDto>)

    fun clearTitleText()

    fun setPendingShiftCard(shiftDto: ShiftDto)

    fun setPendingShiftEmptyStateVisibility(isEmpty: Boolean)
  }

  interface Presenter {
    fun onViewCreated()

    fun onResume()
    
    fun onAttach()

    fun onClickPendingShiftListButton()
  }

  /**
   * Implemented by the host of the fragment, which hands it over through setFragmentCmns; the
   * fragment uses it to toggle the host bar and to close the plan-day flow.
   */
  interface PlanDayHomeFragmentCmns {
    fun showBar(show: Boolean)

    fun closePlanDay()
  }

}
