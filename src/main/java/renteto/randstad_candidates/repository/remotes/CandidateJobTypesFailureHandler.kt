/*
 * Reports any failed job types call to the listener as an error; the call and throwable are
 * ignored and -1 fills both message code and error code.
 */
package renteto.randstad_candidates.repository.remotes

import retrofit2.Call
import renteto.randstad_candidates.repository.contract.CandidatesContract
import renteto.randstad_candidates.utils.Utils

internal class CandidateJobTypesFailureHandler(private val listener: CandidatesContract.OnGetCandidateJobTypesAssignedListener) :
    (Call<*>, Throwable) -> Unit {

    override operator fun invoke(call: Call<*>, throwable: Throwable) {

        listener.onGetCandidateJobTypeAssignedError(Utils.getErrorMessage(-1), -1)
    }
}
