package renteto.randstad_candidates.interactor.settings

/**
 * Outcome of saving the NIE; errors carry a nullable message plus errorResId.
 */
interface OnSetCandidateNie {
    fun onSetCandidateNieSuccess()
    fun onSetCandidateNieError(errorMessage: String?, errorResId: Int)
}
