/*
 * Download callback like DonwloadContract's, but with a non-null body and error message.
 */
package renteto.randstad_candidates.repository.contract

import okhttp3.ResponseBody

interface DownloadServiceContract {

    interface OnDownloadServiceListener {

        fun onDownloadServiceSuccess(responseBody: ResponseBody)

        fun onDownloadServiceError(errorMessage: String, errorCode: Int)
    }
}
