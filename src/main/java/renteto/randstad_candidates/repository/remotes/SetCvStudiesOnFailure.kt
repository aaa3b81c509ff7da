/*
 * Reports a failed CV studies request to the listener. No HTTP status exists in this case, so a
 * fixed error is used.
 */
package renteto.randstad_candidates.repository.remotes

import retrofit2.Call
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract
import renteto.randstad_candidates.utils.Utils

internal class SetCvStudiesOnFailure(private val listener: MyProfileV2Contract.OnSetCvStudiesListener) : Function2<Call<*>, Throwable, Unit> {

  override fun invoke(call: Call<*>, throwable: Throwable) {
    // The throwable is ignored, and every failure reaches the listener as code -1 with
    // Utils.getErrorMessage(-1).
    listener.onSetCvStudiesError(Utils.getErrorMessage(-1), -1)
  }

}
