/*
 * Saves a report as a PDF under the app's external files directory and reports the outcome to a
 * listener. downloadReport takes the URL from the report string and fills the shared
 * mDocDownloadDto through processReferenceCheckCertificateDownload. It then builds the target path
 * and hands both to UtilsFiles.saveDocumentToDevice. A non-null result replaces the DTO and is
 * sent to the success callback. A null result sends the error callback an empty message and code
 * -1.
 */
package renteto.randstad_candidates.interactor.webview

import javax.inject.Inject
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.DocDownloadDto
import renteto.randstad_candidates.utils.UtilsFiles
import renteto.randstad_candidates.utils.enumerables.FilesTypes

class WebViewInteractor @Inject constructor() {

    private var mDocDownloadDto = DocDownloadDto()
    lateinit var downloadReport: WebViewInteractorContract.OnDownloadReport
    lateinit var urlReport: String


    /**
     * Reads urlReport, so it has to run after downloadReport has assigned that field.
     */
    private fun processReferenceCheckCertificateDownload() {
        mDocDownloadDto.publicUrl = urlReport
        mDocDownloadDto.fileName = "candidate_report"
        mDocDownloadDto.mimeType = "application/pdf"
        mDocDownloadDto.filePath = FilesTypes.REFERENCECHECK.path
    }

    fun downloadReport(listener: WebViewInteractorContract.OnDownloadReport, report: String) {
        // Drops the first 28 characters. A report shorter than 28 characters makes substring
        // throw, so no callback fires.
        urlReport = report.substring(28, report.length)
        processReferenceCheckCertificateDownload()
        this.downloadReport = listener
        // The path is the external files directory followed by the REFERENCECHECK path taken from
        // the DTO just filled.
        val documentPath: String = RandstadApplication.getContext().getExternalFilesDir(null)?.absolutePath + mDocDownloadDto.filePath
        val docDownloaded: DocDownloadDto? = UtilsFiles.saveDocumentToDevice(
                filePath = documentPath, docDownloadDto = mDocDownloadDto)

        if (docDownloaded != null) {
            // The saved DTO replaces the prepared one, so the listener and any later download
            // start from what was actually stored.
            mDocDownloadDto = docDownloaded
            downloadReport.onDownloadReportSuccess(mDocDownloadDto)
        } else {
            downloadReport.onDownLoadReportError(errorMessage =  "", errorCode = -1)
        }

    }
}
