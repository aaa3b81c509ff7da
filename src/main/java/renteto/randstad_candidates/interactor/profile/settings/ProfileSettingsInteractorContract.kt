/*
 * Declares the callbacks that give a caller the settings data, possibly null, or an error message
 * with its code.
 */
package renteto.randstad_candidates.interactor.profile.settings

import renteto.randstad_candidates.model.profile.ProfileSettingsDto

interface ProfileSettingsInteractorContract {
    interface OnGetSettingsInfoListener  {
        fun onOnGetSettingsInfoSuccess(settingsInfo: ProfileSettingsDto?)
        fun onGetSettingsInfoError(errorMessage: String?, errorCode: Int)
    }
}
