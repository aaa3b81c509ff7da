package renteto.randstad_candidates.interactor.settings

import renteto.randstad_candidates.model.settings.DeleteAccountReasonsDto

/**
 * Deletion reasons loaded, or an error with a nullable message and errorResId.
 */
interface OnGetAccountDeletionReasons {
    fun onGetAccountDeletionReasonsSuccess(deleteAccountReasons: ArrayList<DeleteAccountReasonsDto>)
    fun onGetAccountDeletionReasonsError(errorMessage: String?, errorResId: Int)
}
