/*
 * Any failed alerts-stats call reaches the listener as an error with code -1; the throwable is not
 * forwarded.
 */
package renteto.randstad_candidates.repository.remotes

import retrofit2.Call
import renteto.randstad_candidates.repository.contract.AlertsContract.OnGetAlertsStatsFinishedServiceListener
import renteto.randstad_candidates.utils.Utils

internal class GetAlertsStatsOnFailure(private val listener: OnGetAlertsStatsFinishedServiceListener) : Function2<Call<*>, Throwable, Unit> {
  override fun invoke(call: Call<*>, t: Throwable) {
    listener.onGetAlertsStatsServiceError(Utils.getErrorMessage(-1), -1)
  }

}
