/*
 * Sends candidate profile edits (professional info, name and personal info) to the profile remote.
 * Professional-info results return to this object, which forwards them to the listener stored by
 * putCandidateProfessionalInfo. Name and personal-info requests give the caller's listener
 * straight to the remote, so their results never pass through this class.
 */
package renteto.randstad_candidates.interactor

import javax.inject.Inject
import renteto.randstad_candidates.model.NameDto
import renteto.randstad_candidates.model.PersonalInfoDto
import renteto.randstad_candidates.model.ProfessionalInfoOutputDto
import renteto.randstad_candidates.repository.contract.CandidatesContract.OnPutCandidateProfessionalInfoServiceListener
import renteto.randstad_candidates.repository.remotes.CandidatesRemoteImpl
import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl

class ProfileEditInteractor @Inject constructor() : OnPutCandidateProfessionalInfoServiceListener {
    /**
     * Set by putCandidateProfessionalInfo and never cleared; a later call replaces it, so
     * overlapping saves report to the newest caller.
     */
    private var putCandidateProfessionalInfoListener: ProfileEditInteractorContract.OnPutCandidateProfessionalInfoListener? =
        null
    @Inject
    @JvmField
    var candidatesRemote: CandidatesRemoteImpl? = null
    @Inject
    lateinit var myProfileRemoteImpl: MyProfileRemoteImpl

    fun putCandidateProfessionalInfo(listener: ProfileEditInteractorContract.OnPutCandidateProfessionalInfoListener, professionalInfoOutputDto: ProfessionalInfoOutputDto) {
        putCandidateProfessionalInfoListener = listener
        // Passes this object as the callback, so the answer arrives in the
        // onPutCandidateProfessionalInfoService methods below.
        myProfileRemoteImpl.updateCandidateProfessionalInfo(professionalInfoOutputDto, this)
    }

    fun putCandidateNameInfo(listener: ProfileEditInteractorContract.OnPutCandidateNameInfoListener, nameDto: NameDto) {
        // The caller's listener goes directly to the remote, and nothing here records or sees the
        // result.
        myProfileRemoteImpl.putCandidateName(nameDto, listener)
    }

    override fun onPutCandidateProfessionalInfoServiceSuccess() {
        if (putCandidateProfessionalInfoListener != null) {
            putCandidateProfessionalInfoListener?.onPutCandidateProfessionalInfoSuccess()
        }
    }

    override fun onPutCandidateProfessionalInfoServiceError(
        errorMessage: String,
        errorCode: Int
    ) {
        if (putCandidateProfessionalInfoListener != null) {
            // Both the message and the code reach the caller.
            putCandidateProfessionalInfoListener?.onPutCandidateProfessionalInfoError(errorMessage, errorCode)
        }
    }

    fun putCandidatePersonalInfo(listener: ProfileEditInteractorContract.onPutCandidatePersonalInfoListener, personalInfoDto: PersonalInfoDto) {
        // As with the name update, the result goes straight to the caller's listener.
        myProfileRemoteImpl.updateCandidatePersonalInfo(personalInfoDto, listener)
    }
}
