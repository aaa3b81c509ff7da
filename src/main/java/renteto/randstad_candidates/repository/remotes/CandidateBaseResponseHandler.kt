/*
 * Handles a candidate base response by status. A 200 body is saved through the remote and then
 * handed to the listener, any other status becomes an error with that code, and the call is
 * cancelled afterwards.
 */
package renteto.randstad_candidates.repository.remotes

import retrofit2.Call
import retrofit2.Response
import renteto.randstad_candidates.model.candidate.CandidateBaseDto
import renteto.randstad_candidates.repository.contract.MyProfileContract
import renteto.randstad_candidates.utils.Utils

internal class CandidateBaseResponseHandler(private val listener: MyProfileContract.OnGetCandidateBaseServiceListener, private val remote: MyProfileRemoteImpl) :
    (Call<*>, Response<*>) -> Unit {

    override operator fun invoke(call: Call<*>, response: Response<*>) {

        when (response.code()) {

            200 -> {
                // Saving runs before the listener is told, so the remote is already updated when
                // the listener runs; a null body skips both calls.
                response.body()?.let { remote.saveCandidateBaseInfo(it as CandidateBaseDto) }
                response.body()?.let { listener.onGetCandidateBaseServiceSuccess(it as CandidateBaseDto) }
            }
            else -> {
                // Only 200 counts as success: a 204, for example, lands here and is reported with
                // code 204.
                listener.onGetCandidateBaseServiceError(Utils.getErrorMessage(response.code()), response.code())
            }
        }
        // Runs after either branch, on the call passed to this handler.
        call.cancel()
    }
}
