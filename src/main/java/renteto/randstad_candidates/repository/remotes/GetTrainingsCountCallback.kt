/*
 * A plain Retrofit Callback for the training counters request, passed straight to enqueue. On HTTP
 * 200 with a body the counters go to the listener; any other status, and any failure, calls an
 * error that carries no message or code. The call is not cancelled afterwards.
 */
package renteto.randstad_candidates.repository.remotes

import renteto.randstad_candidates.model.TrainingCountDto
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract
import renteto.randstad_candidates.utils.Utils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Reports the candidate's training counters.
 */
internal class GetTrainingsCountCallback(private val listener: MyProfileV2Contract.OnGetTrainingsCountServiceListener) : Callback<TrainingCountDto> {

  override fun onResponse(call: Call<TrainingCountDto>, response: Response<TrainingCountDto>) {
    val count = response.body()
    // A 200 with no body and any non-200 status end in the same bare error.
    if (response.code() == 200 && count != null) listener.onGetTrainingsCountServiceSuccess(count) else listener.onGetTrainingsCountServiceError()
  }

  override fun onFailure(call: Call<TrainingCountDto>, t: Throwable) {
    // The Throwable is dropped; the listener cannot tell a network failure from a bad status.
    listener.onGetTrainingsCountServiceError()
  }
}
