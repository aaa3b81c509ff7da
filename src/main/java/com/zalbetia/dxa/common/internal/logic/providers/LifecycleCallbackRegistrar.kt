/*
 * Registers a new ActivityLifecycleForwarder on each application it is given, so each call adds
 * another forwarder.
 */
package com.zalbetia.dxa.common.internal.logic.providers

import android.app.Application

internal object LifecycleCallbackRegistrar : (Application) -> Unit {

    override fun invoke(application: Application) {
        application.registerActivityLifecycleCallbacks(
            ActivityLifecycleForwarder()
        )
    }
}
