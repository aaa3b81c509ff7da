/*
 * Connects the CV languages update request to its handlers: invoke wraps one listener in response
 * and failure handlers and hands both to the RetrofitCallback.
 */
package renteto.randstad_candidates.repository.remotes

import renteto.randstad_candidates.repository.contract.MyProfileV2Contract

internal class UpdateCvLanguagesCallback(private val listener: MyProfileV2Contract.OnUpdateCvLanguagesListener) : Function1<RetrofitCallback<*>, Unit> {

  override fun invoke(retrofitCallback: RetrofitCallback<*>) {
    retrofitCallback.onResponse(UpdateCvLanguagesOnResponse(listener))
    retrofitCallback.onFailure(UpdateCvLanguagesOnFailure(listener))
  }

}
