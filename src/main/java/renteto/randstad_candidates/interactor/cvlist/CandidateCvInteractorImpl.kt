/*
 * Handles a candidate's CVs: listing them, deleting one, fetching a document's download URL and
 * downloading the file to the device. Each public method stores its caller's listener in its own
 * nullable field and then starts the request with this object as the callback. The matching
 * override relays the result through that field with !!, so a callback that arrives before its
 * setter has run throws. onGetCvDownloadUrlSuccess copies fileURL into public_url, which is the
 * field downloadCv downloads from. After a download, the saved copy returned by UtilsFiles
 * replaces the stored DTO before success is reported.
 */
package renteto.randstad_candidates.interactor.cvlist

import javax.inject.Inject
import okhttp3.ResponseBody

import renteto.randstad_candidates.model.DocDownloadDto
import renteto.randstad_candidates.model.cvlist.CandidateCvListDto
import renteto.randstad_candidates.repository.contract.DownloadServiceContract
import renteto.randstad_candidates.repository.contract.MyProfileContract
import renteto.randstad_candidates.repository.remotes.CandidatesRemoteImpl
import renteto.randstad_candidates.repository.remotes.DownloadService
import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl
import renteto.randstad_candidates.utils.UtilsFiles

class CandidateCvInteractorImpl @Inject constructor() : MyProfileContract.OnGetCandidateCvListServiceListener, MyProfileContract.OnDeleteCandidateCvServiceListener,
        MyProfileContract.OnGetDocumentDownloadUrlServiceListener, DownloadServiceContract.OnDownloadServiceListener {

    @Inject
    lateinit var myProfileRemote: MyProfileRemoteImpl
    @Inject
    lateinit var candidatesRemote: CandidatesRemoteImpl

    private var getCvListListener: CandidateCvInteractor.OnGetCandidateCvListListener? = null
    private var deleteCandidateCvListener: CandidateCvInteractor.OnDeleteCandidateCvListener? = null
    private var getCandidateDocumentDownloadUrlListener: CandidateCvInteractor.OnGetCandidateDocumentDownloadUrlListener? = null
    private var downloadCandidateCvListener: CandidateCvInteractor.OnDownloadCandidateCvListener? = null
    /**
     * Kept from downloadCv until the success callback, so the file is saved using this DTO's path.
     * On a successful save it is replaced by the saved copy.
     */
    private var docDownloadDto: DocDownloadDto? = null

    fun getCandidateCvList(listener: CandidateCvInteractor.OnGetCandidateCvListListener) {
        getCvListListener = listener
        myProfileRemote.getCandidateCvList(this)
    }

    override fun onGetCandidateCvListSuccess(dto: CandidateCvListDto?) {
        // The DTO is required to be non-null; its list is passed on unchanged.
        val cvList = dto!!.candidateCvList
        getCvListListener!!.onGetCandidateCvListSuccess(cvList)
    }

    override fun onGetCandidateCvListError(errorCode: Int) {
        getCvListListener!!.onGetCandidateCvListError(errorCode)
    }

    fun deleteCandidateCv(listener: CandidateCvInteractor.OnDeleteCandidateCvListener, cvId: Int) {
        deleteCandidateCvListener = listener
        myProfileRemote.deleteCandidateCv(this, cvId)
    }

    override fun onDeleteCandidateCvSuccess() {
        deleteCandidateCvListener!!.onDeleteCandidateCvSuccess()
    }

    override fun onDeleteCandidateCvError(errorMessage: String, errorCode: Int) {
        // The remote's message and code are not passed on, and the caller only gets a bare error.
        deleteCandidateCvListener!!.onDeleteCandidateCvError()
    }

    fun getCandidateCvDownloadUrl(listener: CandidateCvInteractor.OnGetCandidateDocumentDownloadUrlListener, documentId: Int) {
        getCandidateDocumentDownloadUrlListener = listener
        // A documentId of 0 starts no request, so the listener never receives a callback.
        if (documentId != 0) {
            myProfileRemote.getCvDownloadUrl(this, documentId)
        }
    }

    fun downloadCv(listener: CandidateCvInteractor.OnDownloadCandidateCvListener, docDownloadDto: DocDownloadDto) {
        downloadCandidateCvListener = listener
        val downloadService = DownloadService()
        this.docDownloadDto = docDownloadDto
        downloadService.downloadFile(this, docDownloadDto.public_url)
    }

    override fun onDownloadServiceError(errorMessage: String, errorCode: Int) {
        downloadCandidateCvListener!!.onDownloadCandidateCvError(errorMessage, errorCode)
    }

    override fun onDownloadServiceSuccess(fileBody: ResponseBody) {
        // Success is reported only after the file is written. If the save yields null, the caller
        // gets an error with an empty message and code -1.
        if (saveDownloadFileToDevice(fileBody, docDownloadDto)) {
            downloadCandidateCvListener!!.onDownloadCandidateCvSuccess(docDownloadDto)
        } else {
            downloadCandidateCvListener!!.onDownloadCandidateCvError("", -1)
        }

    }

    private fun saveDownloadFileToDevice(fileBody: ResponseBody, docDto: DocDownloadDto?): Boolean {
        // The DTO's filePath is used as the target, or an empty path when it is null. A non-null
        // result is the saved copy, and it becomes the stored docDownloadDto that the success
        // callback then reports.
        val docDownloadedDto = UtilsFiles.saveDownloadFileToDevice(fileBody, docDto!!, docDto.filePath.orEmpty())

        return if (docDownloadedDto != null) {
            docDownloadDto = docDownloadedDto
            true
        } else {
            false
        }
    }

    override fun onGetCvDownloadUrlSuccess(dto: DocDownloadDto?) {
        // Copies fileURL into public_url so the DTO can be handed straight to downloadCv.
        dto!!.public_url = dto.fileURL
        getCandidateDocumentDownloadUrlListener!!.onGetCvDownloadUrlSuccess(dto)
    }

    override fun onGetCvDownloadUrlError(errorMessage: String, errorCode: Int) {
        getCandidateDocumentDownloadUrlListener!!.onGetCvDownloadUrlError()
    }
}
