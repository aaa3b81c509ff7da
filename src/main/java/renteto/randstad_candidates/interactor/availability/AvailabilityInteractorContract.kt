/*
 * Declares the callbacks a caller implements to receive the availability interactor's get and set
 * results: each pair reports either success or an error message with its code, and get success
 * carries the converted availability.
 */
package renteto.randstad_candidates.interactor.availability

import renteto.randstad_candidates.model.candidate.availability.AvailabilityBO

@Suppress("TooManyFunctions")
interface AvailabilityInteractorContract {

    /**
     * Get candidate availability
     */
    interface OnGetCandidateAvailability {

        fun onGetCandidateAvailabilityError(errorMessage: String, errorCode: Int)

        fun onGetCandidateAvailabilitySuccess(candidateAvailability: AvailabilityBO)
    }

    /**
     * Set candidate availability
     */
    interface OnSetCandidateAvailability {

        fun onSetCandidateAvailabilityError(errorMessage: String, errorCode: Int)

        fun onSetCandidateAvailabilitySuccess()
    }


}
