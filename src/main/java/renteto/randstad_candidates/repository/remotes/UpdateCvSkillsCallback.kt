/*
 * Turns the outcome of a skills update request into listener calls: status 200 reports success,
 * while any other status or a transport failure reports an error message with its code, using -1
 * for failures.
 */
package renteto.randstad_candidates.repository.remotes

import renteto.randstad_candidates.repository.contract.MyProfileV2Contract
import renteto.randstad_candidates.utils.Utils

internal class UpdateCvSkillsCallback(
  private val listener: MyProfileV2Contract.OnUpdateCvSkillsListener
) : (RetrofitCallback<*>) -> Unit {

  override fun invoke(callback: RetrofitCallback<*>) {
    callback.onResponse { call, response ->
      when {
        response.code() == 200 -> listener.onUpdateCvSkillsSuccess()
        else -> listener.onUpdateCvCourseError(Utils.getErrorMessage(response.code()), response.code())
      }
      // Runs after either branch, so the call is cancelled once each response has been handled.
      call.cancel()
    }

    callback.onFailure { _, _ -> listener.onUpdateCvCourseError(Utils.getErrorMessage(-1), -1) }
  }

}
