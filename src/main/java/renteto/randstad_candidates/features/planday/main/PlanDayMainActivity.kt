/*
 * Hosts the plan-day section. It inflates the layout, applies edge-to-edge insets, and hands
 * control to the main presenter. The presenter's onStart calls back into this activity, in order,
 * to read the launch extras, build the navigator, start the bottom menu and select a tab. The
 * activity also registers itself as the callback target of the home and schedule fragments, which
 * can then close the section or hide the bottom bar.
 */
package renteto.randstad_candidates.features.planday.main

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import renteto.randstad_candidates.databinding.ActivityPlanDayMainBinding
import renteto.randstad_candidates.features.base.BaseActivity
import renteto.randstad_candidates.features.planday.home.PlanDayHomeContract
import renteto.randstad_candidates.features.planday.home.PlanDayHomeFragment
import renteto.randstad_candidates.features.planday.shift.myschedule.PlanDayMyScheduleContract
import renteto.randstad_candidates.features.planday.shift.myschedule.PlanDayMyScheduleFragment
import renteto.randstad_candidates.model.planday.PlanDayPushDto
import renteto.randstad_candidates.utils.routers.PlanDayNavigator

class PlanDayMainActivity :
  BaseActivity(),
  PlanDayMainContract.View,
  PlanDayHomeContract.PlanDayHomeFragmentCmns,
  PlanDayMyScheduleContract.PlanDayMyScheduleFragmentCmns {

  private lateinit var binding: ActivityPlanDayMainBinding

  private var planDayNavigator: PlanDayNavigator? = null

  private var planDayPresenter: PlanDayMainContract.Presenter? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityPlanDayMainBinding.inflate(layoutInflater)
    setContentView(binding.root)
    applyEdgeToEdge()
    // The presenter must be assigned before onStart, because getExtras, called from onStart,
    // forwards the push data through planDayPresenter.
    planDayPresenter = PlanDayMainPresenterImpl(this)
    planDayPresenter?.onStart()
  }

  private fun applyEdgeToEdge() {
    // Content draws behind the system bars. The listener adds the navigation bar height as bottom
    // padding, keeps the other paddings and returns the insets unchanged.
    WindowCompat.setDecorFitsSystemWindows(window, false)
    ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
      val navBar = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
      v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, navBar.bottom)
      insets
    }
    // False asks for light-coloured status bar icons.
    WindowInsetsControllerCompat(window, window.decorView)
      .isAppearanceLightStatusBars = false
  }

  override fun getExtras() {
    intent.extras?.let { bundle ->
      val planDayPushDto: PlanDayPushDto? = bundle.getParcelable("PUSH_NOTIFICATION_EXTRA_PLAN_DAY_KEY")
      planDayPushDto?.let { planDayPresenter?.setDetailShiftPushDto(it) }
    }
  }

  override fun startNavigationController() {
    // This must exist before startBottomNavigationBar hands it to the menu layout.
    planDayNavigator = PlanDayNavigator(this)
  }

  override fun startBottomNavigationBar() {
    binding.planDayNavigationMenu.planDayNavigationMenuLayout.startNavigationMenuTab(planDayNavigator)
  }

  override fun navigateTo(index: Int) {
    // Selects a tab by simulating a click on the menu item at this index.
    binding.planDayNavigationMenu.planDayNavigationMenuLayout.performOnClick(index)
  }

  override fun getContainerId(): Int = 0

  override fun onBackPressed() {
    // Back always closes the whole activity.
    finish()
  }

  override fun onAttachFragment(fragment: Fragment) {
    super.onAttachFragment(fragment)
    // Only home and schedule fragments get this activity as their callback target; other fragments
    // get nothing.
    when (fragment) {
      is PlanDayHomeFragment -> fragment.setFragmentCmns(this)
      is PlanDayMyScheduleFragment -> fragment.setFragmentCmns(this)
    }
  }

  override fun closePlanDay() {
    onBackPressed()
  }

  override fun showBar(show: Boolean) {
    // GONE removes the bar from the layout, so it takes no space.
    binding.planDayNavigationMenu.planDayNavigationMenuLayout.visibility = if (show) View.VISIBLE else View.GONE
  }
}
