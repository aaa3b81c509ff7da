/*
 * Response handler for the study save request. It is typed on Call<*> and Response<*>, so it fits
 * RetrofitCallback.onResponse for any body type.
 */
package renteto.randstad_candidates.repository.remotes

import retrofit2.Call
import retrofit2.Response
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract
import renteto.randstad_candidates.utils.Utils

internal class PostCandidateStudyOnResponse(
    private val listener: MyProfileV2Contract.OnPostCandidateStudiesListener) : Function2<Call<*>, Response<*>, Unit> {

  override fun invoke(call: Call<*>, response: Response<*>) {
    // Any 2xx code counts as success, and the body is not read. Other codes, such as 400, are
    // reported with their value.
    if (response.isSuccessful) listener.onPostCandidateStudiesSuccess()
    else listener.onPostCandidateStudiesError(Utils.getErrorMessage(response.code()), response.code())
    call.cancel()
  }

}
