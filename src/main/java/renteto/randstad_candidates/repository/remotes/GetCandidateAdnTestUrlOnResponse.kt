/*
 * Delivers a 200 body to the listener as an AdnReportDto and turns other statuses into errors with
 * the HTTP code. The call is cancelled afterwards.
 */
package renteto.randstad_candidates.repository.remotes

import retrofit2.Call
import retrofit2.Response
import renteto.randstad_candidates.model.adn.AdnReportDto
import renteto.randstad_candidates.repository.contract.CandidatesContract.OnGetCandidateAdnTestUrl
import renteto.randstad_candidates.utils.Utils

internal class GetCandidateAdnTestUrlOnResponse(private val listener: OnGetCandidateAdnTestUrl) : Function2<Call<*>, Response<*>, Unit> {

  override fun invoke(call: Call<*>, response: Response<*>) {
    if (response.code() == 200) {
      // An empty 200 body triggers no listener method; a body of another type makes the cast
      // throw.
      response.body()?.let {
        listener.onGetCandidateAdnTestUrlSuccess(it as AdnReportDto)
      }
    } else {
      listener.onGetCandidateAdnTestUrlError(Utils.getErrorMessage(response.code()), response.code())
    }
    call.cancel()
  }

}
