/*
 * Connects the additional-info request to its listener. The RetrofitCallback gets a response
 * handler and a failure handler, each built around the same listener and created anew on every
 * invocation.
 */
package renteto.randstad_candidates.repository.remotes

import renteto.randstad_candidates.model.ProfessionalInfoInputDto
import renteto.randstad_candidates.repository.contract.MyProfileContract.OnGetAdditionalInfoServiceListener

internal class GetAdditionalInfoCallback(private val listener: OnGetAdditionalInfoServiceListener) : Function1<RetrofitCallback<ProfessionalInfoInputDto>, Unit> {

  override fun invoke(retrofitCallback: RetrofitCallback<ProfessionalInfoInputDto>) {
    with(retrofitCallback) {
      onResponse(GetAdditionalInfoOnResponse(listener))
      onFailure(GetAdditionalInfoOnFailure(listener))
    }
  }

}
