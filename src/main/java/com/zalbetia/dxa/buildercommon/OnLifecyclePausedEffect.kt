/*
 * Acts as a Compose disposable effect that calls the callback on every ON_PAUSE of the owner's
 * lifecycle while the effect is active. Invoking it registers the observer. Disposing the returned
 * result removes it, so pauses after disposal never reach the callback.
 */
package com.zalbetia.dxa.buildercommon

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

private class OnLifecyclePausedEffect(
    private val lifecycleObserver: LifecycleOwner,
    private val onComposablePaused: () -> Unit
) :
    (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> {
                    // This runs on every pause, not only the first.
                    onComposablePaused()
                }

                else -> {}
            }
        }

        lifecycleObserver.lifecycle.addObserver(observer)

        return object : DisposableEffectResult {
            override fun dispose() {
                lifecycleObserver.lifecycle.removeObserver(observer)
            }
        }
    }

}
