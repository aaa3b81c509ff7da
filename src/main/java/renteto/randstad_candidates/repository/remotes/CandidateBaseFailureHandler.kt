/*
 * Turns any failure of the candidate base call into a listener error; the call and throwable are
 * ignored, and -1 serves as both message code and error code.
 */
package renteto.randstad_candidates.repository.remotes

import retrofit2.Call
import renteto.randstad_candidates.repository.contract.MyProfileContract
import renteto.randstad_candidates.utils.Utils

internal class CandidateBaseFailureHandler(private val listener: MyProfileContract.OnGetCandidateBaseServiceListener) :
    (Call<*>, Throwable) -> Unit {

    override operator fun invoke(call: Call<*>, throwable: Throwable) {

        listener.onGetCandidateBaseServiceError(Utils.getErrorMessage(-1), -1)
    }
}
