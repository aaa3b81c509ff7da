/*
 * Declares the contract for creating a PlanDay availability: the caller passes a DTO and a
 * listener that later receives either success or an error message with a code.
 */
package renteto.randstad_candidates.features.planday.availability

import renteto.randstad_candidates.model.planday.AvailabilityCreateDto

interface PlanDayAvailabilityDetailInteractor {

    fun createAvailability(listener: OnCreateAvailability, availabilityDto: AvailabilityCreateDto)

    interface OnCreateAvailability {
        fun onCreateAvailabilityError(errorMessage: String, errorCode: Int)

        fun onCreateAvailabilitySuccess()
    }
}
