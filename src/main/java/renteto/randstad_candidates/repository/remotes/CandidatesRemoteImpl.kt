/*
 * Starts an asynchronous file download through TalentService and reports the outcome to a
 * listener. A 200 response passes the body on, while any other status or a transport failure
 * reports an error message and code.
 */
package renteto.randstad_candidates.repository.remotes

import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Call

import renteto.randstad_candidates.repository.contract.DonwloadContract.OnDownloadFileServiceListener
import renteto.randstad_candidates.repository.services.TalentService
import renteto.randstad_candidates.utils.Utils

class CandidatesRemoteImpl @Inject constructor(private val talentService: TalentService) {

  private var TAG = "CandidateService"

  fun downloadFile(listener: OnDownloadFileServiceListener, downloadFileUrl: String): Call<*> {
    val call = talentService.downloadFile(downloadFileUrl)
    call.enqueue(RetrofitCallback<ResponseBody?> {
      onResponse { _, response ->
          if (response.code() == 200) {
            listener.onDownloadFileServiceSuccess((response.body() as ResponseBody))
          } else {
            val message = Utils.getErrorMessage(response.code())
            listener.onDownloadFileServiceError(message, response.code())
          }
          // The call is cancelled once the response has been handled, on both the success path and
          // the error path.
          call.cancel()
      }

      // Transport failures report code -1, with the message Utils builds for -1.
      onFailure { _, _ ->
        listener.onDownloadFileServiceError(Utils.getErrorMessage(-1), -1)
      }
    })

    // The enqueued Call is handed back, so the caller holds a handle to the running request.
    return call
  }
}
