/*
 * Declares the listener through which professional profile data, which may be null, or an error
 * message and code reaches a caller.
 */
package renteto.randstad_candidates.interactor.profile.professionaldata

import renteto.randstad_candidates.model.profile.ProfileProfessionalDataResponseDto

interface ProfessionalDataInteractor {
  interface OnGetProfessionalDataListener {
    fun onGetProfessionalDataSuccess(profilePersonalDataResponseDto: ProfileProfessionalDataResponseDto?)
    fun onGetProfessionalDataError(errorMessage: String?, errorCode: Int)
  }
}
