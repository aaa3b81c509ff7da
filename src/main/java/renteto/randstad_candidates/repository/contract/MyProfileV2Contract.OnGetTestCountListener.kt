package renteto.randstad_candidates.repository.contract

import renteto.randstad_candidates.model.profile.tests.TestCountDto

interface OnGetTestCountListener {
    /**
     * The test count dto is nullable on the success path.
     */
    fun onGetTestCountSuccess(dto: TestCountDto?)

    fun onGetTestCountError(message: String, errorCode: Int)
}
