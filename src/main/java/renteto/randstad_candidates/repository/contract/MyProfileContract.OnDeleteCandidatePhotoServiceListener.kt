package renteto.randstad_candidates.repository.contract

/**
 * Each error callback here gets the service message plus its numeric error code.
 */
interface OnDeleteCandidatePhotoServiceListener {
    fun onDeleteCandidatePhotoServiceSuccess()

    fun onDeleteCandidatePhotoServiceError(
        serviceMessage: String,
        serviceErrorCode: Int
    )
}
