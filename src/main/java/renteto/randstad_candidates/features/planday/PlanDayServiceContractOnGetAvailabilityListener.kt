/*
 * Callbacks for fetching availability: success delivers the AvailabilityDto list, and failure
 * delivers a message and an error code.
 */
package renteto.randstad_candidates.features.planday

import renteto.randstad_candidates.model.planday.AvailabilityDto

/**
 * Availability arrives as a typed list.
 */
interface PlanDayServiceContractOnGetAvailabilityListener {
    fun onGetAvailabilitySuccess(availability: ArrayList<AvailabilityDto>)
    fun onGetAvailabilityError(errorMessage: String, errorCode: Int)
}
