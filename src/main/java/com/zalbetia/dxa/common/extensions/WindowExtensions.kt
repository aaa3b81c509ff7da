package com.zalbetia.dxa.common.extensions

import android.view.Window
import com.zalbetia.dxa.common.internal.logic.WindowCallbacksStore

/**
 * Installs localCallback on the window and remembers the window's own callback under screenId,
 * so disableWindowCallback can put it back.
 */
internal fun Window.enableWindowCallback(
    localCallback: Window.Callback,
    screenId: Long,
    windowCallbacksStore: WindowCallbacksStore
) {
    if (windowCallbacksStore[screenId] == null) {
        callback?.let { windowCallbacksStore.put(screenId, it) }
    }
    callback = localCallback
}

/**
 * Restores the callback saved for screenId; without one the window is left as it is.
 */
internal fun Window.disableWindowCallback(
    screenId: Long,
    windowCallbacksStore: WindowCallbacksStore
) {
    windowCallbacksStore[screenId]?.let {
        callback = it
        windowCallbacksStore.clear(screenId)
    }
}
