/*
 * Turns a failed candidate-photo deletion call into a listener error with code -1 and its Utils
 * message; the throwable itself is not forwarded.
 */
package renteto.randstad_candidates.repository.remotes

import retrofit2.Call
import renteto.randstad_candidates.repository.contract.MyProfileContract.OnDeleteCandidatePhotoServiceListener
import renteto.randstad_candidates.utils.Utils

internal class DeleteCandidatePhotoOnFailure(private val listener: OnDeleteCandidatePhotoServiceListener) : Function2<Call<*>, Throwable, Unit> {
  override fun invoke(call: Call<*>, t: Throwable) {
    listener.onDeleteCandidatePhotoServiceError(Utils.getErrorMessage(-1), -1)
  }

}
