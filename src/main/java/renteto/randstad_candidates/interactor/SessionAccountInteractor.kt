/*
 * Callback interfaces for account sessions: login, logout, registration, and updating acceptance
 * of legal terms and the privacy policy. Errors pass a message and a code, and logout only reports
 * success.
 */
package renteto.randstad_candidates.interactor

import renteto.randstad_candidates.model.OAuthAccessReturnDto
import renteto.randstad_candidates.model.candidate.CandidateRequestDto

interface SessionAccountInteractor {

    interface OnAccountLogginFinishedListener {
        /**
         * On success, the login returns the OAuthAccessReturnDto.
         */
        fun onAccountLogginSuccess(oAuthAccessReturnDto: OAuthAccessReturnDto)
        fun onAccountLogginError(error: String, errorCode: Int)
    }

    interface OnLogoutAccountListener {
        fun OnLogoutAccountSuccess()
    }

    /**
     * Unlike OnRegisterAccountListener, this adds a partial-success outcome. Both success
     * callbacks receive the CandidateRequestDto.
     */
    interface OnRegisterAccountCVListener {
        fun onRegisterAccountSuccess(candidateRequest: CandidateRequestDto)
        fun onRegisterAccountPartialSuccess(candidateRequest: CandidateRequestDto)
        fun onRegisterAccountError(errorMessage: String, errorCode: Int)
    }

    interface OnRegisterAccountListener {
        fun onRegisterAccountSuccess(candidateRequest: CandidateRequestDto)
        fun onRegisterAccountError(errorMessage: String, errorCode: Int)
    }

    interface OnUpdateLegalTerms {
        fun onUpdateLegalTermsSuccess()
        fun onUpdateLegalTermsError(errorMessage: String, errorCode: Int)
    }

    interface OnUpdatePrivacyPolicy {
        fun onUpdatePrivacyPolicySuccess()
        fun onUpdatePrivacyPolicyError(errorMessage: String, errorCode: Int)
    }
}
