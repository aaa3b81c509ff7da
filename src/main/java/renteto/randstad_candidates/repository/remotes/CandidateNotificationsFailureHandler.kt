/*
 * Reports any failed notifications call to the listener as an error, ignoring the call and
 * throwable and passing -1 as both message code and error code.
 */
package renteto.randstad_candidates.repository.remotes

import retrofit2.Call
import renteto.randstad_candidates.repository.contract.CandidatesContract
import renteto.randstad_candidates.utils.Utils

internal class CandidateNotificationsFailureHandler(private val listener: CandidatesContract.OnGetCandidateNotificationsListener) :
    (Call<*>, Throwable) -> Unit {

    override operator fun invoke(call: Call<*>, throwable: Throwable) {

        listener.onGetCandidateNotificationsError(Utils.getErrorMessage(-1), -1)
    }
}
