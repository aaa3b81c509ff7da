package renteto.randstad_candidates.repository.contract

import renteto.randstad_candidates.model.wizards.DocumentsSignedDto

interface OnGetDocumentsSignedServiceListener {
    /**
     * Success can report null documents, so check before use.
     */
    fun onGetDocumentsSignedServiceSuccess(documentsSigned: DocumentsSignedDto?)
    fun onGetDocumentsSignedServiceError(message: String, errorCode: Int)
}
