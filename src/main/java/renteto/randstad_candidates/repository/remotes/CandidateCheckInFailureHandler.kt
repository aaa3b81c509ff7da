/*
 * Reports any failed check-in availability call to the listener; the call and throwable are
 * unused, and -1 is both message code and error code.
 */
package renteto.randstad_candidates.repository.remotes

import retrofit2.Call
import renteto.randstad_candidates.repository.contract.CandidatesContract
import renteto.randstad_candidates.utils.Utils

internal class CandidateCheckInFailureHandler(private val listener: CandidatesContract.OnGetCandidateCheckInAvailability) :
    (Call<*>, Throwable) -> Unit {

    override operator fun invoke(call: Call<*>, throwable: Throwable) {

        listener.onGetCandidateCheckInAvailabilityError(Utils.getErrorMessage(-1), -1)
    }
}
