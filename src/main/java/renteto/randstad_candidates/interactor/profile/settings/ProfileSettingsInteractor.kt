/*
 * Requests the profile settings from the remote profile source and hands the result, or the error
 * message and code, straight to the caller's listener. The interactor registers itself as the
 * remote's callback, and both overrides read the listener saved by getSettingsInfo.
 */
package renteto.randstad_candidates.interactor.profile.settings

import javax.inject.Inject
import renteto.randstad_candidates.model.profile.ProfileSettingsDto
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract
import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl

class ProfileSettingsInteractor @Inject constructor() : MyProfileV2Contract.OnGetProfileSettingsInfoListener {

    private lateinit var profileSettingsInfoListener: ProfileSettingsInteractorContract.OnGetSettingsInfoListener

    @Inject
    lateinit var myProfileV2RemoteImpl: MyProfileV2RemoteImpl

    fun getSettingsInfo(listener: ProfileSettingsInteractorContract.OnGetSettingsInfoListener) {
        // This is saved before the request because the lateinit field is read in either callback;
        // a second call overwrites it.
        this.profileSettingsInfoListener = listener
        myProfileV2RemoteImpl.getSettingsInfo(this)
    }

    override fun onGetProfileSettingsInfoSuccess(settingsInfo: ProfileSettingsDto) {
        profileSettingsInfoListener.onOnGetSettingsInfoSuccess(settingsInfo)
    }

    override fun onGetProfileSettingsInfoError(errorMessage: String, errorCode: Int) {
        profileSettingsInfoListener.onGetSettingsInfoError(errorMessage, errorCode)
    }

}
