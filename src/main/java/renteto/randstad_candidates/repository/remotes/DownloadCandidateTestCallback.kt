/*
 * Registers the handlers for a test report request on the RetrofitCallback it is invoked with, so
 * an instance can stand where the builder lambda goes. It holds the listener and a Call given at
 * construction. After a response it reports the report url or the error with its code, then
 * cancels that stored Call.
 */
package renteto.randstad_candidates.repository.remotes

import renteto.randstad_candidates.model.profile.tests.TestUrlReportDto
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract
import renteto.randstad_candidates.utils.Utils
import retrofit2.Call

/**
 * Gives the url of a finished test's report; the request is cancelled once it is handled.
 */
internal class DownloadCandidateTestCallback(private val listener: MyProfileV2Contract.OnDownloadCandidateTestListener, private val requestCall: Call<*>) : Function1<RetrofitCallback<TestUrlReportDto>, Unit> {

  override fun invoke(retrofitCallback: RetrofitCallback<TestUrlReportDto>) {
    retrofitCallback.onResponse { call, response ->
      val report = response.body()
      // A 200 without a body is reported as an error with code 200, so success always has a report
      // to read urlReport from.
      if (response.code() == 200 && report != null) listener.onDownloadCandidateTestSuccess(report.urlReport)
      else listener.onDownloadCandidateTestError(Utils.getErrorMessage(response.code()), response.code())
      // Cancels the Call given to the constructor, not the one passed to this handler, and only
      // after the listener has run.
      requestCall.cancel()
    }
    // A failure reports -1 and leaves requestCall untouched.
    retrofitCallback.onFailure { _, _ -> listener.onDownloadCandidateTestError(Utils.getErrorMessage(-1), -1) }
  }
}
