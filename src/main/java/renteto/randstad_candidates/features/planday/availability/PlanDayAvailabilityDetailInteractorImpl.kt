/*
 * Creates a PlanDay availability by handing the DTO to a PlanDayService and relaying that
 * service's create callbacks to the caller's listener. The interactor registers itself as the
 * service's listener and keeps the caller's listener in a field, so results flow from the service
 * to this interactor and on to the stored listener.
 */
package renteto.randstad_candidates.features.planday.availability

import javax.inject.Inject
import renteto.randstad_candidates.features.planday.PlanDayService
import renteto.randstad_candidates.features.planday.PlanDayServiceContractOnCreateAvailabilityListener
import renteto.randstad_candidates.features.planday.PlanDayServiceContractOnDeleteAvailabilityListener
import renteto.randstad_candidates.model.planday.AvailabilityCreateDto

class PlanDayAvailabilityDetailInteractorImpl @Inject constructor() : PlanDayAvailabilityDetailInteractor, PlanDayServiceContractOnCreateAvailabilityListener, PlanDayServiceContractOnDeleteAvailabilityListener {

    /**
     * Holds only the latest caller, so if createAvailability is called again before an earlier
     * request answers, both results reach the newer listener.
     */
    private var onCreateAvailabilityListener: PlanDayAvailabilityDetailInteractor.OnCreateAvailability? = null

    override fun createAvailability(listener: PlanDayAvailabilityDetailInteractor.OnCreateAvailability, availabilityDto: AvailabilityCreateDto) {
        onCreateAvailabilityListener = listener
        // A new service is built on every call, and this interactor is passed to it as the
        // callback.
        val planDayService = PlanDayService()
        planDayService.createAvailability(this, availabilityDto)
    }

    override fun onCreateAvailabilitySuccess() {
        onCreateAvailabilityListener?.onCreateAvailabilitySuccess()
    }

    override fun onCreateAvailabilityError(errorMessage: String, errorCode: Int) {
        onCreateAvailabilityListener?.onCreateAvailabilityError(errorMessage, errorCode)
    }
    
    override fun onDeleteAvailabilityError(errorMessage: String, errorCode: Int) {
    }

    override fun onDeleteAvailabilitySuccess() {
    }
}
