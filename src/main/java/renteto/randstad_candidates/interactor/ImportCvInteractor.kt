package renteto.randstad_candidates.interactor

/**
 * Callback contract that reports whether a candidate CV upload succeeded, or failed with an
 * optional message.
 */
interface ImportCvInteractor {
    interface OnUploadCandidateCvFinishedListener {
        fun onUploadCandidateCvSuccess()
        fun onUploadCandidateCvError(errorMessage: String?)
    }
}
