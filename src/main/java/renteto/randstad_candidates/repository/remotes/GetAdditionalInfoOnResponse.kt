/*
 * Passes a 200 body to the listener as a ProfessionalInfoInputDto and reports other statuses as
 * errors with the HTTP code. The call is cancelled on every path.
 */
package renteto.randstad_candidates.repository.remotes

import retrofit2.Call
import retrofit2.Response
import renteto.randstad_candidates.model.ProfessionalInfoInputDto
import renteto.randstad_candidates.repository.contract.MyProfileContract.OnGetAdditionalInfoServiceListener
import renteto.randstad_candidates.utils.Utils

internal class GetAdditionalInfoOnResponse(private val listener: OnGetAdditionalInfoServiceListener) : Function2<Call<*>, Response<*>, Unit> {

  override fun invoke(call: Call<*>, response: Response<*>) {
    if (response.code() == 200) {
      // A 200 with no body reaches neither listener method; a body of another type makes the cast
      // throw.
      response.body()?.let {
        listener.onGetAdditionalInfoServiceSuccess(it as ProfessionalInfoInputDto)
      }
    } else {
      listener.onGetAdditionalInfoServiceError(Utils.getErrorMessage(response.code()), response.code())
    }
    call.cancel()
  }

}
