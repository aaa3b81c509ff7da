/*
 * Maps a Retrofit response onto DxaHttpResult, choosing Expected or Unexpected.
 */
package com.zalbetia.dxa.data

import retrofit2.Response

fun <T> Response<T>.getResult(): DxaHttpResult<T> = if (this.isSuccessful) {
    // A success with a null body yields Unexpected with the default code -1.
    this.body()?.let {
        DxaHttpResult.Expected(it)
    } ?: DxaHttpResult.Unexpected(
        message = "Request was ok but response's body is null!"
    )
} else {
    DxaHttpResult.Unexpected(
        code = this.code(),
        message = (this.errorBody()?.string() ?: "no error body!")
    )
}
