package renteto.randstad_candidates.interactor

import renteto.randstad_candidates.model.NameDto

interface ProfileEditInteractorContract {
    /**
     * Result of saving professional info; the error carries a nullable message and a code.
     */
    interface OnPutCandidateProfessionalInfoListener {
        fun onPutCandidateProfessionalInfoSuccess()
        fun onPutCandidateProfessionalInfoError(errorMessage: String?, errorCode: Int)
    }

    /**
     * Result of saving the candidate's name; success carries the name the server answered with.
     */
    interface OnPutCandidateNameInfoListener {
        fun onPutCandidateNameInfoSucess(dto: NameDto?)
        fun onPutCandidateNameInfoError(errorMessage: String, errorCode: Int)
    }
}
