package renteto.randstad_candidates.repository.remotes

import retrofit2.Call
import renteto.randstad_candidates.repository.contract.MyProfileContract.OnDeleteCandidatePhotoServiceListener

/**
 * Holds the call itself as well as the listener, because the response handler cancels the call
 * once it has reported.
 */
internal class DeleteCandidatePhotoCallback(private val call: Call<*>, private val listener: OnDeleteCandidatePhotoServiceListener) : Function1<RetrofitCallback<*>, Unit> {

  /**
   * Registers response and failure handlers that both report to the same photo listener.
   */
  override fun invoke(retrofitCallback: RetrofitCallback<*>) {
    with(retrofitCallback) {
      onResponse { responseCall, response ->
        DeleteCandidatePhotoOnResponse(listener)(responseCall, response)
        call.cancel()
      }
      onFailure(DeleteCandidatePhotoOnFailure(listener))
    }
  }

}
