/*
 * Registers handlers on a RetrofitCallback for the tests-by-status request. The test list goes to
 * the listener on HTTP 200 with a body, and otherwise the error carries the message and code. The
 * call is cancelled after any response, and a failure reports -1 without cancelling.
 */
package renteto.randstad_candidates.repository.remotes

import renteto.randstad_candidates.model.profile.tests.TestRequestDto
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract
import renteto.randstad_candidates.utils.Utils

/**
 * Reports the candidate's tests in the requested status.
 */
internal class GetTestByStatusCallback(private val listener: MyProfileV2Contract.OnGetTestByStatusListener) : Function1<RetrofitCallback<TestRequestDto>, Unit> {

  override fun invoke(retrofitCallback: RetrofitCallback<TestRequestDto>) {
    retrofitCallback.onResponse { call, response ->
      val body = response.body()
      // A 200 with no body counts as an error with code 200.
      if (response.code() == 200 && body != null) listener.onGetTestByStatusSuccess(body)
      else listener.onGetTestByStatusError(Utils.getErrorMessage(response.code()), response.code())
      // Runs after the listener in both branches of the response handler.
      call.cancel()
    }
    retrofitCallback.onFailure { _, _ -> listener.onGetTestByStatusError(Utils.getErrorMessage(-1), -1) }
  }
}
