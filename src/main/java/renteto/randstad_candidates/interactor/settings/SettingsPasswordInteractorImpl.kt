/*
 * Changes the account password. It builds a request body from the old and new passwords, then
 * sends it through MyProfileRemoteImpl with itself as the callback. The class implements two
 * callback interfaces, the interactor's onPasswordChanged with capitalized methods and the
 * repository's OnChangePasswordFinishedListener with lowercase methods. Both pairs forward to the
 * same methods of the stored listener. Every callback uses !!, so a callback that arrives before
 * changePassword has set the listener throws NullPointerException.
 */
package renteto.randstad_candidates.interactor.settings

import javax.inject.Inject
import renteto.randstad_candidates.interactor.settings.SettingsPasswordInteractor.onPasswordChanged
import renteto.randstad_candidates.repository.contract.MyProfileContract.OnChangePasswordFinishedListener
import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl
import renteto.randstad_candidates.utils.CreateContentRequestBody

class SettingsPasswordInteractorImpl @Inject constructor() : SettingsPasswordInteractor.onPasswordChanged, OnChangePasswordFinishedListener {
	private var passwordListener: onPasswordChanged? = null

	@Inject
	lateinit var myProfileRemoteImpl: MyProfileRemoteImpl

	/**
	 * The listener is assigned before the request is built and sent, so whichever callback answers
	 * can reach it.
	 */
	fun changePassword(oldPassword: String, newPassword: String, listener: onPasswordChanged) {
		passwordListener = listener
		val passwordBody = CreateContentRequestBody.createPasswordRequestBody(oldPassword, newPassword)
		myProfileRemoteImpl.changePassword(passwordBody, this)
	}

	override fun OnPasswordChangedError(errorMessage: String?) {
		passwordListener!!.OnPasswordChangedError(errorMessage)
	}

	override fun OnPasswordChangedSuccess() {
		passwordListener!!.OnPasswordChangedSuccess()
	}

	override fun onPasswordChangedError(errorMessage: String) {
		// The repository's non-null message is passed on to the listener's method, which takes a
		// nullable String.
		passwordListener!!.OnPasswordChangedError(errorMessage)
	}

	override fun onPasswordChangedSuccess() {
		passwordListener!!.OnPasswordChangedSuccess()
	}
}
