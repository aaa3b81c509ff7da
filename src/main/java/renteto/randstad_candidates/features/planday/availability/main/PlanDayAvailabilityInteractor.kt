/*
 * Defines the data operations for the availability screen: fetching availability entries between a
 * start and a finish date, and deleting a list of availability DTOs. Each outcome comes back
 * through a success or error listener callback.
 */
package renteto.randstad_candidates.features.planday.availability.main

import renteto.randstad_candidates.model.planday.AvailabilityBO
import renteto.randstad_candidates.model.planday.AvailabilityDto

interface PlanDayAvailabilityInteractor {
  fun getAvailability(getAvailabilityListener: OnGetAvailability, startDate: String, finishDate: String)
  fun deleteAvailability(
    deleteAvailabilityListener: OnDeleteAvailability,
    lstAvailabilityDelete: ArrayList<AvailabilityDto>
  )

  interface OnGetAvailability {
    fun onGetAvailabilitySuccess(getAvailability: MutableList<AvailabilityBO>)
    // Errors carry a title string and an integer code instead of throwing.
    fun onGetAvailabilityError(title: String, error: Int)
  }

  interface OnDeleteAvailability {
    fun onDeleteAvailabilitySuccess()
    fun onDeleteAvailabilityError(title: String, error: Int)
  }

}
