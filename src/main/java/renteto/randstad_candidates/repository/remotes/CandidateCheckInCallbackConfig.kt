/*
 * Wires one RetrofitCallback for the check-in availability request by registering a response
 * handler and a failure handler that share one listener.
 */
package renteto.randstad_candidates.repository.remotes

import renteto.randstad_candidates.repository.contract.CandidatesContract

internal class CandidateCheckInCallbackConfig(private val listener: CandidatesContract.OnGetCandidateCheckInAvailability) :
    (RetrofitCallback<*>) -> Unit {

    override operator fun invoke(callback: RetrofitCallback<*>) {

        callback.run {

            onResponse(CandidateCheckInResponseHandler(listener))
            onFailure(CandidateCheckInFailureHandler(listener))
        }
    }
}
