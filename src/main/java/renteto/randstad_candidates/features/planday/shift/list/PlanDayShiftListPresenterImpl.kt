/*
 * Keeps the shift list for the screen and pushes changes to the adapter and the empty-results
 * frame.
 */
package renteto.randstad_candidates.features.planday.shift.list

import renteto.randstad_candidates.model.planday.ShiftDto

class PlanDayShiftListPresenterImpl(private val shiftListView: PlanDayShiftListContract.View) : PlanDayShiftListContract.Presenter {

  private var shiftList = listOf<ShiftDto>()

  private var shiftListAdapter: PlanDayShiftListContract.ShiftListAdapter? = null

  override fun onStart() {
    shiftListView.onCreateShiftListView()
    // The list view is created first so the adapter is registered before provideShifts notifies
    // it.
    provideShifts(shiftListView.getShiftArguments())
  }

  override fun onBindPlanDayShiftListAdapter(adapter: PlanDayShiftListContract.ShiftListAdapter) {
    shiftListAdapter = adapter
  }

  override fun onBindPlanDayShiftListViewHolderAtPosition(position: Int, rowView: PlanDayShiftListContract.ShiftListRowView) {
    // The RecyclerView only asks for positions below getShiftListCount, so the index is in range.
    rowView.setShift(shiftList[position])
  }

  override fun getShiftListCount(): Int = shiftList.size

  override fun onClickShift(shiftDto: ShiftDto) {
    shiftListView.navigateToShiftDetail(shiftDto)
  }

  fun provideShifts(shiftDtoList: List<ShiftDto>) {
    shiftList = shiftDtoList
    shiftListAdapter?.notifyAdapter()
    checkNoShifts()
  }

  fun checkNoShifts() {
    // For example, zero shifts passes true and shows the frame; three shifts passes false and
    // hides it.
    shiftListView.showNoResultsFrame(shiftList.isEmpty())
  }

}
