/*
 * Registers handlers on a RetrofitCallback for the signature url request. On HTTP 200 with a body
 * the response goes to the listener; any other outcome calls an error that carries no message or
 * code. The answered call is cancelled after the listener runs.
 */
package renteto.randstad_candidates.repository.remotes

import renteto.randstad_candidates.model.profile.SignatureHolderResponseDto
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract
import renteto.randstad_candidates.utils.Utils

/**
 * Gives the url where the candidate signs the pending documents.
 */
internal class GetSignatureHolderUrlCallback(private val listener: MyProfileV2Contract.OnGetSignatureHolderUrlListener) : Function1<RetrofitCallback<SignatureHolderResponseDto>, Unit> {

  override fun invoke(retrofitCallback: RetrofitCallback<SignatureHolderResponseDto>) {
    retrofitCallback.onResponse { call, response ->
      val signature = response.body()
      // No status reaches the listener, so a 401 and a 500 look the same on the error side.
      if (response.code() == 200 && signature != null) listener.onGetSignatureHolderUrlSuccess(signature) else listener.onGetSignatureHolderUrlError()
      call.cancel()
    }
    // A failure without a response gives that same bare error and does not cancel the call.
    retrofitCallback.onFailure { _, _ -> listener.onGetSignatureHolderUrlError() }
  }
}
