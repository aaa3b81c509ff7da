/*
 * Callbacks for updating the candidate's email and phone and for sending a code, each with success
 * and error methods.
 */
package renteto.randstad_candidates.interactor.settings

interface SettingsEditInteractorContract {

interface OnCandidateEmailUpdated {
    fun onCandidateEmailUpdatedSuccess()

    fun onCandidateEmailUpdatedError(errorMessage: String)
}

interface OnCandidatePhoneUpdated {
    fun onCandidatePhoneUpdatedSuccess()

    fun onCandidatePhoneUpdatedError(errorMessage: String)

    /**
     * Phone update and code sending each have a third outcome that carries a phone token.
     */
    fun onCandidatePhoneExistsError(phoneToken: String)
}

interface OnCodeSent {
    fun onCodeSentSuccess(validatePhoneToken: String?)

    fun onCodeSentError(errorMessage: String)

    fun onCodeSentWithToken(phoneToken: String)
}
}
