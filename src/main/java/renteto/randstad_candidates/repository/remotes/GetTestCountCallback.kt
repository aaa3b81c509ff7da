/*
 * Registers handlers on a RetrofitCallback for the test counters request. The counters reach the
 * listener on HTTP 200 with a body, and other statuses report the message and code. The call is
 * cancelled after any response; a failure reports -1.
 */
package renteto.randstad_candidates.repository.remotes

import renteto.randstad_candidates.model.profile.tests.TestCountDto
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract
import renteto.randstad_candidates.utils.Utils

/**
 * Reports the candidate's test counters.
 */
internal class GetTestCountCallback(private val listener: MyProfileV2Contract.OnGetTestCountListener) : Function1<RetrofitCallback<TestCountDto>, Unit> {

  override fun invoke(retrofitCallback: RetrofitCallback<TestCountDto>) {
    retrofitCallback.onResponse { call, response ->
      val body = response.body()
      // A 200 with no body counts as an error with code 200, so success always gets counters.
      if (response.code() == 200 && body != null) listener.onGetTestCountSuccess(body)
      else listener.onGetTestCountError(Utils.getErrorMessage(response.code()), response.code())
      // Cancellation follows the listener call whichever branch ran.
      call.cancel()
    }
    retrofitCallback.onFailure { _, _ -> listener.onGetTestCountError(Utils.getErrorMessage(-1), -1) }
  }
}
