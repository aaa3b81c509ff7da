/*
 * Supplies the three pages of the plan-day home pager, each a PlanDayShiftListFragment built from
 * the shifts of one status in the map. The position order must match the tab labels set in the
 * fragment. A missing status, or any position past 2, gives an empty list. Requested shifts are
 * first collapsed so that each multi-shift appears once.
 */
package renteto.randstad_candidates.features.planday.home

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import renteto.randstad_candidates.features.planday.shift.list.PlanDayShiftListFragment
import renteto.randstad_candidates.model.planday.ShiftDto
import renteto.randstad_candidates.utils.enumerables.ShiftStatus

class PlanDayHomeFragmentStateAdapter(
  fragment: Fragment,
  private val shiftList: Map<ShiftStatus, @JvmSuppressWildcards ArrayList<ShiftDto>>
) : FragmentStateAdapter(fragment) {
  
  override fun getItemCount(): Int {
    return 3
  }
  
  override fun createFragment(position: Int): Fragment {
    return when (position) {
      0 -> {
        PlanDayShiftListFragment.newInstance(shiftList[ShiftStatus.CONFIRMED] ?: arrayListOf())
      }
      1 -> {
        PlanDayShiftListFragment.newInstance(
          shiftList[ShiftStatus.REQUESTED]?.let { shiftSGroupedByMultiShift(it) } ?: arrayListOf()
        )
      }
      2 -> {
        PlanDayShiftListFragment.newInstance(shiftList[ShiftStatus.CANCELLED] ?: arrayListOf())
      }
      else -> PlanDayShiftListFragment.newInstance(arrayListOf())
    }
  }
  
  // Keeps single shifts and one shift per multi-shift, ordered by start date.
  private fun shiftSGroupedByMultiShift(shiftList: ArrayList<ShiftDto>): ArrayList<ShiftDto> {
    val singleJobShifts = shiftList.filter { it?.multiShiftSummary == null }
    val multiJobShifts = shiftList
      .filter { it?.multiShiftSummary != null }
      .distinctBy { it?.multiShiftId }
    
    // Example: singles A (day 3) and B (day 1), plus multi-shift parts M1 (day 2) and M2 (day 4)
    // with the same multiShiftId in that input order, give B, M1, A. distinctBy keeps the first of
    // each id.
    return (singleJobShifts + multiJobShifts).sortedBy { it?.startDate }.toMutableList() as ArrayList<ShiftDto>
  }
}
