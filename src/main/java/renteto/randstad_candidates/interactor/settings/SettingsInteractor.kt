package renteto.randstad_candidates.interactor.settings

import renteto.randstad_candidates.model.settings.DeleteAccountReasonsDto
import renteto.randstad_candidates.model.SettingBO

interface SettingsInteractor {

/**
 * Outcome of account deletion; errors give only errorCode, never a message.
 */
interface OnDeleteCandidateFinishedListener {
    fun onCandidateDeletedSuccess()
    fun onCandidateDeletedError(errorCode: Int)
}

/**
 * Deletion reasons loaded, or an error with a nullable message and errorCode.
 */
interface OnGetAccountDeletionReasons {
    fun onGetAccountDeletionReasonsSuccess(deleteAccountReasons: ArrayList<DeleteAccountReasonsDto>)
    fun onGetAccountDeletionReasonsError(errorMessage: String?, errorCode: Int)
}

/**
 * Outcome of changing SOL settings; the returned SettingBO and error message may be null.
 */
interface OnSOLSettingsChangeFinishedListener {
    fun onSOLSettingsChangeSuccess(settingBO: SettingBO?)
    fun onSOLSettingsChangeError(errorMessage: String?)
}

/**
 * Outcome of updating commercial-info reception; errors carry a nullable message and errorCode.
 */
interface OnUpdateCandidateReceiveComercialInfo {
    fun onUpdateCandidateReceiveComercialInfoSuccess()
    fun onUpdateCandidateReceiveComercialInfoError(errorMessage: String?, errorCode: Int)
}
}
