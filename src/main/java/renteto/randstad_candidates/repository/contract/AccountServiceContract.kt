/*
 * Groups the callbacks that account services use to report the end of a request. Most pair a
 * success method, carrying the result if there is one, with an error method that gives a message
 * and an Int code.
 */
package renteto.randstad_candidates.repository.contract

import renteto.randstad_candidates.model.OAuthAccessReturnDto
import renteto.randstad_candidates.model.candidate.CandidateRequestDto

interface AccountServiceContract {

    interface OnAccountRegisterSocialFinishedServiceListener {

        fun onAccountRegisterSocialServiceSuccess(candidate: CandidateRequestDto)
        fun onAccountRegisterSocialServiceError(errorMessage: String, errorCode: Int)
    }

    interface OnAccountLoggingSocialFinishedServiceListener {

        fun onAccountLoggingSocialServiceSuccess(token: OAuthAccessReturnDto)
        fun onAccountLoggingSocialServiceError(errorMessage: String, errorCode: Int)
    }

    interface OnAccountLoggingFinishedServiceListener {

        fun onAccountLoggingServiceSuccess(token: OAuthAccessReturnDto)
        fun onAccountLoggingServiceError(errorMessage: String, errorCode: Int)
    }

    /**
     * Success carries no data, as in the legal terms listener below.
     */
    interface OnAccountUpdatePrivacyPolicyServiceListener {

        fun onAccountUpdatePrivacyPolicyServiceSuccess()
        fun onAccountUpdatePrivacyPolicyServiceError(errorMessage: String, errorCode: Int)
    }

    interface OnAccountUpdateLegalTermsServiceListener {

        fun onAccountUpdateLegalTermsServiceSuccess()
        fun onAccountUpdateLegalTermsServiceError(errorMessage: String, errorCode: Int)
    }

    /**
     * Adds a third outcome, partial success, which still passes a CandidateRequestDto, so
     * implementers must handle three results rather than two.
     */
    interface OnAccountCVRegisterFinishedServiceListener {

        fun onAccountRegisterCVServiceSuccess(candidate: CandidateRequestDto)
        fun onAccountRegisterCVServiceError(errorMessage: String, errorCode: Int)
        fun onAccountRegisterCVServicePartialSuccess(candidate: CandidateRequestDto)
    }
}
