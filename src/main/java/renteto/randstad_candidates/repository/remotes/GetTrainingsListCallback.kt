/*
 * A plain Retrofit Callback for a page of trainings, passed straight to enqueue. The list goes to
 * the listener as received on HTTP 200 with a body. Any other status, and any failure, calls an
 * error with no message or code.
 */
package renteto.randstad_candidates.repository.remotes

import renteto.randstad_candidates.model.TrainingDto
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract
import renteto.randstad_candidates.utils.Utils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Reports a page of the candidate's trainings.
 */
internal class GetTrainingsListCallback(private val listener: MyProfileV2Contract.OnGetTrainingsListServiceListener) : Callback<ArrayList<TrainingDto>> {

  override fun onResponse(call: Call<ArrayList<TrainingDto>>, response: Response<ArrayList<TrainingDto>>) {
    val trainings = response.body()
    // The list is passed on as received, with no copy and no filtering; a 200 with no body goes to
    // the bare error.
    if (response.code() == 200 && trainings != null) listener.onGetTrainingsListServiceSuccess(trainings) else listener.onGetTrainingsListServiceError()
  }

  override fun onFailure(call: Call<ArrayList<TrainingDto>>, t: Throwable) {
    // Failure and bad status share this error, with no code to tell them apart.
    listener.onGetTrainingsListServiceError()
  }
}
