/*
 * Wires one RetrofitCallback for the assigned job types request, registering a response handler
 * and a failure handler that report to the same listener.
 */
package renteto.randstad_candidates.repository.remotes

import renteto.randstad_candidates.repository.contract.CandidatesContract

internal class CandidateJobTypesCallbackConfig(private val listener: CandidatesContract.OnGetCandidateJobTypesAssignedListener) :
    (RetrofitCallback<*>) -> Unit {

    override operator fun invoke(callback: RetrofitCallback<*>) {

        callback.run {

            onResponse(CandidateJobTypesResponseHandler(listener))
            onFailure(CandidateJobTypesFailureHandler(listener))
        }
    }
}
