package renteto.randstad_candidates.interactor.settings

/**
 * Outcome of saving the NIF; errors carry a nullable message plus errorResId.
 */
interface OnSetCandidateNif {
    fun onSetCandidateNifSuccess()
    fun onSetCandidateNifError(errorMessage: String?, errorResId: Int)
}
