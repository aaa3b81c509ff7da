/*
 * Wires one RetrofitCallback for the notifications request; unlike the other configs, it also
 * takes the request call and passes it to the response handler, which cancels it once done.
 */
package renteto.randstad_candidates.repository.remotes

import retrofit2.Call
import renteto.randstad_candidates.repository.contract.CandidatesContract

internal class CandidateNotificationsCallbackConfig(private val listener: CandidatesContract.OnGetCandidateNotificationsListener, private val requestCall: Call<*>) :
    (RetrofitCallback<*>) -> Unit {

    override operator fun invoke(callback: RetrofitCallback<*>) {

        callback.run {

            onResponse(CandidateNotificationsResponseHandler(listener, requestCall))
            onFailure(CandidateNotificationsFailureHandler(listener))
        }
    }
}
