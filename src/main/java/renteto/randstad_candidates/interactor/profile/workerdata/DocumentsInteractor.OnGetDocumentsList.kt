package renteto.randstad_candidates.interactor.profile.workerdata

import renteto.randstad_candidates.model.DocumentDto

/**
 * Results of a document list request; both callbacks pass back the requestCode given to the
 * request.
 */
interface OnGetDocumentsList {
    fun onGetLastDocumentsSuccess(documents: MutableList<DocumentDto>, requestCode: Int)
    fun onGetLastDocumentsError(errorMessage: String?, requestCode: Int)
}
