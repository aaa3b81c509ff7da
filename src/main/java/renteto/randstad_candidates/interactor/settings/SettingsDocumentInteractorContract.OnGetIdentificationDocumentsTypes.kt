package renteto.randstad_candidates.interactor.settings

import renteto.randstad_candidates.model.IdentificationDocumentTypesDto

/**
 * Receives identification document types; this contract defines no error callback.
 */
interface OnGetIdentificationDocumentsTypes {
    fun onGetDocumentsTypesSuccess(documentsTypes: ArrayList<IdentificationDocumentTypesDto>)
}
