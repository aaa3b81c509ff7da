package renteto.randstad_candidates.interactor

import renteto.randstad_candidates.model.ActiveProcessDto

/**
 * Result callbacks for a paged request of active processes.
 */
interface `ActiveProcessInteractor$OnGetCandidateActiveProcessListener` {
    fun onGetCandidateActiveProcessListenerError(errorMessage: String)
    /**
     * isRefresh is an Int, not a Boolean flag.
     */
    fun onGetCandidateActiveProcessListenerSuccess(activeProcessList: List<ActiveProcessDto>, page: Int, isFiltered: Boolean, isRefresh: Int)
}
