/*
 * Plan-day home screen that passes its attach, view-created and resume events and the
 * pending-shift list button to an injected presenter, then renders what the presenter pushes back.
 * While loading, it puts placeholders over the direct children of the titles container and hides
 * the close icon and the host bar; hideLoadingScreen reverses both. onViewPagerStart builds a
 * three-tab pager from the shifts grouped by status, labels the tabs and keeps the pager as tall
 * as the visible page. setFragmentCmns must run before showLoadingScreen, hideLoadingScreen or a
 * close-icon click, because fragmentComns is lateinit and reading it unset throws.
 */
package renteto.randstad_candidates.features.planday.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad_candidates.databinding.FragmentPlanDayHomeBinding
import renteto.randstad_candidates.features.planday.pendingshift.PlanDayPendingShiftListActivity
import renteto.randstad_candidates.model.planday.ShiftDto
import renteto.randstad_candidates.utils.enumerables.ShiftStatus
import renteto.randstad_candidates.utils.managers.StringManager
import renteto.randstad_candidates.utils.routers.PlanDayNavigator

@AndroidEntryPoint
class PlanDayHomeFragment : Hilt_PlanDayHomeFragment(), PlanDayHomeContract.View {
  
  @Inject
  internal lateinit var presenter: PlanDayHomeContract.Presenter
  
  @Inject
  lateinit var stringManager: StringManager
  
  private lateinit var adapter: PlanDayHomeFragmentStateAdapter
  
  private lateinit var binding: FragmentPlanDayHomeBinding
  
  /**
   * Holds the skeleton screens currently shown. showLoadingScreen fills it and hideLoadingScreen
   * hides and empties it, so the next loading pass starts from an empty list.
   */
  private val skeletonArray = arrayListOf<ViewSkeletonScreen>()
  
  private lateinit var fragmentComns: PlanDayHomeContract.PlanDayHomeFragmentCmns
  
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // attachToParent is false because the fragment manager adds the returned root to the container
    // itself.
    binding = FragmentPlanDayHomeBinding.inflate(inflater, container, false)
    return binding.root
  }
  
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    presenter.onViewCreated()
  }

  override fun onResume() {
    super.onResume()
    presenter.onResume()
  }
  
  private fun addSkeletonToArray(view: View, layout: Int) {
    // show() swaps the view for a shimmering placeholder (10 degree angle, 2000 ms cycle) and
    // returns the screen, which is stored so it can be hidden later.
    skeletonArray.add(
      Skeleton.bind(view)
        .load(layout)
        .angle(10)
        .color(R.color.randstadGrey00)
        .duration(2000)
        .show()
    )
  }
  
  override fun showLoadingScreen() {
    binding.planDayHomeCloseIcon.visibility = View.GONE
    fragmentComns.showBar(false)
    // Only direct children of planDayHomeTitles get placeholders. A child that is not a TextView,
    // TabLayout, RelativeLayout or ViewPager2 is left visible.
    val childViewCount = binding.planDayHomeTitles.childCount
    for (childView in 0 until childViewCount) {
      binding.planDayHomeTitles.getChildAt(childView).apply {
        when (this) {
          is TextView, is TabLayout -> addSkeletonToArray(
            this,
            getSkeletonLayout(this)
          )
          is RelativeLayout, is ViewPager2 -> addSkeletonToArray(
            this,
            getSkeletonLayout(this)
          )
        }
      }
    }
  }
  
  /**
   * A TabLayout falls through to else and gets the label shape, like a TextView. RelativeLayout
   * and ViewPager2 children get the card shape.
   */
  private fun getSkeletonLayout(view: View) = when (view) {
    is TextView -> R.layout.skeleton_offer_detail_default_label
    is RelativeLayout, is ViewPager2 -> R.layout.skeleton_card_view
    else -> R.layout.skeleton_offer_detail_default_label
  }
  
  override fun hideLoadingScreen() {
    binding.planDayHomeCloseIcon.visibility = View.VISIBLE
    fragmentComns.showBar(true)
    // hide() puts each original view back. Clearing the list stops a later call from hiding the
    // same screens again.
    for (view in skeletonArray.indices) {
      skeletonArray[view].hide()
    }
    skeletonArray.clear()
  }
  
  override fun getExtras() {
    arguments
  }
  
  override fun onAttach(context: Context) {
    super.onAttach(context)
    presenter.onAttach()
  }
  
  override fun onViewPagerStart(shiftList: Map<ShiftStatus, ArrayList<ShiftDto>>) {
    // A new adapter is built on every call, so calling again replaces all three pages with the new
    // map.
    adapter = PlanDayHomeFragmentStateAdapter(this, shiftList)
    binding.planDayHomeViewPager.adapter = adapter
    // The mediator is attached after the adapter is set, because TabLayoutMediator.attach throws
    // when the pager has no adapter.
    attachTabLayoutMediator()
    registerOnPageChangeCallback()
  }

  private fun registerOnPageChangeCallback() {
    binding.planDayHomeViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            // The size check skips a position whose page fragment has not been added yet, for
            // example position 2 while only two pages exist.
            if (childFragmentManager.fragments.size > position) {
                childFragmentManager.fragments[position].view?.let { view ->
                    updatePagerHeightForChild(view, binding.planDayHomeViewPager)
                }
            }
        }
    })
  }

  // Resizes the pager to the measured height of the visible page.
  fun updatePagerHeightForChild(view: View, pager: ViewPager2) {
    // Measuring is posted so that it runs after the current layout pass, when view.width is known.
    view.post {
        // The width is fixed to the current width and the height is left unspecified, so
        // measuredHeight is the page's full content height.
        view.measure(View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        // The layout params are reassigned only when the height changes, which avoids a new layout
        // request on every scroll frame.
        if (pager.layoutParams.height != view.measuredHeight) {
            pager.layoutParams = (pager.layoutParams)
                .also { lp -> lp.height = view.measuredHeight }
        }
    }
  }
  
  private fun attachTabLayoutMediator() {
    // The tab labels depend on the adapter's page order: 0 is confirmed, 1 is requested and 2 is
    // cancelled.
    TabLayoutMediator(binding.planDayHomeTabs, binding.planDayHomeViewPager) { tab, position ->
      when (position) {
        0 -> tab.text =
          getString(R.string.plan_day_home_confirmed_tab_title)
        1 -> tab.text =
          getString(R.string.plan_day_home_requested_tab_title)
        2 -> tab.text =
          getString(R.string.plan_day_home_cancelled_tab_title)
      }
    }.attach()
  }
  
  override fun setPendingShiftsTitle(count: Int) {
    // The plural form is picked by count, for example 1 and 3 give different forms. The result is
    // then parsed as HTML, so markup in the resource is rendered rather than shown as text.
    binding.planDayPendingShiftTitle.text = Html.fromHtml(
      stringManager.getQuantityString(R.plurals.plan_day_pending_shift_title, count)
    )
  }
  
  override fun initializeListeners() {
    binding.planDayPendingShiftListButton.setOnClickListener {
      presenter.onClickPendingShiftListButton()
    }
    
    binding.planDayHomeCloseIcon.setOnClickListener {
      fragmentComns.closePlanDay()
    }
    
    binding.planDayPendingShiftCardView.setOnClickListener {
      // The shift is read from the card at click time, so it is the one from the most recent
      // setPendingShiftCard call.
      navigateToShiftDetail(binding.planDayPendingShiftCardView.getShiftDto())
    }
  }
  
  private fun navigateToShiftDetail(shiftDto: ShiftDto?) {
    val bundle = Bundle()
    bundle.putParcelable("PLAN_DAY_SHIFT_DETAIL_EXTRA", shiftDto)
    PlanDayNavigator.navigateToDetail(requireActivity(), bundle)
  }
  
  override fun navigateToPendingShiftList(shiftList: ArrayList<ShiftDto>) {
    val intent = Intent(context, PlanDayPendingShiftListActivity::class.java)
    // An ArrayList resolves to the Serializable overload of putExtra.
    intent.putExtra("PLAN_DAY_HOME_ASSIGNED_SHIFT_ARGUMENT", shiftList)
    // NEW_TASK lets the start work from the fragment's context. CLEAR_TOP reuses an existing
    // instance of the list activity in the task and removes the activities above it.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
    startActivity(intent)
  }
  
  override fun clearTitleText() {
    binding.planDayPendingShiftTitle.text = ""
  }
  
  override fun setPendingShiftCard(shiftDto: ShiftDto) {
    binding.planDayPendingShiftCardView.setShiftDto(shiftDto)
  }
  
  fun setFragmentCmns(fragmentCmns: PlanDayHomeContract.PlanDayHomeFragmentCmns) {
    fragmentComns = fragmentCmns
  }
  
  override fun setPendingShiftEmptyStateVisibility(isEmpty: Boolean) {
    // When isEmpty is true, the card and the list button are hidden and the no-results view is
    // shown; when false, it is the reverse, so only one of the two states is ever visible.
    binding.planDayPendingShiftCardView.visibility = if (isEmpty) View.GONE else View.VISIBLE
    binding.planDayPendingShiftListButton.visibility = if (isEmpty) View.GONE else View.VISIBLE
    binding.planDayShiftsNoResults.visibility = if (isEmpty) View.VISIBLE else View.GONE
  }
}
