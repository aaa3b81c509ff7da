/*
 * Sends a password-recovery request for an email to the profile remote and relays the remote's
 * success or error callback to the caller's listener. The listener is stored per call, so
 * recoveryCandidatePassword must run before either callback, and a later call replaces the earlier
 * listener.
 */
package renteto.randstad_candidates.interactor

import javax.inject.Inject
import renteto.randstad_candidates.interactor.ForgotInteractor.OnRecoveryCandidatePassword
import renteto.randstad_candidates.model.email.EmailDto
import renteto.randstad_candidates.repository.contract.MyProfileContract
import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl

class ForgotInteractorImpl @Inject constructor() : MyProfileContract.OnRememberPassServiceListener {

  private var onRecoveryCandidatePasswordListener: OnRecoveryCandidatePassword? = null
  @Inject
  lateinit var myProfileRemote: MyProfileRemoteImpl

  fun recoveryCandidatePassword(emailDto: EmailDto, listener: OnRecoveryCandidatePassword) {
    this.onRecoveryCandidatePasswordListener = listener
    // Passes itself as the callback target, so the result returns through the two overrides below.
    myProfileRemote.rememberPass(emailDto, this)
  }

  override fun onRememberPassServiceError(errorMessage: String, errorCode: Int) {
    onRecoveryCandidatePasswordListener!!.onCandidateRecoveryPassError(errorMessage, errorCode)
  }

  override fun onRememberPassServiceSuccess() {
    onRecoveryCandidatePasswordListener!!.onCandidateRecoveryPassSuccess()
  }
}
