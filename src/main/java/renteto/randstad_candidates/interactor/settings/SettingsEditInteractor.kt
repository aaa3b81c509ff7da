/*
 * Sends changes to a candidate's email and phone, and requests for a phone verification code,
 * through the injected MyProfileRemoteImpl. Each outcome goes to the listener given with that
 * request. Every public method stores its listener in a lateinit field before calling the remote
 * with this object as the callback, so results reach the most recently registered listener of that
 * kind. myProfileRemote must be injected before any request. Each callback relies on its request
 * method having run first; otherwise reading the lateinit listener throws
 * UninitializedPropertyAccessException.
 */
package renteto.randstad_candidates.interactor.settings

import javax.inject.Inject
import okhttp3.RequestBody

import renteto.randstad_candidates.model.PhoneTokenDto
import renteto.randstad_candidates.repository.contract.MyProfileContract
import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl
import renteto.randstad_candidates.utils.CreateContentRequestBody
import renteto.randstad_candidates.interactor.settings.SettingsEditInteractorContract.OnCandidateEmailUpdated
import renteto.randstad_candidates.interactor.settings.SettingsEditInteractorContract.OnCandidatePhoneUpdated
import renteto.randstad_candidates.interactor.settings.SettingsEditInteractorContract.OnCodeSent

class SettingsEditInteractor @Inject constructor() : MyProfileContract.OnChangeEmailFinishedListener, MyProfileContract.OnChangePhoneFinishedListener,
        MyProfileContract.OnSendPhoneCodeFinishedListener {
    lateinit var listenerEmailSettings: OnCandidateEmailUpdated
    lateinit var listenerPhoneSettings: OnCandidatePhoneUpdated
    lateinit var listenerPhoneCode: OnCodeSent
    @Inject
    internal lateinit var myProfileRemote: MyProfileRemoteImpl

    fun updateCandidateEmail(email: String, listener: OnCandidateEmailUpdated) {
        val emailRequestBody: RequestBody
        // The listener is set before the remote call, so it is in place by the time the remote's
        // callback fires.
        listenerEmailSettings = listener
        emailRequestBody = CreateContentRequestBody.createEmailRequestBody(email)
        myProfileRemote.updateCandidateEmail(emailRequestBody, this)
    }

    fun updateCandidatePhone(newPhone: String, newPrefix: String, oldPhone: String?, oldPrefix: String?, listener: OnCandidatePhoneUpdated) {
        val phoneRequestBody: RequestBody
        listenerPhoneSettings = listener
        // The old phone and prefix are passed through as given and may be null.
        phoneRequestBody = CreateContentRequestBody.createPhoneRequestBody(newPhone, newPrefix, oldPhone, oldPrefix)
        myProfileRemote.updateCandidatePhone(phoneRequestBody, this)
    }

    fun sendPhoneCode(newPhone: String, newPrefix: String, listener: OnCodeSent) {
        val phoneRequestBody: RequestBody?
        listenerPhoneCode = listener
        phoneRequestBody = CreateContentRequestBody.createPhoneRequestBody(newPhone, newPrefix, null, null)
        // The remote receives only the bare phone number; the prefix and the request body built
        // above are not sent.
        myProfileRemote.sendPhoneCode(newPhone, this)
    }

    override fun onEmailChangedError(errorMessage: String) {
        listenerEmailSettings.onCandidateEmailUpdatedError(errorMessage)
    }

    override fun onEmailChangedSuccess() {
        listenerEmailSettings.onCandidateEmailUpdatedSuccess()
    }

    override fun onPhoneChangedSuccess() {
        listenerPhoneSettings.onCandidatePhoneUpdatedSuccess()
    }

    override fun onPhoneChangedError(errorMessage: String) {
        listenerPhoneSettings.onCandidatePhoneUpdatedError(errorMessage)
    }

    /**
     * This is a separate outcome for a phone number that is already in use. The token from the
     * remote is forwarded unchanged to the phone-update listener.
     */
    override fun onPhoneExistsError(phoneToken: String) {
        listenerPhoneSettings.onCandidatePhoneExistsError(phoneToken)
    }

    override fun onCodeSentSuccess(phoneTokenDto: PhoneTokenDto?) {
        // A null DTO produces no callback. Otherwise only its validatePhoneToken field is
        // forwarded.
        if (phoneTokenDto != null) listenerPhoneCode.onCodeSentSuccess(phoneTokenDto.validatePhoneToken)
    }

    override fun onCodeSentWithToken(phoneToken: String) {
        // This is a second success path, where the remote supplies the token directly as a string
        // rather than inside a DTO.
        listenerPhoneCode.onCodeSentWithToken(phoneToken)
    }

    override fun onCodeSentError(errorMessage: String) {
        listenerPhoneCode.onCodeSentError(errorMessage)
    }
}
