/*
 * Maps the HTTP status of a set-CV-language request to the listener. Besides 200, it accepts one
 * specific kind of 409 as success, so an existing entry does not show up as an error.
 */
package renteto.randstad_candidates.repository.remotes

import retrofit2.Call
import retrofit2.Response
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract
import renteto.randstad_candidates.utils.ErrorUtils
import renteto.randstad_candidates.utils.Utils

internal class SetCvLanguageOnResponse(
    private val listener: MyProfileV2Contract.OnSetCvLanguageListener) : Function2<Call<*>, Response<*>, Unit> {

  override fun invoke(call: Call<*>, response: Response<*>) {
    when (response.code()) {
      200 -> listener.onSetCvLanguageSuccess()
      // A 409 leads to a second check on the parsed error body, so a conflict can end in either
      // success or error.
      409 -> {
        // A conflict whose error body has id 201 still counts as success
        when (ErrorUtils.parseErrorBody(response)?.id) {
          // If parseErrorBody yields null, the safe call gives null and the else branch reports
          // 409 as an error.
          201 -> listener.onSetCvLanguageSuccess()
          else -> listener.onSetCvLanguageError(Utils.getErrorMessage(response.code()), response.code())
        }
      }
      else -> listener.onSetCvLanguageError(Utils.getErrorMessage(response.code()), response.code())
    }
    // Runs after the listener has been told the outcome on every branch.
    call.cancel()
  }

}
