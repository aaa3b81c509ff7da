/*
 * A failed ADN test-URL call is reported to the listener with code -1 and the matching Utils
 * message, whatever the throwable.
 */
package renteto.randstad_candidates.repository.remotes

import retrofit2.Call
import renteto.randstad_candidates.repository.contract.CandidatesContract.OnGetCandidateAdnTestUrl
import renteto.randstad_candidates.utils.Utils

internal class GetCandidateAdnTestUrlOnFailure(private val listener: OnGetCandidateAdnTestUrl) : Function2<Call<*>, Throwable, Unit> {
  override fun invoke(call: Call<*>, t: Throwable) {
    listener.onGetCandidateAdnTestUrlError(Utils.getErrorMessage(-1), -1)
  }

}
