/*
 * Declares callbacks for documents: getting a download URL, loading document types and loading
 * recent documents.
 */
package renteto.randstad_candidates.interactor.profile.workerdata

import renteto.randstad_candidates.model.DocDownloadDto
import renteto.randstad_candidates.model.DocumentTypesDto
import renteto.randstad_candidates.model.DocumentDto

interface DocumentsInteractor {

interface OnGetDocumentDownloadUrl {
    fun onGetDocumentDownloadUrlSuccess(docDownloadDto: DocDownloadDto)
    fun onGetDocumentDownloadUrlError()
}

interface OnGetDocumentTypesListener {
    /**
     * Declares no error method.
     */
    fun onGetDocumentTypesSucess(documentTypesList: ArrayList<DocumentTypesDto>)
}

interface OnGetDocumentsList {
    /**
     * requestCode is passed on both the success and error paths.
     */
    fun onGetLastDocumentsSuccess(documents: MutableList<DocumentDto>, requestCode: Int)
    fun onGetLastDocumentsError(errorMessage: String?, requestCode: Int)
}
}
