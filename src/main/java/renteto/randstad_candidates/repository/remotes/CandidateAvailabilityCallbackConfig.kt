/*
 * Wires one RetrofitCallback for the candidate availability request by giving it a response
 * handler and a failure handler, both built around the same listener passed in here.
 */
package renteto.randstad_candidates.repository.remotes

import renteto.randstad_candidates.repository.contract.MyProfileContract

internal class CandidateAvailabilityCallbackConfig(private val listener: MyProfileContract.OnGetCandidateAvailabilityServiceListener) :
    (RetrofitCallback<*>) -> Unit {

    /**
     * Each call builds new handler objects, so a listener swap needs a new config.
     */
    override operator fun invoke(callback: RetrofitCallback<*>) {

        callback.run {

            onResponse(GetCandidateAvailabilityOnResponse(listener))
            onFailure(CandidateAvailabilityFailureHandler(listener))
        }
    }
}
