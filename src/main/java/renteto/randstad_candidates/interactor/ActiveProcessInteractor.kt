package renteto.randstad_candidates.interactor

import renteto.randstad_candidates.model.ActiveProcessDto

interface ActiveProcessInteractor {

/**
 * Result callbacks for a paged request of active processes.
 */
interface OnGetCandidateActiveProcessListener {
    fun onGetCandidateActiveProcessListenerError(errorMessage: String)
    /**
     * hasMore says whether more pages follow; totalPages is the number of pages.
     */
    fun onGetCandidateActiveProcessListenerSuccess(activeProcessList: List<ActiveProcessDto>, page: Int, hasMore: Boolean, totalPages: Int)
}

/**
 * The error carries an errorCode with the message; success carries nothing.
 */
interface OnHideActiveProcessListener {
    fun onHideActiveProcessListenerError(errorMessage: String, errorCode: Int)
    fun onHideActiveProcessListenerSuccess()
}
}
