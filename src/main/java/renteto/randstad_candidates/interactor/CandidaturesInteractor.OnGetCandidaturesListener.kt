package renteto.randstad_candidates.interactor

import renteto.randstad_candidates.model.CandidatureValuesModelDto

interface `CandidaturesInteractor$OnGetCandidaturesListener` {
    /**
     * The dto may be null even on success.
     */
    fun onGetCandidatureValuesSuccess(dto: CandidatureValuesModelDto?)
    fun onGetCandidatureValuesError(errorMessage: String, errorCode: Int)
}
