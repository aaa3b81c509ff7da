package renteto.randstad_candidates.repository.remotes

import renteto.randstad_candidates.repository.contract.AlertsContract.OnGetAlertsStatsFinishedServiceListener

/**
 * The response type is ArrayList with star projection, so element types are left unchecked here.
 */
internal class GetAlertsStatsCallback(private val listener: OnGetAlertsStatsFinishedServiceListener) : Function1<RetrofitCallback<ArrayList<*>>, Unit> {

  override fun invoke(p1: RetrofitCallback<ArrayList<*>>) {
    with(p1) {
      onResponse(GetAlertsStatsOnResponse(listener))
      onFailure(GetAlertsStatsOnFailure(listener))
    }
  }


}
