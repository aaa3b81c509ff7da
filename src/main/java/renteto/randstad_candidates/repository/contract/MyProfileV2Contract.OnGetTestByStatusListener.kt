package renteto.randstad_candidates.repository.contract

import renteto.randstad_candidates.model.profile.tests.TestRequestDto

interface OnGetTestByStatusListener {
    /**
     * The test dto may be null on success, so check before use.
     */
    fun onGetTestByStatusSuccess(dto: TestRequestDto?)

    fun onGetTestByStatusError(message: String, errorCode: Int)
}
