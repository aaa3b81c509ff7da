/*
 * Fetches PlanDay availability and deletes availability entries through PlanDayService, and passes
 * each service callback on to the listener given with the latest request. A fetched list is
 * filtered and turned into AvailabilityBO rows grouped under day headers before it reaches the
 * listener. A delete request is reshaped so that each selected entry contributes its portal
 * parameters. A later request replaces the stored listener, so responses still pending for an
 * earlier request reach the newer listener.
 */
package renteto.randstad_candidates.features.planday.availability.main

import org.threeten.bp.LocalDate
import retrofit2.Call
import renteto.randstad_candidates.features.planday.PlanDayService
import renteto.randstad_candidates.features.planday.PlanDayServiceContractOnDeleteAvailabilityListener
import renteto.randstad_candidates.features.planday.PlanDayServiceContractOnGetAvailabilityListener
import renteto.randstad_candidates.model.planday.AvailabilityBO
import renteto.randstad_candidates.model.planday.AvailabilityDeleteDto
import renteto.randstad_candidates.model.planday.AvailabilityDto
import renteto.randstad_candidates.model.planday.PortalParamsItemDto
import renteto.randstad_candidates.utils.UtilsDate
import renteto.randstad_candidates.utils.enumerables.AvailabilityType

class PlanDayAvailabilityInteractorImpl : PlanDayAvailabilityInteractor,
        PlanDayServiceContractOnDeleteAvailabilityListener,
        PlanDayServiceContractOnGetAvailabilityListener {

    /**
     * Null until the first deleteAvailability call; a callback that arrives before then is dropped
     * by the safe call.
     */
    private var availabilityDeleteListener: PlanDayAvailabilityInteractor.OnDeleteAvailability? = null
    private var availabilityListener: PlanDayAvailabilityInteractor.OnGetAvailability? = null
    private val availabilityCalls: ArrayList<Call<*>> = ArrayList()

    override fun getAvailability(listener: PlanDayAvailabilityInteractor.OnGetAvailability, startDate: String, endDate: String) {
        // The listener must be stored before the request starts, because the service reports back
        // through onGetAvailabilitySuccess and onGetAvailabilityError on this object.
        availabilityListener = listener
        PlanDayService().getAvailability(this, startDate, endDate)

    }

    override fun onGetAvailabilityError(errorMessage: String, errorCode: Int) {
        availabilityListener?.onGetAvailabilityError(errorMessage, errorCode)
    }

    override fun onGetAvailabilitySuccess(availabilityDtoList: ArrayList<AvailabilityDto>) {
        availabilityListener?.onGetAvailabilitySuccess(processAvailability(availabilityDtoList))
    }

    // Keeps only available/unavailable entries; an entry is a day header unless an earlier one falls on the same day.
    private fun processAvailability(availabilityDtoList: ArrayList<AvailabilityDto>): MutableList<AvailabilityBO> {
        val availabilityBOList: MutableList<AvailabilityBO> = ArrayList()
        // Example: entry A is Monday AVAILABLE, B is Monday UNAVAILABLE, and C is a Tuesday entry
        // of another type. A finds no earlier row and becomes a header. B matches A, so B is not a
        // header and A gets hasDayChilds. C is dropped by the type check.
        availabilityDtoList.forEach { dto ->
            if (dto.availabilityType == AvailabilityType.AVAILABLE.id || dto.availabilityType == AvailabilityType.UNAVAILABLE.id) {
                var isSameDay = true

                // Every kept row is scanned without stopping at the first match, so the work grows
                // quadratically with the list. Only the row of that day marked isDayHeader
                // receives hasDayChilds.
                for (bo in availabilityBOList) {

                    // Null start times are passed as empty strings, so the comparison still runs
                    // for them.
                    if (isSameDayAvailable(bo.availabilityDto?.startDateTime ?: "",
                                    dto.startDateTime ?: "")) {

                        isSameDay = false
                        // The header of the matching day is marked as having children.
                        if (bo.isDayHeader) {
                            bo.hasDayChilds = true
                        }
                    }

                }

                // isSameDay becomes the header flag here, and it is true only when no earlier kept
                // row shares this day.
                val availabilityBO = AvailabilityBO(isSameDay, false, false, null, dto)
                // Without a start time, isActualDay keeps its constructor value and decoratorDate
                // stays null.
                dto.startDateTime?.let {
                    availabilityBO.isActualDay = isActualDay(it)
                }
                availabilityBO.decoratorDate = dto.startDateTime?.let { getLocalDate(it) }
                availabilityBOList.add(availabilityBO)
            }
        }
        return availabilityBOList
    }

    private fun isSameDayAvailable(firstDate: String, secondDate: String): Boolean {
        return UtilsDate.isSameDayShift(firstDate, secondDate)
    }

    private fun isActualDay(date: String): Boolean {
        return UtilsDate.isActualShift(date)
    }

    private fun getLocalDate(date: String): LocalDate? {
        return UtilsDate.getLocalDateDecoratorDate(date)
    }

    override fun deleteAvailability(listener: PlanDayAvailabilityInteractor.OnDeleteAvailability, availabilityDtos: ArrayList<AvailabilityDto>) {
        availabilityDeleteListener = listener
        // Each call builds a fresh PlanDayService, and the returned Call is kept in
        // availabilityCalls.
        val call = PlanDayService().deleteAvailability(this, processDeleteAvailability(availabilityDtos))
        availabilityCalls.add(call)
    }

    override fun onDeleteAvailabilityError(errorMessage: String, errorCode: Int) {
        availabilityDeleteListener?.onDeleteAvailabilityError(errorMessage, errorCode)
    }

    override fun onDeleteAvailabilitySuccess() {
        availabilityDeleteListener?.onDeleteAvailabilitySuccess()
    }

    private fun processDeleteAvailability(availabilityDtos: ArrayList<AvailabilityDto>): AvailabilityDeleteDto {
        val availabilityDeleteDto = AvailabilityDeleteDto()
        val availabilityIds: ArrayList<ArrayList<PortalParamsItemDto?>?> = ArrayList()

        for (availabilityDto in availabilityDtos) {
            // Adds one inner list per selected entry, in input order. A null portalParams becomes
            // an empty list instead of being skipped, so the outer list always has as many items
            // as the input.
            availabilityIds.add(ArrayList(availabilityDto.portalParams.orEmpty()))
        }
        availabilityDeleteDto.availabilityId = availabilityIds
        return availabilityDeleteDto
    }
}
