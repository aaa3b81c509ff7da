/*
 * Hosts the shift list screen. The shifts arrive in the fragment arguments set by newInstance, and
 * the presenter created in onCreateView reads them back, builds the list and decides whether to
 * show the empty frame. Tapping a shift opens its detail screen, with the shift passed in a
 * bundle.
 */
package renteto.randstad_candidates.features.planday.shift.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import es.randstad.empleo.R

import renteto.randstad_candidates.features.base.BaseFragment
import renteto.randstad_candidates.model.planday.ShiftDto
import renteto.randstad_candidates.utils.routers.PlanDayNavigator

class PlanDayShiftListFragment : BaseFragment(), PlanDayShiftListContract.View {

  @JvmField
  @BindView(R.id.shift_no_results)
  var shiftsNoResultsFrame: FrameLayout? = null

  @JvmField
  @BindView(R.id.shift_recycler)
  var shiftsRecyclerView: RecyclerView? = null

  private var shiftListAdapter: PlanDayShiftListAdapter? = null

  lateinit var shiftListPresenter: PlanDayShiftListContract.Presenter

  private var recyclerManager: LinearLayoutManager? = null

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val view: View = inflater.inflate(R.layout.fragment_plan_day_shifts, container, false)
    // View binding must run before the presenter starts, because onCreateShiftListView and
    // showNoResultsFrame use the bound views; their null-safe calls would otherwise do nothing.
    ButterKnife.bind(this, view)

    shiftListPresenter = PlanDayShiftListPresenterImpl(this)

    shiftListPresenter.onStart()

    return view
  }

  override fun getShiftArguments(): ArrayList<ShiftDto> {
    return if (arguments != null) {
      // Yields an empty list when the key is absent; the key must match the one written in
      // newInstance.
      arguments?.getParcelableArrayList("PLAN_DAY_HOME_ASSIGNED_SHIFT_ARGUMENT") ?: arrayListOf()
    } else {
      arrayListOf()
    }
  }

  override fun onCreateShiftListView() {
    // Building the adapter also registers it with the presenter through the adapter's init block.
    shiftListAdapter = PlanDayShiftListAdapter(shiftListPresenter).also {
      recyclerManager = LinearLayoutManager(context)
      shiftsRecyclerView?.layoutManager = recyclerManager
      shiftsRecyclerView?.adapter = it
    }
  }

  override fun showNoResultsFrame(toShow: Boolean) {
    shiftsNoResultsFrame?.visibility = if (toShow) View.VISIBLE else View.GONE
  }

  override fun navigateToShiftDetail(shift: ShiftDto) {
    val bundle = Bundle().also {
      it.putParcelable("PLAN_DAY_SHIFT_DETAIL_EXTRA", shift)
    }
    PlanDayNavigator.navigateToDetail(requireActivity(), bundle)
  }

  companion object {
    /**
     * Stores the shifts as a parcelable list so getShiftArguments can read them back.
     */
    fun newInstance(shifts: ArrayList<ShiftDto>) = PlanDayShiftListFragment().apply {
      arguments = Bundle().apply {
        putParcelableArrayList("PLAN_DAY_HOME_ASSIGNED_SHIFT_ARGUMENT", shifts)
      }
    }
  }
}
