/*
 * Loads the user's shifts, grouped by status, each time the screen resumes, and shows a loading
 * screen until the interactor calls back. A successful result is cached in shiftListMap and drives
 * the pending-shift title count and the first pending shift card. Starting the view pager depends
 * on two events that can come in either order: onAttach and the load result. The startViewPager
 * flag lets whichever of them comes second start the pager with the cached map.
 */
package renteto.randstad_candidates.features.planday.home

import renteto.randstad_candidates.features.planday.PlanDayHomeInteractor
import renteto.randstad_candidates.features.planday.PlanDayHomeInteractorImpl
import renteto.randstad_candidates.model.planday.ShiftDto
import renteto.randstad_candidates.utils.enumerables.ShiftStatus
import javax.inject.Inject

class PlanDayHomePresenter @Inject constructor() : PlanDayHomeContract.Presenter, PlanDayHomeInteractor.OnGetShiftList {

  @Inject
  internal lateinit var interactor: PlanDayHomeInteractorImpl

  @Inject
  internal lateinit var view: PlanDayHomeContract.View

  private lateinit var shiftListMap: Map<ShiftStatus, ArrayList<ShiftDto>>

  private var startViewPager = false

  override fun onViewCreated() {
    view.getExtras()
    view.initializeListeners()
  }

  override fun onResume() {
    getShiftList()
  }

  override fun onClickPendingShiftListButton() {
    // Before the first successful load the lateinit map is unset, so a tap at that point does
    // nothing.
    if (!::shiftListMap.isInitialized) return
    shiftListMap[ShiftStatus.PENDING]?.let {
      view.navigateToPendingShiftList(it)
    }
  }

  private fun getShiftList() {
    view.showLoadingScreen()
    interactor.getShiftList(this)
  }

  private fun setFirstPendingShiftCardView(list: ArrayList<ShiftDto>) {
    // The empty state shows exactly when the list is empty, and only the first entry becomes the
    // card.
    view.setPendingShiftEmptyStateVisibility(list.isEmpty())
    if (list.isNotEmpty()) {
      view.setPendingShiftCard(list[0])
    }
  }

  override fun onGetShiftListSuccess(shiftListMap: Map<ShiftStatus, ArrayList<ShiftDto>>) {
    view.hideLoadingScreen()
    this.shiftListMap = shiftListMap
    shiftListMap[ShiftStatus.PENDING]?.let {
      setColoredTitle(getShiftCount(it))
      setFirstPendingShiftCardView(it)
    }
    // This is true when onAttach ran before any map was available, so this callback starts the
    // pager instead.
    if (startViewPager) {
      view.onViewPagerStart(shiftListMap)
    }
  }

  override fun onAttach() {
    startViewPager = true
    // If the data arrived first, the pager starts here and the flag is cleared so it is not
    // started twice.
    if (::shiftListMap.isInitialized) {
      shiftListMap[ShiftStatus.PENDING]?.let { pendingShiftList ->
        setColoredTitle(getShiftCount(pendingShiftList))
        setFirstPendingShiftCardView(pendingShiftList)
      }
      view.onViewPagerStart(shiftListMap)
      startViewPager = false
    }
  }

  /**
   * Counts single shifts, plus one per distinct multiShiftId among multi-day shifts. Example: A
   * with no summary, B and C with summaries and multiShiftId 7, and D with a summary and id 8
   * gives 1 + 2 = 3. Sorting does not change the size.
   */
  private fun getShiftCount(shiftDtoArrayList: ArrayList<ShiftDto>): Int {
    val shiftDtoList = shiftDtoArrayList.filter { it.multiShiftSummary == null }
    val dailyShiftArrayList = shiftDtoArrayList.filter { it.multiShiftSummary != null }
    val multiDayShiftDtoList = dailyShiftArrayList.distinctBy { it.multiShiftId }
    return shiftDtoList.plus(multiDayShiftDtoList).sortedBy { it.startDate }.size
  }

  private fun setColoredTitle(numberShifts: Int) {
    view.clearTitleText()
    view.setPendingShiftsTitle(numberShifts)
  }

  /**
   * An error only dismisses the loader, and any previously cached map stays in use.
   */
  override fun onGetShiftListError(errorMessage: String?, code: Int) {
    view.hideLoadingScreen()
  }
}
