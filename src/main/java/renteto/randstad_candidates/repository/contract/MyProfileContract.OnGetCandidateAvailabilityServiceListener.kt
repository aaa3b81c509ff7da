package renteto.randstad_candidates.repository.contract

import renteto.randstad_candidates.model.commons.availability.AvailabilityItemDto

interface OnGetCandidateAvailabilityServiceListener {
    /**
     * The success dto may be null, so check it before reading availability.
     */
    fun onGetCandidateAvailabilityServiceSuccess(dto: AvailabilityItemDto?)
    fun onGetCandidateAvailabilityServiceError(message: String, errorCode: Int)
}
