package renteto.randstad_candidates.repository.contract

import renteto.randstad_candidates.model.referencecheck.ReferencesDto

interface OnGetReferenceCheckDashboard {
    /**
     * The references dto is non-null whenever success is called.
     */
    fun onGetReferenceCheckDashboardServiceSuccess(references: ReferencesDto)
    fun onGetReferenceCheckDashboardServiceError(error: String, code: Int)
}
