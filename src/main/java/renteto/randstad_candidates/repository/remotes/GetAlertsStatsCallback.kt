/*
 * Attaches the alerts-stats response and failure handlers to the RetrofitCallback typed for an
 * ArrayList body; both handlers report to one listener.
 */
package renteto.randstad_candidates.repository.remotes

import renteto.randstad_candidates.repository.contract.AlertsContract.OnGetAlertsStatsFinishedServiceListener

internal class GetAlertsStatsCallback(private val listener: OnGetAlertsStatsFinishedServiceListener) : Function1<RetrofitCallback<ArrayList<*>>, Unit> {

  override fun invoke(retrofitCallback: RetrofitCallback<ArrayList<*>>) {
    with(retrofitCallback) {
      onResponse(GetAlertsStatsOnResponse(listener))
      onFailure(GetAlertsStatsOnFailure(listener))
    }
  }


}
