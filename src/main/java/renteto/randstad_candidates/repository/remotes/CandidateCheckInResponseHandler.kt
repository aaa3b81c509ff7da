/*
 * Sends a 200 check-in body to the listener as a CheckInDto and any other status to its error
 * callback with that code, then cancels the call.
 */
package renteto.randstad_candidates.repository.remotes

import retrofit2.Call
import retrofit2.Response
import renteto.randstad_candidates.model.profile.checkin.CheckInDto
import renteto.randstad_candidates.repository.contract.CandidatesContract
import renteto.randstad_candidates.utils.Utils

internal class CandidateCheckInResponseHandler(private val listener: CandidatesContract.OnGetCandidateCheckInAvailability) : (Call<*>, Response<*>) -> Unit {

    override operator fun invoke(call: Call<*>, response: Response<*>) {
        when (response.code()) {

            200 -> {
                // A null body produces no callback at all, and a body of another type throws
                // ClassCastException here.
                response.body()?.let { listener.onGetCandidateCheckInAvailabilitySuccess(it as CheckInDto) }
            }
            else -> {
                // Any status but 200 lands here, so a 201 is reported as an error with code 201.
                listener.onGetCandidateCheckInAvailabilityError(Utils.getErrorMessage(response.code()), response.code())
            }
        }

        call.cancel()
    }
}
