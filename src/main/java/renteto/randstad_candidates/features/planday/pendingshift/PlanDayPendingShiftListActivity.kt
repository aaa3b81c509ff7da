/*
 * Runs the pending-shift list screen. It inflates the layout, pads the root for the navigation
 * bar, and then hands control to the injected presenter. The presenter calls back into this view
 * to read the shift list from the launching intent, build the recycler and listeners, and fill the
 * title and empty state. Row taps reach the presenter, which opens the shift detail screen with
 * request code 81. A swipe-to-refresh or a return from that screen makes the presenter reload the
 * list.
 */
package renteto.randstad_candidates.features.planday.pendingshift

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.databinding.ActivityPlanDayPendingShiftListBinding
import renteto.randstad_candidates.features.planday.shift.activity.PlanDayShiftDetailActivity
import renteto.randstad_candidates.model.planday.ShiftDto
import renteto.randstad_candidates.utils.managers.StringManager

@AndroidEntryPoint
class PlanDayPendingShiftListActivity : Hilt_PlanDayPendingShiftListActivity(), PlanDayPendingShiftListContract.View {

  @Inject
  lateinit var planDayPendingShiftListPresenter: PlanDayPendingShiftListContract.Presenter

  private var assignedShiftListAdapter: PlanDayPendingShiftListAdapter? = null

  private var recyclerManager: LinearLayoutManager? = null

    lateinit var binding: ActivityPlanDayPendingShiftListBinding

  @Inject
  lateinit var stringManager: StringManager

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityPlanDayPendingShiftListBinding.inflate(layoutInflater)
    // The listener returns the insets unchanged, so child views still receive them. Only the
    // root's bottom padding follows the navigation bar height.
    ViewCompat.setOnApplyWindowInsetsListener(binding.root) { bottomView, insets ->
      val insetBottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
      bottomView.updatePadding(
        bottom = insetBottom
      )
      insets
    }
    setContentView(binding.root)
    // This must come after binding is assigned, because the presenter's callbacks touch binding
    // views straight away, starting with getExtras.
    planDayPendingShiftListPresenter.onCreate()
  }

  override fun onAttachFragment(fragment: Fragment) {
  }

  override fun getExtras() {
    // The presenter's list is set only when this extra is present.
    intent.getParcelableArrayListExtra<ShiftDto>("PLAN_DAY_HOME_ASSIGNED_SHIFT_ARGUMENT")?.let {
      planDayPendingShiftListPresenter.setPendingShiftList(it)
    }
  }

  override fun getContainerId(): Int = 0

  override fun clearTitleText() {
    binding.planDayPendingShiftTitle.text = ""
  }

  override fun setEmptyState(isEmpty: Boolean) {
    // Both views are switched together, so exactly one of the list and the no-results message is
    // visible.
    binding.planDayPendingListRecycler.visibility = if (isEmpty) View.GONE else View.VISIBLE
    binding.planDayShiftsNoResults.visibility = if (isEmpty) View.VISIBLE else View.GONE
  }

  override fun setPendingShiftsTitle(numberOfShift: Int) {
    // The plural form is picked by the count, and the string is parsed as HTML, so markup in the
    // resource can style the title.
    binding.planDayPendingShiftTitle.text = Html.fromHtml(stringManager.getQuantityString(R.plurals.plan_day_pending_shift_title, numberOfShift))
  }

  override fun startPendingShiftRecycler() {
    // Building the adapter registers it with the presenter in its init block. That registration is
    // what later lets the presenter call notifyAdapter.
    assignedShiftListAdapter = PlanDayPendingShiftListAdapter(planDayPendingShiftListPresenter)
    recyclerManager = LinearLayoutManager(this)
    binding.planDayPendingListRecycler.layoutManager = recyclerManager
    binding.planDayPendingListRecycler.adapter = assignedShiftListAdapter
  }

  override fun startShiftDetailActivity(shiftDto: ShiftDto) {
    val arguments = Bundle()
    arguments.putParcelable("PLAN_DAY_SHIFT_DETAIL_EXTRA", shiftDto)
    val intent = Intent(this, PlanDayShiftDetailActivity::class.java)
    intent.putExtras(arguments)
    // The request code 81 must match the check in onActivityResult.
    startActivityForResult(intent, 81)
  }

  override fun initializeListeners() {
    binding.planDaySwipeToRefresh.setOnRefreshListener {
      planDayPendingShiftListPresenter.reloadList()
      // The swipe spinner is cleared at once, and the presenter's progress dialog covers the
      // reload instead.
      binding.planDaySwipeToRefresh.isRefreshing = false
    }

    binding.planDayPendingShiftListCloseIcon.setOnClickListener {
      onBackPressed()
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    // The list is reloaded whatever the resultCode is, so changes made on the detail screen show
    // up even after a cancel.
    if (requestCode == 81) {
      planDayPendingShiftListPresenter.reloadList()
    }
  }
}
