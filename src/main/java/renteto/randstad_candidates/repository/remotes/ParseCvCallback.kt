/*
 * Turns the outcome of the CV parsing request into listener calls. Its invoke has the shape of
 * RetrofitCallback's configuration block, so an instance can be passed where that block is
 * expected. It installs one handler for responses and one for failures.
 */
package renteto.randstad_candidates.repository.remotes

import renteto.randstad_candidates.model.candidate.parsecv.ParseCvDto
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract
import renteto.randstad_candidates.utils.Utils

/**
 * Reports the candidate data read from the uploaded CV.
 */
internal class ParseCvCallback(private val listener: MyProfileV2Contract.OnParseCvFinishedListener) : Function1<RetrofitCallback<ParseCvDto>, Unit> {

  override fun invoke(retrofitCallback: RetrofitCallback<ParseCvDto>) {
    retrofitCallback.onResponse { call, response ->
      val parsedCv = response.body()
      // Success needs both code 200 and a body. A 200 with no body, or any other code such as 201
      // or 500, reports an error carrying that code.
      if (response.code() == 200 && parsedCv != null) listener.onParseCvSuccess(parsedCv)
      else listener.onParseCvError(Utils.getErrorMessage(response.code()), response.code())
      call.cancel()
    }
    // A failure brings an exception instead of a response, so -1 is reported since no HTTP status
    // exists.
    retrofitCallback.onFailure { _, _ -> listener.onParseCvError(Utils.getErrorMessage(-1), -1) }
  }
}
