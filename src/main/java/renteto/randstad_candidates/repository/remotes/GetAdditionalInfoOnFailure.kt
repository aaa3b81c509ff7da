/*
 * Reports any failed additional-info call as a listener error with code -1 and the Utils message
 * for -1, ignoring the throwable.
 */
package renteto.randstad_candidates.repository.remotes

import retrofit2.Call
import renteto.randstad_candidates.repository.contract.MyProfileContract.OnGetAdditionalInfoServiceListener
import renteto.randstad_candidates.utils.Utils

internal class GetAdditionalInfoOnFailure(private val listener: OnGetAdditionalInfoServiceListener) : Function2<Call<*>, Throwable, Unit> {
  override fun invoke(call: Call<*>, t: Throwable) {
    listener.onGetAdditionalInfoServiceError(Utils.getErrorMessage(-1), -1)
  }

}
