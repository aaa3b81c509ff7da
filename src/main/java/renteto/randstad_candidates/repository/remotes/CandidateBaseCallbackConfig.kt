/*
 * Wires one RetrofitCallback for the candidate base request: the response handler gets both the
 * listener and the remote so it can save the result, while the failure handler needs only the
 * listener.
 */
package renteto.randstad_candidates.repository.remotes

import renteto.randstad_candidates.repository.contract.MyProfileContract

internal class CandidateBaseCallbackConfig(private val listener: MyProfileContract.OnGetCandidateBaseServiceListener, private val remote: MyProfileRemoteImpl ) : (RetrofitCallback<*>) -> Unit {

    override operator fun invoke(callback: RetrofitCallback<*>) {

        callback.run {

            onResponse(CandidateBaseResponseHandler(listener, remote))
            onFailure(CandidateBaseFailureHandler(listener))
        }
    }
}
