package renteto.randstad_candidates.interactor.profile.workerdata

import renteto.randstad_candidates.model.DocumentTypesDto

/**
 * Receives the available document types; this contract defines no error callback.
 */
interface OnGetDocumentTypesListener {
    fun onGetDocumentTypesSucess(documentTypesList: ArrayList<DocumentTypesDto>)
}
