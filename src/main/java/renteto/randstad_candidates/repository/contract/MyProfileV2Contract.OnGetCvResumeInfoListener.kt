package renteto.randstad_candidates.repository.contract

import renteto.randstad_candidates.model.profile.ProfileCvModelResponseDto

interface OnGetCvResumeInfoListener {
    /**
     * Resume info may be null on success, so guard before reading.
     */
    fun onGetCvResumeInfoSuccess(profileCvModelResponseDto: ProfileCvModelResponseDto?)

    fun onGetCvResumeInfoError(errorMessage: String, errorCode: Int)
}
