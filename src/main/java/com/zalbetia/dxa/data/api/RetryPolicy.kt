/*
 * Decides retries: only HTTP 500, 502, 503 and 504 return true.
 */
package com.zalbetia.dxa.data.api

internal object RetryPolicy {

    fun shouldRetry(code: Int): Boolean {
        return when (code) {
            500, 502, 503, 504 -> true
            else -> false
        }
    }

}
