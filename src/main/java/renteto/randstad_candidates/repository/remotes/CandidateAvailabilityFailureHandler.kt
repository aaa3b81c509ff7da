/*
 * Reports any failed availability call to the listener as an error.
 */
package renteto.randstad_candidates.repository.remotes

import retrofit2.Call
import renteto.randstad_candidates.repository.contract.MyProfileContract
import renteto.randstad_candidates.utils.Utils

internal class CandidateAvailabilityFailureHandler(private val listener: MyProfileContract.OnGetCandidateAvailabilityServiceListener) :
    (Call<*>, Throwable) -> Unit {

    override operator fun invoke(call: Call<*>, throwable: Throwable) {

        // The call and throwable are ignored, and -1 goes both to the message lookup and as the
        // code.
        listener.onGetCandidateAvailabilityServiceError(Utils.getErrorMessage(-1), -1)
    }
}
