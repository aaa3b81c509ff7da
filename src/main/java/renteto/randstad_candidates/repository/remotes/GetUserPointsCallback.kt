/*
 * Registers handlers on a RetrofitCallback for the candidate's points request. The points go to
 * the listener on HTTP 200 with a body; anything else calls an error without message or code. The
 * answered call is then cancelled.
 */
package renteto.randstad_candidates.repository.remotes

import renteto.randstad_candidates.model.profile.improvecampaign.ImpulsaProfileDto
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract
import renteto.randstad_candidates.utils.Utils

/**
 * Reports the candidate's Impulse points.
 */
internal class GetUserPointsCallback(private val listener: MyProfileV2Contract.OnGetUserPointsListener) : Function1<RetrofitCallback<ImpulsaProfileDto>, Unit> {

  override fun invoke(retrofitCallback: RetrofitCallback<ImpulsaProfileDto>) {
    retrofitCallback.onResponse { call, response ->
      val points = response.body()
      // A 200 without a body falls into the same bare error as a bad status.
      if (response.code() == 200 && points != null) listener.onGetUserPointsSuccess(points) else listener.onGetUserPointsError()
      // Cancelled after the listener has run; a failure below leaves the call alone.
      call.cancel()
    }
    retrofitCallback.onFailure { _, _ -> listener.onGetUserPointsError() }
  }
}
