/*
 * Reports a failed CV account registration to the listener. It does not look at the throwable and
 * sends a fixed error in its place.
 */
package renteto.randstad_candidates.repository.remotes

import retrofit2.Call
import renteto.randstad_candidates.repository.contract.AccountServiceContract
import renteto.randstad_candidates.utils.Utils

internal class RegisterAccountCVOnFailure(
    private val listener: AccountServiceContract.OnAccountCVRegisterFinishedServiceListener) : Function2<Call<*>, Throwable, Unit> {

  override fun invoke(call: Call<*>, throwable: Throwable) {
    // Code -1 and Utils.getErrorMessage(-1) stand for every failure without a response, whatever
    // its cause.
    listener.onAccountRegisterCVServiceError(Utils.getErrorMessage(-1), -1)
  }

}
