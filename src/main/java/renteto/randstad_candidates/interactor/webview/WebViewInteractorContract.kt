/*
 * Callbacks through which WebViewInteractor reports a saved report, or a failure with message and
 * code.
 */
package renteto.randstad_candidates.interactor.webview

import renteto.randstad_candidates.model.DocDownloadDto

interface WebViewInteractorContract {
    interface OnDownloadReport {
        fun onDownloadReportSuccess(docDownloadDto: DocDownloadDto)
        fun onDownLoadReportError(errorMessage: String, errorCode: Int)
    }
}
