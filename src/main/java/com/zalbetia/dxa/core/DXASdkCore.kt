/*
 * Core holder for the app context, dispatchers, a running flag and the process lifecycle owner,
 * created through the companion. Observers are attached to or detached from the process-wide
 * lifecycle through the two suspend methods.
 */
package com.zalbetia.dxa.core

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.zalbetia.dxa.common.internal.logic.DXADispatchers
import com.zalbetia.dxa.core.observers.DXALifecycleObserver

internal interface DXASdkCore {

    companion object {
        private lateinit var sdkCoreImpl: DXASdkCore


        /**
         * Each call builds a new Impl and overwrites the stored one, so earlier instances are not
         * reused.
         */
        fun getInstance(context: Context, dxaDispatchers: DXADispatchers): DXASdkCore {

            sdkCoreImpl = DXASdkCore.Impl(context, dxaDispatchers)
            return sdkCoreImpl
        }
    }

    val appContext: Context
    val lifecycleOwner: LifecycleOwner
    var running: Boolean
    val dispatchers: DXADispatchers

    suspend fun disableDxaLifecycleListener(observer: DXALifecycleObserver)
    suspend fun enableDxaLifecycleListener(observer: DXALifecycleObserver)

    class Impl(context: Context, dxaDispatchers: DXADispatchers)  : DXASdkCore {

        override val appContext: Context = context
        // Resolved on first access, so ProcessLifecycleOwner is only touched when the owner is
        // first needed.
        override val lifecycleOwner: LifecycleOwner by lazy { ProcessLifecycleOwner.get() }
        override val dispatchers: DXADispatchers = dxaDispatchers
        override var running: Boolean = false

        // Android's lifecycle registry accepts addObserver and removeObserver only on the main
        // thread, so these must be called from a main-thread context.
        override suspend fun enableDxaLifecycleListener(observer: DXALifecycleObserver) {
            ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
        }

        override suspend fun disableDxaLifecycleListener(observer: DXALifecycleObserver) {
            ProcessLifecycleOwner.get().lifecycle.removeObserver(observer)
        }
    }
}
