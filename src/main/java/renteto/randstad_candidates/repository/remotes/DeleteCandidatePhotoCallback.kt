package renteto.randstad_candidates.repository.remotes

import retrofit2.Call
import renteto.randstad_candidates.repository.contract.MyProfileContract.OnDeleteCandidatePhotoServiceListener

/**
 * Holds the call itself as well as the listener, because invoke uses the call while it registers
 * the handlers.
 */
internal class DeleteCandidatePhotoCallback(private val call: Call<*>, private val listener: OnDeleteCandidatePhotoServiceListener) : Function1<RetrofitCallback<*>, Unit> {

  /**
   * Registers response and failure handlers that both report to the same photo listener.
   */
  override fun invoke(retrofitCallback: RetrofitCallback<*>) {
    with(retrofitCallback) {
      onResponse(DeleteCandidatePhotoOnResponse(listener))
      call.cancel()
      onFailure(DeleteCandidatePhotoOnFailure(listener))
    }
  }

}
