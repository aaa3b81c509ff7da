/*
 * Fetches CV resume info through the V2 profile remote and relays the outcome. getCvResumeInfo
 * stores the listener and then passes this object as the remote's callback. Both callbacks forward
 * their arguments unchanged to that listener, so it must be set before any result arrives, and a
 * newer call replaces it.
 */
package renteto.randstad_candidates.interactor.profile.cv

import javax.inject.Inject
import renteto.randstad_candidates.model.profile.ProfileCvModelResponseDto
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract
import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl

class ProfileCvInteractorImpl @Inject constructor() : MyProfileV2Contract.OnGetCvResumeInfoListener {
  private lateinit var personalDataListener: ProfileCvInteractor.OnGetCvResumeInfoListener
  @Inject
  lateinit var myProfileV2Remote: MyProfileV2RemoteImpl

  fun getCvResumeInfo(listener: ProfileCvInteractor.OnGetCvResumeInfoListener) {
    personalDataListener = listener
    myProfileV2Remote.getCvResumeInfo(this)
  }

  override fun onGetCvResumeInfoSuccess(cvInfo: ProfileCvModelResponseDto) {
    personalDataListener.onGetCvResumeInfoSuccess(cvInfo)
  }

  override fun onGetCvResumeInfoError(errorMessage: String, errorCode: Int) {
    personalDataListener.onGetCvResumeInfoError(errorMessage, errorCode)
  }

}
