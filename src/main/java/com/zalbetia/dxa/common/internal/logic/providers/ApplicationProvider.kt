/*
 * Hands the application to listeners, either at once or later, when the stored application is set
 * and the setter calls every queued listener.
 */
package com.zalbetia.dxa.common.internal.logic.providers

import android.app.Application
import java.util.concurrent.ConcurrentLinkedQueue

internal object ApplicationProvider {
    @JvmStatic
    val application: Application? get() = _appliation

    internal val applicationListeners = ConcurrentLinkedQueue<(Application) -> Unit>()

    @JvmStatic
    fun listen(listener: (Application) -> Unit) {
        val currentApplication = this.application
        if (currentApplication != null) {
            listener(currentApplication)
        } else {
            // The second read covers an application stored between the first read and the add. If
            // the remove succeeds, this call invokes the listener itself.
            applicationListeners.add(listener)
            val lateApplication = this.application
            if (lateApplication != null && applicationListeners.remove(listener)) {
                listener(lateApplication)
            }
        }
    }
}
