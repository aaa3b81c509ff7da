/*
 * Reports the candidate-availability response to the listener: success for 200, error with the
 * HTTP code otherwise. The call is then cancelled.
 */
package renteto.randstad_candidates.repository.remotes

import retrofit2.Call
import retrofit2.Response
import renteto.randstad_candidates.model.commons.availability.AvailabilityItemDto
import renteto.randstad_candidates.repository.contract.MyProfileContract.OnGetCandidateAvailabilityServiceListener
import renteto.randstad_candidates.utils.Utils

internal class GetCandidateAvailabilityOnResponse(private val listener: OnGetCandidateAvailabilityServiceListener) : Function2<Call<*>, Response<*>, Unit> {

  override fun invoke(call: Call<*>, response: Response<*>) {
    if (response.code() == 200) {
      // Unlike the other response handlers here, a 200 with no body still counts as success. It
      // passes null to the listener, since the cast allows null.
      listener.onGetCandidateAvailabilityServiceSuccess(response.body() as AvailabilityItemDto?)
    } else {
      listener.onGetCandidateAvailabilityServiceError(Utils.getErrorMessage(response.code()), response.code())
    }
    call.cancel()
  }

}
