/*
 * Drives the pending-shift screen. In onCreate the view reads the intent list and builds the
 * recycler and listeners, and then that list is rendered. Rendering keeps single shifts and
 * collapses multi-shift entries so each multiShiftId appears once. It then sorts everything by
 * startDate and updates the title and the adapter. Reloads go through the interactor, which
 * answers through the OnGetShiftList callbacks, and only its PENDING bucket is rendered.
 */
package renteto.randstad_candidates.features.planday.pendingshift

import androidx.annotation.StringRes
import javax.inject.Inject
import renteto.randstad_candidates.features.planday.PlanDayHomeInteractor
import renteto.randstad_candidates.features.planday.PlanDayHomeInteractorImpl
import renteto.randstad_candidates.model.planday.ShiftDto
import renteto.randstad_candidates.utils.enumerables.ShiftStatus

class PlanDayPendingShiftListPresenter @Inject constructor() : PlanDayPendingShiftListContract.Presenter, PlanDayHomeInteractor.OnGetShiftList {

  @Inject
  internal lateinit var view: PlanDayPendingShiftListContract.View

  @Inject
  internal lateinit var planDayHomeInteractorImpl: PlanDayHomeInteractorImpl

  private var openShiftListAdapter: PlanDayPendingShiftListAdapter? = null

  /**
   * This holds the raw list until the first render and the collapsed, sorted list after that. The
   * adapter reads its count and rows from it.
   */
  private lateinit var pendingShiftList: List<ShiftDto?>

  override fun onCreate() {
    view.getExtras()
    view.startPendingShiftRecycler()
    view.initializeListeners()
    // This relies on getExtras having already assigned pendingShiftList.
    setPendingShiftListView(pendingShiftList)
  }

  private fun setPendingShiftListView(shiftDtoList: List<ShiftDto?>) {
    // The empty state is judged on the input, before collapsing. A non-empty input always leaves
    // at least one entry, so the outcome is the same.
    view.setEmptyState(shiftDtoList.isEmpty())

    val singleShifts: List<ShiftDto?> = shiftDtoList
      .filter { it?.multiShiftSummary == null }

    val multiShiftSummary = shiftDtoList
      .filter { it?.multiShiftSummary != null }
      .distinctBy { it?.multiShiftId }

    pendingShiftList = (singleShifts + multiShiftSummary).sortedBy { it?.startDate }

    setColoredTitle(pendingShiftList.size)
    openShiftListAdapter?.notifyAdapter()
  }

  private fun setColoredTitle(numberOfShift: Int) {
    view.clearTitleText()
    view.setPendingShiftsTitle(numberOfShift)
  }

  override fun setPendingShiftList(pendingShiftList: ArrayList<ShiftDto>) {
    this.pendingShiftList = pendingShiftList
  }

  override fun onBindPlanDayPendingShiftListAdapter(planDayPendingShiftListAdapter: PlanDayPendingShiftListAdapter) {
    this.openShiftListAdapter = planDayPendingShiftListAdapter
  }

  override fun onClickPendingShift(shiftDto: ShiftDto) {
    view.showProgressDialog(true)
    view.startShiftDetailActivity(shiftDto)
  }

  override fun onBindPlanDayPendingShiftListViewHolderAtPosition(position: Int, rowView: PlanDayPendingShiftListAdapter.PlanDayPendingShiftListViewHolder) {
    pendingShiftList[position]?.let { rowView.setShift(it) }
  }

  override fun getPendingShiftListCount() = pendingShiftList.size

  override fun reloadList() {
    view.showProgressDialog(true)
    planDayHomeInteractorImpl.getShiftList(this)
  }

  override fun onGetShiftListSuccess(shiftLists: Map<ShiftStatus, ArrayList<ShiftDto>>) {
    view.showProgressDialog(false)
    // If the map has no PENDING key, the dialog is hidden and the list stays as it was.
    shiftLists[ShiftStatus.PENDING]?.let(::setPendingShiftListView)
  }

  override fun onGetShiftListError(errorMessage: String?, @StringRes defaultErrorMessage: Int) {
      // On error the dialog is hidden and the current list stays on screen.
      view.showProgressDialog(false)
  }
}
