/*
 * Connects the CV account registration request to its handlers: invoke builds response and failure
 * handlers that share one listener and hands them to the RetrofitCallback.
 */
package renteto.randstad_candidates.repository.remotes

import renteto.randstad_candidates.repository.contract.AccountServiceContract

internal class RegisterAccountCVCallback(
    private val listener: AccountServiceContract.OnAccountCVRegisterFinishedServiceListener) : Function1<RetrofitCallback<*>, Unit> {

  override fun invoke(retrofitCallback: RetrofitCallback<*>) {
    retrofitCallback.onResponse(RegisterAccountCVOnResponse(listener))
    retrofitCallback.onFailure(RegisterAccountCVOnFailure(listener))
  }

}
