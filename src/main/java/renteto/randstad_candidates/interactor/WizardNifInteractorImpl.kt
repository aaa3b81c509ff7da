/*
 * Uploads NIF photos through MyProfileRemoteImpl, passing itself as the service callback, and
 * forwards the success or error to the listener stored by uploadNifPhotos.
 */
package renteto.randstad_candidates.interactor

import javax.inject.Inject
import renteto.randstad_candidates.model.NifDto
import renteto.randstad_candidates.repository.contract.MyProfileContract.OnUploadNifPhotosServiceListener
import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl

class WizardNifInteractorImpl @Inject constructor() : OnUploadNifPhotosServiceListener {

  /**
   * Set by uploadNifPhotos; a callback before that throws UninitializedPropertyAccessException,
   * and a newer upload redirects an earlier upload's result to the newer listener.
   */
  private lateinit var listener: WizardNifInteractor.OnUploadNifPhotosListener

  @Inject
  lateinit var myProfileRemote: MyProfileRemoteImpl


  fun uploadNifPhotos(listener: WizardNifInteractor.OnUploadNifPhotosListener, nif: NifDto) {
    this.listener = listener
    myProfileRemote.uploadNifPhotos(this, nif)
  }

  override fun onUploadNifPhotosServiceSuccess() {
    listener.onUploadNifPhotosSuccess()
  }

  override fun onUploadNifPhotosServiceError(errorMessage: String, errorCode: Int) {
    listener.onUploadNifPhotosError(errorMessage, errorCode)

  }
}
