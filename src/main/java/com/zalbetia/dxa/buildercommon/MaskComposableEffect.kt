/*
 * Acts as a Compose disposable effect that masks the area under the given key whenever the
 * lifecycle resumes. Invoking it registers a lifecycle observer. Disposing the returned result
 * unmasks the key and removes that observer, so the mask and the observer last only while the
 * effect stays in composition.
 */
package com.zalbetia.dxa.buildercommon

import android.content.Context
import android.graphics.Rect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class MaskComposableEffect(
    private val lifecycleObserver: LifecycleOwner,
    private val context: Context,
    private val impl: ZalbetiaDXAImpl,
    private val key: String,
    private val topPaddingPx: Int
) :
    (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        // Only ON_RESUME does anything. Each resume rebuilds the rect from the current display
        // metrics and masks again under the same key.
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    // Mask an area twice the size of the display, starting below the top inset.
                    val size =
                        Rect(
                            0,
                            topPaddingPx,
                            context.resources.displayMetrics.widthPixels * 2,
                            context.resources.displayMetrics.heightPixels * 2
                        )
                    // For a 1080x2400 display and no inset this masks Rect(0, 0, 2160, 4800).
                    impl.mask(key, size)
                }

                else -> {}
            }
        }

        // If the lifecycle is already resumed when the observer is added, the observer gets
        // ON_RESUME at once, so masking starts immediately.
        lifecycleObserver.lifecycle.addObserver(observer)

        return object : DisposableEffectResult {
            override fun dispose() {
                impl.unmaskComposable(key)
                lifecycleObserver.lifecycle.removeObserver(observer)
            }
        }
    }
}
