package renteto.randstad_candidates.interactor.profile.workerdata

import renteto.randstad_candidates.model.DocDownloadDto

/**
 * Callbacks for a document download; success carries the details of the file saved on the device.
 */
interface OnGetDocumentDownloadUrl {
    fun onGetDocumentDownloadUrlSuccess(docDownloadDto: DocDownloadDto)
    fun onGetDocumentDownloadUrlError()
}
