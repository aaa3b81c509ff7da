/*
 * Lets callers send a message, with an optional throwable, to a logging backend.
 */
package com.zalbetia.dxa.common.internal.logic

interface Logger {
    fun log(message: String, e: Throwable? = null)
}
