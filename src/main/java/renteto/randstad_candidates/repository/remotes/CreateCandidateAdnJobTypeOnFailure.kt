/*
 * Turns a failed ADN job-type creation call into a listener error with code -1.
 */
package renteto.randstad_candidates.repository.remotes

import retrofit2.Call
import renteto.randstad_candidates.repository.contract.CandidatesContract.OnCreateCandidateAdnJobTypeServiceListener
import renteto.randstad_candidates.utils.Utils

internal class CreateCandidateAdnJobTypeOnFailure(private val listener: OnCreateCandidateAdnJobTypeServiceListener) : Function2<Call<*>, Throwable, Unit> {
  override fun invoke(call: Call<*>, t: Throwable) {
    // The throwable is not passed on, so every failure cause reaches the listener the same way.
    listener.onCreateCandidateAdnJobTypeError(Utils.getErrorMessage(-1), -1)
  }

}
