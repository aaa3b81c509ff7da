/*
 * Acts as a Compose disposable effect that calls the callback on every ON_RESUME of the owner's
 * lifecycle while the effect is active. Disposing the returned result removes the observer again.
 */
package com.zalbetia.dxa.buildercommon

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

private class OnLifecycleResumedEffect(
    private val lifecycleObserver: LifecycleOwner,
    private val onComposableResumed: () -> Unit
) :
    (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    onComposableResumed()
                }

                else -> {}
            }
        }

        // If the lifecycle is already resumed, adding the observer delivers ON_RESUME at once, so
        // the callback runs immediately.
        lifecycleObserver.lifecycle.addObserver(observer)

        return object : DisposableEffectResult {
            override fun dispose() {
                lifecycleObserver.lifecycle.removeObserver(observer)
            }
        }
    }
}
