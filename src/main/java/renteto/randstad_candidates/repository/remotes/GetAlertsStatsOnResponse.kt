/*
 * Hands a 200 body to the listener as an ArrayList and reports other statuses as errors with the
 * HTTP code. The call is then cancelled.
 */
package renteto.randstad_candidates.repository.remotes

import java.util.ArrayList
import retrofit2.Call
import retrofit2.Response
import renteto.randstad_candidates.repository.contract.AlertsContract.OnGetAlertsStatsFinishedServiceListener
import renteto.randstad_candidates.utils.Utils

internal class GetAlertsStatsOnResponse(private val listener: OnGetAlertsStatsFinishedServiceListener) : Function2<Call<*>, Response<*>, Unit> {

  override fun invoke(call: Call<*>, response: Response<*>) {
    if (response.code() == 200) {
      response.body()?.let {
        // The cast checks only that the body is an ArrayList, not its elements; a 200 without a
        // body reports nothing.
        listener.onGetAlertsStatsServiceSuccess(it as ArrayList<*>)
      }
    } else {
      listener.onGetAlertsStatsServiceError(Utils.getErrorMessage(response.code()), response.code())
    }
    call.cancel()
  }

}
