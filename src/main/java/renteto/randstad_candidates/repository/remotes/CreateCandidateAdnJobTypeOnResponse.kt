/*
 * Routes the ADN job-type creation response to the listener: success for a usable 200 body, error
 * otherwise, then cancels the call.
 */
package renteto.randstad_candidates.repository.remotes

import retrofit2.Call
import retrofit2.Response
import renteto.randstad_candidates.model.adn.AdnJobTypeDto
import renteto.randstad_candidates.repository.contract.CandidatesContract.OnCreateCandidateAdnJobTypeServiceListener
import renteto.randstad_candidates.utils.Utils

internal class CreateCandidateAdnJobTypeOnResponse(private val listener: OnCreateCandidateAdnJobTypeServiceListener) : Function2<Call<*>, Response<*>, Unit> {

  override fun invoke(call: Call<*>, response: Response<*>) {
    if (response.code() == 200) {
      // A 200 with no body reaches neither listener method.
      response.body()?.let {
        // A 200 body with responseCode 99 still counts as an error, reported with code -1 instead
        // of the HTTP status.
        if((it as AdnJobTypeDto).responseCode == 99.toLong()) {
          listener.onCreateCandidateAdnJobTypeError(Utils.getErrorMessage(-1), -1)
        } else {
          listener.onCreateCandidateAdnJobTypeSuccess(it)
        }

      }
    } else {
      listener.onCreateCandidateAdnJobTypeError(Utils.getErrorMessage(response.code()), response.code())
    }
    call.cancel()
  }
}
