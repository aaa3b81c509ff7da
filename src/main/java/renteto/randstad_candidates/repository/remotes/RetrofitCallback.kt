package renteto.randstad_candidates.repository.remotes

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit Callback whose configuration block sets the response and failure handlers; a call that
 * ends with no handler set for its outcome reports nothing.
 */
class RetrofitCallback<out T>(init: RetrofitCallback<T>.() -> Unit) : Callback<@UnsafeVariance T> {

  private var responseHandler: ((Call<T>, Response<T>) -> Unit)? = null
  private var failureHandler: ((Call<T>, Throwable) -> Unit)? = null

  init {
    init()
  }

  fun onResponse(handler: (Call<@UnsafeVariance T>, Response<@UnsafeVariance T>) -> Unit) {
    responseHandler = handler
  }

  fun onFailure(handler: (Call<@UnsafeVariance T>, Throwable) -> Unit) {
    failureHandler = handler
  }

  override fun onResponse(call: Call<@UnsafeVariance T>, response: Response<@UnsafeVariance T>) {
    responseHandler?.invoke(call, response)
  }

  override fun onFailure(call: Call<@UnsafeVariance T>, t: Throwable) {
    failureHandler?.invoke(call, t)
  }
}
