/*
 * Maps a CV account registration response onto the listener's three outcomes: full success,
 * partial success, or an error. Success bodies go to the listener as CandidateRequestDto, and
 * error bodies are parsed into an ErrorResponseDto.
 */
package renteto.randstad_candidates.repository.remotes

import retrofit2.Call
import retrofit2.Response
import renteto.randstad_candidates.model.ErrorResponseDto
import renteto.randstad_candidates.model.candidate.CandidateRequestDto
import renteto.randstad_candidates.repository.contract.AccountServiceContract
import renteto.randstad_candidates.utils.ErrorUtils

internal class RegisterAccountCVOnResponse(
    private val listener: AccountServiceContract.OnAccountCVRegisterFinishedServiceListener) : Function2<Call<*>, Response<*>, Unit> {

  override fun invoke(call: Call<*>, response: Response<*>) {
    when (response.code()) {
      // A 200 with a null body calls no listener method at all, because of the safe call; a
      // non-null body is cast to CandidateRequestDto.
      200 -> response.body()?.also { listener.onAccountRegisterCVServiceSuccess(it as CandidateRequestDto) }
      // Statuses 203 and 206 count as partial success and follow the same null-body rule as 200.
      203, 206 -> response.body()?.also { listener.onAccountRegisterCVServicePartialSuccess(it as CandidateRequestDto) }
      else -> {
        // The error body is parsed and then mapped by getRegisterError, and the listener gets that
        // DTO's name and id rather than the raw HTTP code.
        val errorStatus: ErrorResponseDto = ErrorUtils.getRegisterError(ErrorUtils.parseErrorBody(response))
        listener.onAccountRegisterCVServiceError(errorStatus.name, errorStatus.id)
      }
    }
    // Cancels the call only after whichever listener method applies has run.
    call.cancel()
  }

}
