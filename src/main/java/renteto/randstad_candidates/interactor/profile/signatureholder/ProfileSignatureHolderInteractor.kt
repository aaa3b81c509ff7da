/*
 * Relays a signature holder URL request. getSignatureHolderUrl stores the caller's listener and
 * asks the injected remote, passing this object as the remote's callback. The two overrides then
 * forward the outcome to the stored listener, and the error path carries no details.
 */
package renteto.randstad_candidates.interactor.profile.signatureholder

import javax.inject.Inject
import renteto.randstad_candidates.interactor.profile.signatureholder.ProfileSignatureHolderContract.OnGetSignatureHolderUrl
import renteto.randstad_candidates.model.profile.SignatureHolderResponseDto
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract
import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl

class ProfileSignatureHolderInteractor @Inject constructor() : MyProfileV2Contract.OnGetSignatureHolderUrlListener {

  @Inject
  lateinit var myProfileV2RemoteImpl: MyProfileV2RemoteImpl

  /**
   * Only one listener is held, so a second request made before the first answers sends both
   * results to the newer listener.
   */
  lateinit var listenerSignatureHolder: OnGetSignatureHolderUrl

  fun getSignatureHolderUrl(listener: OnGetSignatureHolderUrl) {
    listenerSignatureHolder = listener
    myProfileV2RemoteImpl.getSignatureHolderUrl(this)
  }

  override fun onGetSignatureHolderUrlError() {
    listenerSignatureHolder.OnGetSignatureHolderUrlError()
  }

  override fun onGetSignatureHolderUrlSuccess(signatureHolderResponse: SignatureHolderResponseDto) {
    listenerSignatureHolder.OnGetSignatureHolderUrlSuccess(signatureHolderResponse)
  }
}
