/*
 * Downloads the file at a given url through TalentService and hands the raw body to the listener;
 * the enqueued Call is returned so the caller can cancel it. Only HTTP 200 with a body is success.
 * Other codes go to the error callback with that code, and -1 means no response arrived.
 */
package renteto.randstad_candidates.repository.remotes

import okhttp3.ResponseBody

import retrofit2.Call

import renteto.randstad_candidates.repository.ApiClient
import renteto.randstad_candidates.repository.contract.DownloadServiceContract
import renteto.randstad_candidates.repository.services.TalentService
import renteto.randstad_candidates.utils.Utils

/**
 * Downloads a file from its full url; the listener gets the body, which it must read once.
 */
class DownloadService {

  /**
   * Created lazily from ApiClient's client on the first download.
   */
  private val service: TalentService by lazy { ApiClient.client.create(TalentService::class.java) }

  fun downloadFile(listener: DownloadServiceContract.OnDownloadServiceListener, fileUrl: String): Call<ResponseBody?> {
    val call = service.downloadFile(fileUrl)
    call.enqueue(RetrofitCallback<ResponseBody?> {
      onResponse { _, response ->
        val body = response.body()
        // A 200 with no body is an error with code 200, so the success branch always gets a body
        // to read.
        if (response.code() == 200 && body != null) listener.onDownloadServiceSuccess(body)
        else listener.onDownloadServiceError(Utils.getErrorMessage(response.code()), response.code())
      }
      onFailure { _, _ -> listener.onDownloadServiceError(Utils.getErrorMessage(-1), -1) }
    })
    return call
  }
}
