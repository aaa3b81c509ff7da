package renteto.randstad_candidates.interactor

interface ProfileEditInteractorContract {
    /**
     * Result of saving professional info; the error carries a nullable message and a code.
     */
    interface OnPutCandidateProfessionalInfoListener {
        fun onPutCandidateProfessionalInfoSuccess()
        fun onPutCandidateProfessionalInfoError(errorMessage: String?, errorCode: Int)
    }
}
