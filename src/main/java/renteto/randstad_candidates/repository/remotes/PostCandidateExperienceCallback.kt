/*
 * Turns the outcome of the save-experience request into listener calls by setting handlers on the
 * RetrofitCallback given to invoke. The Void body is never read.
 */
package renteto.randstad_candidates.repository.remotes

import renteto.randstad_candidates.repository.contract.MyProfileV2Contract
import renteto.randstad_candidates.utils.Utils

/**
 * Reports whether a new experience was saved.
 */
internal class PostCandidateExperienceCallback(private val listener: MyProfileV2Contract.OnPostCandidateExperienceListener) : Function1<RetrofitCallback<Void>, Unit> {

  override fun invoke(retrofitCallback: RetrofitCallback<Void>) {
    // isSuccessful accepts any 2xx code, so 201 or 204 also count as saved. Other codes go to the
    // error callback with their value.
    retrofitCallback.onResponse { call, response ->
      if (response.isSuccessful) listener.onPostCandidateExperienceSuccess()
      else listener.onPostCandidateExperienceError(Utils.getErrorMessage(response.code()), response.code())
      call.cancel()
    }
    // An exception instead of a response reports code -1.
    retrofitCallback.onFailure { _, _ -> listener.onPostCandidateExperienceError(Utils.getErrorMessage(-1), -1) }
  }
}
