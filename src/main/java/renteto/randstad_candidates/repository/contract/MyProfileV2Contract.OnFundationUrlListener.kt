package renteto.randstad_candidates.repository.contract

import renteto.randstad_candidates.model.FundationJourneyResponseDto

interface OnFundationUrlListener {
    /**
     * Error takes no arguments, and the success dto is never null.
     */
    fun onFundationUrlError()
    fun onFundationUrlSuccess(dto: FundationJourneyResponseDto)
}
