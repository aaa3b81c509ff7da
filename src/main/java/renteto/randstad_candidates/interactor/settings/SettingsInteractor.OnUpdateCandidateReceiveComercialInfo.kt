package renteto.randstad_candidates.interactor.settings

/**
 * Outcome of updating commercial-info reception; errors carry a nullable message and errorCode.
 */
interface OnUpdateCandidateReceiveComercialInfo {
    fun onUpdateCandidateReceiveComercialInfoSuccess()
    fun onUpdateCandidateReceiveComercialInfoError(errorMessage: String?, errorCode: Int)
}
