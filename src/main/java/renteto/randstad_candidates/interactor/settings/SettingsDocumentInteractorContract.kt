package renteto.randstad_candidates.interactor.settings

import renteto.randstad_candidates.model.IdentificationDocumentTypesDto

interface SettingsDocumentInteractorContract {

/**
 * Receives identification document types; this contract defines no error callback.
 */
interface OnGetIdentificationDocumentsTypes {
    fun onGetDocumentsTypesSuccess(documentsTypes: ArrayList<IdentificationDocumentTypesDto>)
}

/**
 * Outcome of saving the NIE; errors carry a nullable message plus errorCode.
 */
interface OnSetCandidateNie {
    fun onSetCandidateNieSuccess()
    fun onSetCandidateNieError(errorMessage: String?, errorCode: Int)
}

/**
 * Outcome of saving the NIF; errors carry a nullable message plus errorCode.
 */
interface OnSetCandidateNif {
    fun onSetCandidateNifSuccess()
    fun onSetCandidateNifError(errorMessage: String?, errorCode: Int)
}
}
