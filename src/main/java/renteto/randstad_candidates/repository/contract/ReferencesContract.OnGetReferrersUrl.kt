package renteto.randstad_candidates.repository.contract

import renteto.randstad_candidates.model.referencecheck.ReferenceCheckExternalDto

interface OnGetReferrersUrl {
    /**
     * The referrers dto is non-null whenever success is called.
     */
    fun onGetReferrersUrlServiceSuccess(referrers: ReferenceCheckExternalDto)
    fun onGetReferrersUrlServiceError(error: String, code: Int)
}
