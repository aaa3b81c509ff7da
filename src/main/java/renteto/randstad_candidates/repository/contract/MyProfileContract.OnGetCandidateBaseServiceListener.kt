package renteto.randstad_candidates.repository.contract

import renteto.randstad_candidates.model.candidate.CandidateBaseDto

interface OnGetCandidateBaseServiceListener {
    /**
     * Success may deliver null instead of a candidate base dto.
     */
    fun onGetCandidateBaseServiceSuccess(inputDto: CandidateBaseDto?)

    fun onGetCandidateBaseServiceError(serviceMessage: String, serviceErrorCode: Int)
}
