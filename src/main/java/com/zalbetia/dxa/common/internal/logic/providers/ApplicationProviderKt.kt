@file:JvmName("ApplicationProviderKt")

package com.zalbetia.dxa.common.internal.logic.providers

import android.app.Application

// Storing a non-null application hands it to every waiting listener
internal var _appliation: Application? = null
    set(value) {
        // Stored before listeners run, so a listener reading the application sees the new value.
        field = value
        if (value != null) {
            // Listeners are never dequeued, so each non-null assignment calls them all again.
            for (listener in ApplicationProvider.applicationListeners) {
                listener(value)
            }
        }
    }

val application: Application?
    get() {
        var currentApplication = _appliation
        if (currentApplication == null) {
            // Fall back to the framework's current application, looked up by reflection
            currentApplication = Class.forName("android.app.ActivityThread").getDeclaredMethod("currentApplication").invoke(null) as? Application
            if (currentApplication != null) {
                // Storing through the setter also hands the result to waiting listeners.
                _appliation = currentApplication
            }
        }
        return currentApplication
    }
