/*
 * Sends a professional-data request to the remote profile source and forwards its result unchanged
 * to the caller's listener. The interactor itself serves as the remote's callback, so a response
 * lands in one of the two overrides, and both of them read the stored listener.
 */
package renteto.randstad_candidates.interactor.profile.professionaldata

import javax.inject.Inject
import renteto.randstad_candidates.model.profile.ProfileProfessionalDataResponseDto
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract
import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl

class ProfessionalDataInteractorImpl @Inject constructor() : MyProfileV2Contract.OnGetProfileProfessionalDataListener {

  private lateinit var personalDataListener: ProfessionalDataInteractor.OnGetProfessionalDataListener

  @Inject
  lateinit var myProfileV2Remote: MyProfileV2RemoteImpl

  fun getProfessionalData(listener: ProfessionalDataInteractor.OnGetProfessionalDataListener) {
    // This is stored before the remote call because both callbacks read it; calling again replaces
    // the listener for any response still pending.
    this.personalDataListener = listener
    myProfileV2Remote.getProfessionalData(this)
  }

  override fun onGetProfileProfessionalDataSuccess(profilePersonalDataResponseDto: ProfileProfessionalDataResponseDto) {
    personalDataListener.onGetProfessionalDataSuccess(profilePersonalDataResponseDto)
  }

  override fun onGetProfileProfessionalDataError(errorMessage: String, errorCode: Int) {
    personalDataListener.onGetProfessionalDataError(errorMessage, errorCode)
  }
}
