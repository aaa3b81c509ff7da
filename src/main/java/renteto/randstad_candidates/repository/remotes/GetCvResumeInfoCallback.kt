/*
 * A plain Retrofit Callback, passed straight to enqueue, that forwards the CV summary on HTTP 200
 * with a body. Any other outcome goes to the error callback with the message and code, or -1 when
 * no response arrived. Unlike the RetrofitCallback-based handlers beside it, it does not cancel
 * the call afterwards.
 */
package renteto.randstad_candidates.repository.remotes

import renteto.randstad_candidates.model.profile.ProfileCvModelResponseDto
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract
import renteto.randstad_candidates.utils.Utils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Reports the summary of the candidate's CV.
 */
internal class GetCvResumeInfoCallback(private val listener: MyProfileV2Contract.OnGetCvResumeInfoListener) : Callback<ProfileCvModelResponseDto> {

  override fun onResponse(call: Call<ProfileCvModelResponseDto>, response: Response<ProfileCvModelResponseDto>) {
    val info = response.body()
    // Only exactly 200 counts, so a 204 or 201 is reported as an error with that code.
    if (response.code() == 200 && info != null) listener.onGetCvResumeInfoSuccess(info)
    else listener.onGetCvResumeInfoError(Utils.getErrorMessage(response.code()), response.code())
  }

  override fun onFailure(call: Call<ProfileCvModelResponseDto>, t: Throwable) {
    // The Throwable is not passed on; the listener only learns -1 and its message.
    listener.onGetCvResumeInfoError(Utils.getErrorMessage(-1), -1)
  }
}
