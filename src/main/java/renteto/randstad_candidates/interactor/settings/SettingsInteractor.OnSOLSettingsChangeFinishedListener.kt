package renteto.randstad_candidates.interactor.settings

import renteto.randstad_candidates.model.SettingBO

/**
 * Outcome of changing SOL settings; the returned SettingBO and error message may be null.
 */
interface OnSOLSettingsChangeFinishedListener {
    fun onSOLSettingsChangeSuccess(settingBO: SettingBO?)
    fun onSOLSettingsChangeError(errorMessage: String?)
}
