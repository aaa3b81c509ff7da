/*
 * Builds the plan-day home shift lists from two chained service calls over one range, today to two
 * months ahead. getShiftList stores the caller's listener and asks for open shifts. When that
 * succeeds, the open shifts are kept and assigned shifts are requested. When that also succeeds,
 * both lists are merged and grouped by status. An error from either call goes straight to the
 * listener and ends the chain. getShiftList must run before any callback, because both fields are
 * lateinit.
 */
package renteto.randstad_candidates.features.planday

import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import renteto.randstad_candidates.model.planday.ShiftDto
import renteto.randstad_candidates.utils.UtilsDate
import renteto.randstad_candidates.utils.enumerables.ShiftStatus

class PlanDayHomeInteractorImpl @Inject constructor() : PlanDayServiceContractOnGetOpenShiftsServiceListener, PlanDayServiceContractOnGetAssignedShiftsServiceListener {

    private lateinit var onGetShiftListListener: PlanDayHomeInteractor.OnGetShiftList

    /**
     * Holds the open shifts first, with the assigned shifts then appended to the same list.
     */
    private lateinit var shiftList: ArrayList<ShiftDto>

    fun getShiftList(listener: PlanDayHomeInteractor.OnGetShiftList) {
        onGetShiftListListener = listener
        PlanDayService().getOpenShifts(this, getIntervalDates()?.get(0), getIntervalDates()?.get(1))
    }

    // Today and the date two months ahead, both formatted
    private fun getIntervalDates(): ArrayList<String>? {
        val calendar: Calendar
        val dateList = ArrayList<String>()
        calendar = Calendar.getInstance()
        calendar.time = Date(System.currentTimeMillis())
        dateList.add(UtilsDate.getDateFormat().format(calendar.time))
        // Calendar.add clamps the day to the target month's length, so December 31 becomes the
        // last day of February.
        calendar.add(Calendar.MONTH, 2)
        dateList.add(UtilsDate.getDateFormat().format(calendar.time))
        return dateList
    }

    override fun onGetOpenShiftsServiceError(errorMessage: String, errorCode: Int) {
        onGetShiftListListener.onGetShiftListError(errorMessage, errorCode)
    }

    override fun onGetOpenShiftsServiceSuccess(shiftDtoList: ArrayList<ShiftDto>) {
        shiftList = shiftDtoList
        PlanDayService().getAssignedShifts(this, getIntervalDates()?.get(0), getIntervalDates()?.get(1))

    }

    override fun onGetAssignedShiftsServiceError(errorMessage: String, errorCode: Int) {
        onGetShiftListListener.onGetShiftListError(errorMessage, errorCode)
    }

    override fun onGetAssignedShiftsServiceSuccess(userDtoList: ArrayList<ShiftDto>) {
        shiftList.addAll(userDtoList)
        // Each bucket is sorted by startDate. Shifts whose status matches no bucket are left out
        // of the map.
        val groupedShifts = mapOf(
            ShiftStatus.PENDING to arrayListOf<ShiftDto>().apply { addAll(addAssignedShifts()) },
            ShiftStatus.CONFIRMED to arrayListOf<ShiftDto>().apply { addAll(addShifts(ShiftStatus.CONFIRMED.id)) },
            ShiftStatus.REQUESTED to arrayListOf<ShiftDto>().apply { addAll(addShifts(ShiftStatus.REQUESTED.id)) },
            ShiftStatus.CANCELLED to arrayListOf<ShiftDto>().apply { addAll(addShifts(ShiftStatus.CANCELLED.id)) }
        )
        onGetShiftListListener.onGetShiftListSuccess(groupedShifts)
    }

    private fun addShifts (status: String) : List<ShiftDto>{
        return shiftList.filter {
            it.status == status
        }.sortedBy { it.startDate }
    }
    private fun addAssignedShifts() : List<ShiftDto>{
        return shiftList.filter { assignedShiftCheck(it) }.sortedBy { it.startDate }
    }

    private fun assignedShiftCheck(dto: ShiftDto?): Boolean{
        // The PENDING bucket also takes ASSIGNED and NEW shifts; a null dto gives false.
        return dto?.status == ShiftStatus.PENDING.id || dto?.status == ShiftStatus.ASSIGNED.id || dto?.status == ShiftStatus.NEW.id
    }
}
