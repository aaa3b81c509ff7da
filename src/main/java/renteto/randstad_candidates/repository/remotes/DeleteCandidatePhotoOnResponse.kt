/*
 * Maps the candidate-photo deletion response to the listener by status code alone. It neither
 * reads the body nor cancels the call, which DeleteCandidatePhotoCallback does afterwards.
 */
package renteto.randstad_candidates.repository.remotes

import retrofit2.Call
import retrofit2.Response
import renteto.randstad_candidates.repository.contract.MyProfileContract.OnDeleteCandidatePhotoServiceListener
import renteto.randstad_candidates.utils.Utils

internal class DeleteCandidatePhotoOnResponse(private val listener: OnDeleteCandidatePhotoServiceListener) : Function2<Call<*>, Response<*>, Unit> {
  override fun invoke(call: Call<*>, response: Response<*>) {
    // Only 200 succeeds; a 204, for example, reports an error with code 204.
    if (response.code() == 200) {
        listener.onDeleteCandidatePhotoServiceSuccess()
    } else {
      listener.onDeleteCandidatePhotoServiceError(Utils.getErrorMessage(response.code()), response.code())
    }
  }

}
