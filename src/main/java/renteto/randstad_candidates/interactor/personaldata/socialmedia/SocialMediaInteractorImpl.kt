/*
 * Sends a list of social network entries to the injected remote for saving and passes the remote's
 * result on to the caller's listener. The caller's listener is stored in a field because the
 * remote reports back to this object rather than to the caller. updateSocialMedia must run before
 * any callback arrives.
 */
package renteto.randstad_candidates.interactor.personaldata.socialmedia

import java.util.ArrayList
import javax.inject.Inject

import renteto.randstad_candidates.interactor.personaldata.socialmedia.SocialMediaInteractor.OnUpdateSocialMediaListener
import renteto.randstad_candidates.model.profile.SocialNetworkResponseDto
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract.OnUpdateProfileSocialDataListener
import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl

class SocialMediaInteractorImpl @Inject constructor() : OnUpdateProfileSocialDataListener{
  @Inject
  lateinit var myProfileV2Remote: MyProfileV2RemoteImpl
  /**
   * Holds only the most recent caller. Because it is lateinit, reading it before the first
   * updateSocialMedia call throws.
   */
  private lateinit var updateSocialMediaListener: OnUpdateSocialMediaListener

  fun updateSocialMedia(listener: OnUpdateSocialMediaListener, arrayList: ArrayList<SocialNetworkResponseDto>){
    updateSocialMediaListener = listener
    myProfileV2Remote.updateSocialData(this, arrayList)
  }

  override fun onUpdateProfileSocialDataError(errorMessage: String, errorCode: Int) {
    updateSocialMediaListener.onUpdateSocialMediaError(errorMessage, errorCode)
  }

  override fun onUpdateProfileSocialDataSuccess() {
    updateSocialMediaListener.onUpdateSocialMediaSuccess()
  }
}
