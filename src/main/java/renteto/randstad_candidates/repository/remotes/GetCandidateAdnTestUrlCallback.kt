/*
 * Registers the ADN test-URL response and failure handlers on the RetrofitCallback, both recreated
 * on each invocation and reporting to the same listener.
 */
package renteto.randstad_candidates.repository.remotes

import renteto.randstad_candidates.model.adn.AdnReportDto
import renteto.randstad_candidates.repository.contract.CandidatesContract.OnGetCandidateAdnTestUrl

internal class GetCandidateAdnTestUrlCallback(private val listener: OnGetCandidateAdnTestUrl) : Function1<RetrofitCallback<AdnReportDto>, Unit> {

  override fun invoke(retrofitCallback: RetrofitCallback<AdnReportDto>) {
    with(retrofitCallback) {
      onResponse(GetCandidateAdnTestUrlOnResponse(listener))
      onFailure(GetCandidateAdnTestUrlOnFailure(listener))
    }
  }

}
