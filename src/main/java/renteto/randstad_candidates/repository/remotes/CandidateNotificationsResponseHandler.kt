/*
 * Sends a 200 notifications body to the listener as a list of NotificationResponseDto and any
 * other status to its error callback, then cancels the call given at construction.
 */
package renteto.randstad_candidates.repository.remotes

import retrofit2.Call
import retrofit2.Response
import renteto.randstad_candidates.model.notification.NotificationResponseDto
import renteto.randstad_candidates.repository.contract.CandidatesContract
import renteto.randstad_candidates.utils.Utils

internal class CandidateNotificationsResponseHandler(private val listener: CandidatesContract.OnGetCandidateNotificationsListener, private val requestCall: Call<*>) :
    (Call<*>, Response<*>) -> Unit {

    override operator fun invoke(call: Call<*>, response: Response<*>) {

        when (response.code()) {

            200 -> {
                // The element type is not checked by this cast, and a null body calls nothing.
                response.body()?.let { listener.onGetCandidateNotificationsSuccess(it as ArrayList<NotificationResponseDto>) }
            }
            else -> {
                // Every code but 200 ends here, with that code reported as is.
                listener.onGetCandidateNotificationsError(Utils.getErrorMessage(response.code()), response.code())
            }
        }
        // Cancels the call stored in the constructor, not the call argument, so the two may
        // differ.
        requestCall.cancel()
    }
}
