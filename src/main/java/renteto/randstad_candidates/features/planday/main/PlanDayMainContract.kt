/*
 * Pairs the plan-day main presenter with its view. The presenter starts setup and receives push
 * data, and the view carries out each setup step the presenter calls.
 */
package renteto.randstad_candidates.features.planday.main

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.planday.PlanDayPushDto

interface PlanDayMainContract {
  interface Presenter {
    fun onStart()
    fun setDetailShiftPushDto(planDayPushDto: PlanDayPushDto)
  }

  interface View : BaseView {
    fun getExtras()
    fun startNavigationController()
    fun startBottomNavigationBar()
    fun navigateTo(index: Int)
  }
}
