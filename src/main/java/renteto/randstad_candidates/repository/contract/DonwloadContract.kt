/*
 * Download callback in which both the body and the error message may be null.
 */
package renteto.randstad_candidates.repository.contract

import okhttp3.ResponseBody

interface DonwloadContract {

    interface OnDownloadFileServiceListener {

        fun onDownloadFileServiceSuccess(responseBody: ResponseBody?)

        fun onDownloadFileServiceError(errorMessage: String?, errorCode: Int)
    }
}
