package renteto.randstad_candidates.interactor.settings

/**
 * Outcome of requesting a phone code; the success token may be null.
 */
interface OnCodeSent {
    fun onCodeSentSuccess(validatePhoneToken: String?)

    fun onCodeSentError(errorMessage: String)

    fun onCodeSentWithToken(phoneToken: String)
}
