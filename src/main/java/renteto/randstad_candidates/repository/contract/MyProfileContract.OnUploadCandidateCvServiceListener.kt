package renteto.randstad_candidates.repository.contract

interface OnUploadCandidateCvServiceListener {
    /**
     * Upload success has no payload, and failures report a message and code.
     */
    fun onUploadCandidateCvServiceSuccess()

    fun onUploadCandidateCvServiceError(serviceMessage: String, serviceErrorCode: Int)
}
