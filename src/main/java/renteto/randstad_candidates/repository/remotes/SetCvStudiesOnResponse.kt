/*
 * Maps the HTTP status of a set-CV-studies request to the listener. Only 200 is success, and any
 * other status is passed on as an error.
 */
package renteto.randstad_candidates.repository.remotes

import retrofit2.Call
import retrofit2.Response
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract
import renteto.randstad_candidates.utils.Utils

internal class SetCvStudiesOnResponse(
    private val listener: MyProfileV2Contract.OnSetCvStudiesListener) : Function2<Call<*>, Response<*>, Unit> {

  override fun invoke(call: Call<*>, response: Response<*>) {
    when (response.code()) {
      // Other 2xx statuses also go to the error branch; for example, 500 calls
      // onSetCvStudiesError(Utils.getErrorMessage(500), 500).
      200 -> listener.onSetCvStudiesSuccess()
      else -> listener.onSetCvStudiesError(Utils.getErrorMessage(response.code()), response.code())
    }
    // Runs once the listener has been notified, whichever branch was taken.
    call.cancel()
  }

}
