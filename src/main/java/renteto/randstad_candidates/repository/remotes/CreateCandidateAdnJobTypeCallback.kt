/*
 * Wires the ADN job-type creation request to its listener. The RetrofitCallback gets a response
 * handler and a failure handler, both built fresh on each invocation around the same listener.
 */
package renteto.randstad_candidates.repository.remotes

import renteto.randstad_candidates.model.adn.AdnJobTypeDto
import renteto.randstad_candidates.repository.contract.CandidatesContract.OnCreateCandidateAdnJobTypeServiceListener

internal class CreateCandidateAdnJobTypeCallback(private val listener: OnCreateCandidateAdnJobTypeServiceListener) : Function1<RetrofitCallback<AdnJobTypeDto>, Unit> {

  override fun invoke(retrofitCallback: RetrofitCallback<AdnJobTypeDto>) {
    with(retrofitCallback) {
      onResponse(CreateCandidateAdnJobTypeOnResponse(listener))
      onFailure(CreateCandidateAdnJobTypeOnFailure(listener))
    }
  }
}
