package com.zalbetia.dxa.data

/**
 * Outcome of a repository call: the data, or the exception that stopped it.
 */
sealed class DxaResult<out T> {
    data class Success<out T>(override val data: T) : DxaResult<T>()
    data class Error(val exception: Exception) : DxaResult<Nothing>() {
        override val data: Nothing? get() = null
    }

    /**
     * The data on success, null on error.
     */
    abstract val data: T?

    /**
     * The exception on error, null on success.
     */
    val error: Exception?
        get() = (this as? Error)?.exception
}
