/*
 * Failure handler for the study save request. Function parameters are contravariant, so a
 * Function2 over Call<*> fits RetrofitCallback.onFailure for any body type.
 */
package renteto.randstad_candidates.repository.remotes

import retrofit2.Call
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract
import renteto.randstad_candidates.utils.Utils

internal class PostCandidateStudyOnFailure(
    private val listener: MyProfileV2Contract.OnPostCandidateStudiesListener) : Function2<Call<*>, Throwable, Unit> {

  override fun invoke(call: Call<*>, throwable: Throwable) {
    // Call and throwable are ignored: every failure reports code -1.
    listener.onPostCandidateStudiesError(Utils.getErrorMessage(-1), -1)
  }

}
