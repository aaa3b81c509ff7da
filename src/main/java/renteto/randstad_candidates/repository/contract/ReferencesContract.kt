/*
 * Declares the callbacks for the reference check requests: loading the dashboard, getting the
 * referrers link and opening a process. Each reports success or an error with a message and code.
 * Both success methods that carry data take nullable DTOs, so receivers must handle null.
 */
package renteto.randstad_candidates.repository.contract

import renteto.randstad_candidates.model.referencecheck.ReferencesDto
import renteto.randstad_candidates.model.referencecheck.ReferenceCheckExternalDto

interface ReferencesContract {

interface OnGetReferenceCheckDashboard {
    fun onGetReferenceCheckDashboardServiceSuccess(references: ReferencesDto?)
    fun onGetReferenceCheckDashboardServiceError(error: String, code: Int)
}

interface OnGetReferrersUrl {
    fun onGetReferrersUrlServiceSuccess(referrers: ReferenceCheckExternalDto?)
    fun onGetReferrersUrlServiceError(error: String, code: Int)
}

interface OnOpenReferenceCheckProcess {
    fun onOpenReferenceCheckProcessServiceSuccess()
    fun onOpenReferenceCheckProcessServiceError(error: String, code: Int)
}
}
