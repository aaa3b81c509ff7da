/*
 * Connects the set-CV-studies request to its handlers: invoke builds response and failure handlers
 * on one listener and passes them to the RetrofitCallback.
 */
package renteto.randstad_candidates.repository.remotes

import renteto.randstad_candidates.repository.contract.MyProfileV2Contract

internal class SetCvStudiesCallback(private val listener: MyProfileV2Contract.OnSetCvStudiesListener) : Function1<RetrofitCallback<*>, Unit> {

  override fun invoke(retrofitCallback: RetrofitCallback<*>) {
    retrofitCallback.onResponse(SetCvStudiesOnResponse(listener))
    retrofitCallback.onFailure(SetCvStudiesOnFailure(listener))
  }

}
