package renteto.randstad_candidates.repository.contract

interface OnOpenReferenceCheckProcess {
    /**
     * Opening the process returns no data, and errors pass a message and code.
     */
    fun onOpenReferenceCheckProcessServiceSuccess()
    fun onOpenReferenceCheckProcessServiceError(error: String, code: Int)
}
