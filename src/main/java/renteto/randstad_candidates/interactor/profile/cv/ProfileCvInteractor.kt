/*
 * Declares the callback that receives either a CV resume response or an error message with its
 * numeric code.
 */
package renteto.randstad_candidates.interactor.profile.cv

import renteto.randstad_candidates.model.profile.ProfileCvModelResponseDto

interface ProfileCvInteractor {

  interface OnGetCvResumeInfoListener {
    fun onGetCvResumeInfoSuccess(profileCvModelResponse: ProfileCvModelResponseDto)
    fun onGetCvResumeInfoError(errorMessage: String, errorCode: Int)
  }

}
