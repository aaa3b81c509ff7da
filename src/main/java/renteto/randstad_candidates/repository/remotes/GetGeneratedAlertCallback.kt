/*
 * Registers handlers on a RetrofitCallback for the generated alert request. The alert reaches the
 * listener only on HTTP 200 with a body; otherwise the error carries the message and the code. The
 * call is cancelled once a response is handled, while a failure reports -1 and leaves the call as
 * it is.
 */
package renteto.randstad_candidates.repository.remotes

import renteto.randstad_candidates.model.generatedalert.GeneratedAlertDto
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract
import renteto.randstad_candidates.utils.Utils

/**
 * Reports the candidate's generated alert (salary calculator details), or the error with its code.
 */
internal class GetGeneratedAlertCallback(private val listener: MyProfileV2Contract.OnGetGeneratedAlertListener) : Function1<RetrofitCallback<GeneratedAlertDto>, Unit> {

  override fun invoke(retrofitCallback: RetrofitCallback<GeneratedAlertDto>) {
    retrofitCallback.onResponse { call, response ->
      val body = response.body()
      // A 200 with no body is an error with code 200, so the success callback never gets a null
      // alert.
      if (response.code() == 200 && body != null) listener.onGetGeneratedAlertSuccess(body)
      else listener.onGetGeneratedAlertError(Utils.getErrorMessage(response.code()), response.code())
      // Runs after both branches, so the call is cancelled whether the alert arrived or not.
      call.cancel()
    }
    retrofitCallback.onFailure { _, _ -> listener.onGetGeneratedAlertError(Utils.getErrorMessage(-1), -1) }
  }
}
