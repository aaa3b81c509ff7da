package renteto.randstad_candidates.interactor

import renteto.randstad_candidates.model.NameDto
import renteto.randstad_candidates.model.PersonalInfoDto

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

    /**
     * Result of saving personal info: the info the server kept, or a message and a code.
     */
    interface onPutCandidatePersonalInfoListener {
        fun onPutCandidatePersonalInfoSuccess(personalInfoDto: PersonalInfoDto?)
        fun onPutCandidatePersonalInfoError(errorMessage: String?, errorCode: Int)
    }
}
