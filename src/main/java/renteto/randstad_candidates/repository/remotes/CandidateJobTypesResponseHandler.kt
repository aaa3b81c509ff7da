/*
 * Sends a 200 job types body to the listener as a list of JobTypeAssignedDto and any other status
 * to its error callback, then cancels the call.
 */
package renteto.randstad_candidates.repository.remotes

import retrofit2.Call
import retrofit2.Response
import renteto.randstad_candidates.model.JobTypeAssignedDto
import renteto.randstad_candidates.repository.contract.CandidatesContract
import renteto.randstad_candidates.utils.Utils

internal class CandidateJobTypesResponseHandler(private val listener: CandidatesContract.OnGetCandidateJobTypesAssignedListener) :
    (Call<*>, Response<*>) -> Unit {

    override operator fun invoke(call: Call<*>, response: Response<*>) {

        when (response.code()) {

            200 -> {
                // The cast to ArrayList is unchecked for its elements, so a wrong element type
                // only fails later when an item is read; a null body calls nothing.
                response.body()?.let { listener.onGetCandidateJobTypeAssignedSuccess(it as ArrayList<JobTypeAssignedDto>) }
            }
            else -> {
                // Any code other than 200, such as 204, is reported here with that same code.
                listener.onGetCandidateJobTypeAssignedError(Utils.getErrorMessage(response.code()), response.code())
            }
        }
        call.cancel()
    }
}
