/*
 * Callback interfaces through which ReferenceCheckInteractor reports outcomes: one pair for the
 * formatted dashboard, one for the referrers URL. Each pair has a success method and an error
 * method with message and code.
 */
package renteto.randstad_candidates.interactor.referencecheck

import renteto.randstad_candidates.model.referencecheck.ReferenceBO
import renteto.randstad_candidates.model.referencecheck.ReferenceCheckExternalDto

interface ReferenceCheckInteractorContract {

    interface OnGetReferenceCheckDashboard {
        fun onGetReferenceCheckDashboardSuccess(referenceCheckDashboardDto: ReferenceBO)
        fun onGetReferenceCheckDashboardError(errorMsg: String, errorCode: Int)
    }

    interface OnGetReferrersUrl {
        fun onGetReferrersUrlSuccess(referenceCheckExternalDto: ReferenceCheckExternalDto?)
        fun onGetReferrersUrlError(errorMsg: String, errorCode: Int)
    }
}
