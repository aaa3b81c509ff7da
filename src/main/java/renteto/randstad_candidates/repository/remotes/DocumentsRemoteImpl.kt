/*
 * Gets the candidate's document list and the file of one document through MyProfileService, and
 * each method returns its enqueued Call. The list request passes the caller's requestCode to both
 * its callbacks in place of an HTTP code, so a screen that sends several list requests can match
 * each answer. The download reports the HTTP code instead, or -1 when no response came.
 */
package renteto.randstad_candidates.repository.remotes

import okhttp3.ResponseBody

import retrofit2.Call

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.DocumentsPagedDto
import renteto.randstad_candidates.repository.ApiClient
import renteto.randstad_candidates.repository.contract.DocumentsServiceContract
import renteto.randstad_candidates.repository.services.MyProfileService
import renteto.randstad_candidates.utils.Utils

/**
 * The worker's recent contract documents and the download of one of them. The requestCode given
 * to getDocuments comes back with its answer.
 */
class DocumentsRemoteImpl {

  private val service: MyProfileService by lazy { ApiClient.client.create(MyProfileService::class.java) }

  fun getDocuments(listener: DocumentsServiceContract.OnGetDocumentsServiceListener, requestCode: Int, candidateId: String?, orderByColumn: String?, order: String?): Call<DocumentsPagedDto> {
    // candidateId, orderByColumn and order are passed on as given, nulls included; the token is
    // read when the method runs.
    val call = service.getDocuments(RandstadApplication.accessToken, candidateId, orderByColumn, order)
    call.enqueue(RetrofitCallback<DocumentsPagedDto> {
      onResponse { _, response ->
        val body = response.body()
        // Only body.result reaches the listener; the rest of DocumentsPagedDto is not passed on,
        // and the error side never learns the status code.
        if (response.code() == 200 && body != null) listener.onGetDocumentsServiceSuccess(body.result, requestCode)
        else listener.onGetDocumentsServiceError(Utils.getErrorMessage(response.code()), requestCode)
      }
      onFailure { _, _ -> listener.onGetDocumentsServiceError(Utils.getErrorMessage(-1), requestCode) }
    })
    return call
  }

  fun getDocumentDownloadUrl(listener: DocumentsServiceContract.OnGetDocumentsDownloadServiceListener, candidateId: Long, docId: Long?): Call<ResponseBody> {
    // Here candidateId is a Long and docId may be null; both go to the service unchanged.
    val call = service.getDocumentDownload(RandstadApplication.accessToken, candidateId, docId)
    call.enqueue(RetrofitCallback<ResponseBody> {
      onResponse { _, response ->
        val body = response.body()
        // The raw ResponseBody is handed over unread, so consuming and closing it falls to the
        // listener.
        if (response.code() == 200 && body != null) listener.onGetDocumentsDownloadServiceSuccess(body)
        else listener.onGetDocumentsDownloadServiceError(Utils.getErrorMessage(response.code()), response.code())
      }
      onFailure { _, _ -> listener.onGetDocumentsDownloadServiceError(Utils.getErrorMessage(-1), -1) }
    })
    return call
  }
}
