/*
 * Declares the callbacks that report a document list fetch and a document file download, each with
 * a success and an error method.
 */
package renteto.randstad_candidates.repository.contract

import okhttp3.ResponseBody
import renteto.randstad_candidates.model.DocumentDto

interface DocumentsServiceContract {

    interface OnGetDocumentsDownloadServiceListener {
        fun onGetDocumentsDownloadServiceSuccess(responseBody: ResponseBody)
        fun onGetDocumentsDownloadServiceError(errorMessage: String, requestCode: Int)
    }

    interface OnGetDocumentsServiceListener {
        /**
         * Unlike download success, this passes a requestCode.
         */
        fun onGetDocumentsServiceSuccess(documentDtoList: List<DocumentDto>, requestCode: Int)
        fun onGetDocumentsServiceError(errorMessage: String, requestCode: Int)
    }
}
