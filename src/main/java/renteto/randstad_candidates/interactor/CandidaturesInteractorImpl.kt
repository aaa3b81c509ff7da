/*
 * Fetches candidature values and downloads the active job search certificate, reporting results
 * through listener callbacks. Each request stores its listener and hands this object to a remote
 * as the reply target. The certificate bytes are named from the response content type and written
 * to the documents folder through UtilsFiles. The saved file's descriptor is stored in
 * certificateDownload before the listener hears of success, and a failed save is reported as a
 * certificate error.
 */
package renteto.randstad_candidates.interactor

import java.util.Objects
import javax.inject.Inject
import okhttp3.ResponseBody
import renteto.randstad_candidates.model.CandidatureValuesModelDto
import renteto.randstad_candidates.model.DocDownloadDto
import renteto.randstad_candidates.repository.contract.CandidatesContract
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract
import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl
import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl
import renteto.randstad_candidates.utils.UtilsFiles
import renteto.randstad_candidates.utils.enumerables.FilesTypes

class CandidaturesInteractorImpl @Inject constructor() : CandidatesContract.OnGetCandidatureValues, MyProfileV2Contract.OnGetActiveJobSearchCertificateListener {

    /**
     * This listener is nullable, so candidature replies that arrive before any request are dropped
     * instead of throwing.
     */
    private var candidaturesListener: CandidaturesInteractor.OnGetCandidaturesListener? = null

    /**
     * This is lateinit, so a certificate callback before getActiveJobSearcCertificate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var certificateListener: CandidaturesInteractor.OnGetCertificateListener

    /**
     * Holds the descriptor returned by the last successful save and stays unset until one
     * succeeds.
     */
    lateinit var certificateDownload: DocDownloadDto

    @Inject
    lateinit var myProfileV2Service: MyProfileV2RemoteImpl

    @Inject
    lateinit var myProfileRemoteImpl: MyProfileRemoteImpl

    fun getCandidaturesValues(listener: CandidaturesInteractor.OnGetCandidaturesListener) {
        candidaturesListener = listener
        myProfileRemoteImpl.getCandidatureValues(this)
    }

    fun getActiveJobSearcCertificate(listener: CandidaturesInteractor.OnGetCertificateListener) {
        certificateListener = listener
        myProfileV2Service.downloadActiveJobSearchCertificate(this)
    }

    override fun onGetCandidatureValuesSuccess(dto: CandidatureValuesModelDto?) {
        candidaturesListener?.onGetCandidatureValuesSuccess(dto)
    }

    override fun onGetCandidatureValuesError(errorMessage: String, errorCode: Int) {
        candidaturesListener?.onGetCandidatureValuesError(errorMessage, errorCode)
    }

    override fun onGetCertificateSuccess(file: ResponseBody) {
        // The descriptor is built before saving, so a missing content type fails here before
        // anything is written.
        val isSuccess = saveDownloadFileToDevice(file, getDocumentDto(file))
        if (isSuccess) {
            certificateListener.onGetCertificateSuccess(certificateDownload)
        } else {
            certificateListener.onGetCertificateError()
        }
    }

    private fun getDocumentDto(body: ResponseBody) = DocDownloadDto().apply {
        // A content type of application/pdf has the subtype pdf, which gives the name
        // activeJobSearchCertificate.pdf.
        this.fileName = "activeJobSearchCertificate.${body.contentType()?.subtype}"
        // requireNonNull throws NullPointerException when the response carries no content type.
        this.mimeType = Objects.requireNonNull(body.contentType()).toString()
    }

    override fun onGetCertificateError() {
        certificateListener.onGetCertificateError()
    }

    private fun saveDownloadFileToDevice(body: ResponseBody, dto: DocDownloadDto): Boolean {
        val savedFile = UtilsFiles.saveDownloadFileToDevice(body, dto, FilesTypes.DOCUMENTS.path)
        // A null result from UtilsFiles counts as a failed save, and certificateDownload then
        // keeps its previous value.
        return if (savedFile != null) {
            certificateDownload = savedFile
            true
        } else {
            false
        }
    }
}
