/*
 * Cancels and then drops the job stored for a screen id.
 */
package com.zalbetia.dxa.core.ext

import kotlinx.coroutines.Job

internal fun <J : Job?> MutableMap<Long, J>.cancel(screenId: Long) {
    this[screenId]?.cancel()
    this.remove(screenId)
}
