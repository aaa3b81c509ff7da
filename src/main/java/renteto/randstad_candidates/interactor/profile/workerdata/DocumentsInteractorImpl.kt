/*
 * Fetches a candidate's document list, the document types and document downloads from remote
 * services, and passes each result to a listener supplied by the caller. Each public request
 * stores its listener in a field, then hands this object as the callback to a newly created
 * remote. The matching service callback later forwards to whichever listener of that kind was
 * stored last. A downloaded body is saved to device storage through UtilsFiles. The saved
 * DocDownloadDto is kept in docDownloadDto before the download listener is notified.
 */
package renteto.randstad_candidates.interactor.profile.workerdata

import java.util.Objects
import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.ResponseBody

import renteto.randstad_candidates.model.DocDownloadDto
import renteto.randstad_candidates.model.DocumentDto
import renteto.randstad_candidates.model.DocumentTypesDto
import renteto.randstad_candidates.repository.contract.CommonsServiceContract
import renteto.randstad_candidates.repository.contract.DocumentsServiceContract
import renteto.randstad_candidates.repository.contract.DownloadServiceContract
import renteto.randstad_candidates.repository.remotes.CommonsRemoteImplOld
import renteto.randstad_candidates.repository.remotes.DocumentsRemoteImpl
import renteto.randstad_candidates.utils.UtilsFiles
import renteto.randstad_candidates.utils.enumerables.FilesTypes
import renteto.randstad_candidates.interactor.profile.workerdata.DocumentsInteractor.OnGetDocumentDownloadUrl
import renteto.randstad_candidates.interactor.profile.workerdata.DocumentsInteractor.OnGetDocumentTypesListener
import renteto.randstad_candidates.interactor.profile.workerdata.DocumentsInteractor.OnGetDocumentsList

class DocumentsInteractorImpl @Inject constructor() : DocumentsServiceContract.OnGetDocumentsServiceListener,
        DocumentsServiceContract.OnGetDocumentsDownloadServiceListener,
        CommonsServiceContract.OnCommonsGetDocumentTypesServiceListener,
        DownloadServiceContract.OnDownloadServiceListener {
    /**
     * Replaced on every getLastDocuments call, so responses to overlapping requests all go to the
     * most recent listener.
     */
    private var listener: OnGetDocumentsList? = null
    private var listenerDocumentTypes: OnGetDocumentTypesListener? = null
    private var listenerDownloadUrl: OnGetDocumentDownloadUrl? = null
    /**
     * Assigned only by saveDownloadFileToDevice when UtilsFiles returns a saved DTO; this stored
     * DTO is what the download listener receives.
     */
    private var docDownloadDto: DocDownloadDto? = null

    fun getLastDocuments(listener: OnGetDocumentsList?, requestCode: Int, candidateId: String?, orderByColumn: String?, order: String?) {
        this.listener = listener
        DocumentsRemoteImpl().getDocuments(this, requestCode, candidateId, orderByColumn, order)
    }

    override fun onGetDocumentsServiceSuccess(documentDtoList: List<DocumentDto>, requestCode: Int) {
        // Hands over a mutable copy of the list and returns requestCode unchanged, so the caller
        // can match the response to its request.
        listener?.onGetLastDocumentsSuccess(documentDtoList.toMutableList(), requestCode)
    }

    override fun onGetDocumentsServiceError(errorMessage: String, requestCode: Int) {
        listener?.onGetLastDocumentsError(errorMessage, requestCode)
    }

    fun getDocumentDownloadUrl(listenerDownloadUrl: OnGetDocumentDownloadUrl?, candidateId: Long, docId: Long?) {
        this.listenerDownloadUrl = listenerDownloadUrl
        DocumentsRemoteImpl().getDocumentDownloadUrl(this, candidateId, docId)
    }

    override fun onGetDocumentsDownloadServiceSuccess(responseBody: ResponseBody) {
        val docDownloadDto = DocDownloadDto()
        // The file name comes from the MIME subtype: a content type of application/pdf gives
        // mydocument.pdf, while mimeType keeps the full type string.
        docDownloadDto.fileName = "mydocument." + responseBody.contentType()?.subtype
        docDownloadDto.mimeType = Objects.requireNonNull<MediaType>(responseBody.contentType()).toString()
        // The listener is notified only when the save succeeds. It receives the DTO returned by
        // UtilsFiles, not the local one built above.
        if (saveDownloadFileToDevice(responseBody, docDownloadDto))
            listenerDownloadUrl?.onGetDocumentDownloadUrlSuccess(this.docDownloadDto!!)
    }

    override fun onGetDocumentsDownloadServiceError(errorMessage: String, requestCode: Int) {
        listenerDownloadUrl?.onGetDocumentDownloadUrlError()
    }

    fun getDocumentTypes(listenerDocumentTypes: OnGetDocumentTypesListener?) {
        this.listenerDocumentTypes = listenerDocumentTypes
        CommonsRemoteImplOld().getDocumentTypes(this)
    }

    override fun onCommonsGetDocumentTypesServiceSucess(documentTypesList: ArrayList<DocumentTypesDto>) {
        listenerDocumentTypes?.onGetDocumentTypesSucess(documentTypesList)
    }

    /**
     * Returns true and stores the saved DTO in docDownloadDto when UtilsFiles returns non-null. On
     * null it returns false and the field keeps its previous value. The docDownloadDto argument
     * must not be null.
     */
    private fun saveDownloadFileToDevice(responseBody: ResponseBody, docDownloadDto: DocDownloadDto?): Boolean {
        val savedDto = UtilsFiles.saveDownloadFileToDevice(responseBody, docDownloadDto!!, FilesTypes.DOCUMENTS.path)
        if (savedDto != null) {
            this.docDownloadDto = savedDto
            return true
        }
        return false
    }

    /**
     * Saves this body using the DTO kept from the last successful save.
     */
    override fun onDownloadServiceSuccess(fileBody: ResponseBody) {
        saveDownloadFileToDevice(fileBody, docDownloadDto)
    }

    override fun onDownloadServiceError(errorMessage: String, errorCode: Int) {

    }
}
