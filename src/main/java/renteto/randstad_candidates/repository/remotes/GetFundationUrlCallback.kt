/*
 * Registers handlers on a RetrofitCallback for the foundation journey request. The journey reaches
 * the listener on HTTP 200 with a body, and anything else goes to an error callback that carries
 * no message or code. The answered call is then cancelled.
 */
package renteto.randstad_candidates.repository.remotes

import renteto.randstad_candidates.model.FundationJourneyResponseDto
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract
import renteto.randstad_candidates.utils.Utils

/**
 * Gives the foundation journey url for the candidate.
 */
internal class GetFundationUrlCallback(private val listener: MyProfileV2Contract.OnFundationUrlListener) : Function1<RetrofitCallback<FundationJourneyResponseDto>, Unit> {

  override fun invoke(retrofitCallback: RetrofitCallback<FundationJourneyResponseDto>) {
    retrofitCallback.onResponse { call, response ->
      val journey = response.body()
      // A 200 without a body and any other status end in the same bare error call.
      if (response.code() == 200 && journey != null) listener.onFundationUrlSuccess(journey) else listener.onFundationUrlError()
      // Cancels the call passed to the handler, after the listener has run, whichever branch was
      // taken.
      call.cancel()
    }
    // A failure gives the same bare error as a bad status, so the listener cannot tell the two
    // apart.
    retrofitCallback.onFailure { _, _ -> listener.onFundationUrlError() }
  }
}
