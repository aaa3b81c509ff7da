/*
 * Disposable-effect result that releases the held MediaActionSound when Compose disposes the
 * effect.
 */
package renteto.randstad_candidates.ui.screens.wizards.videocapture

import android.media.MediaActionSound

import androidx.compose.runtime.DisposableEffectResult

class SoundReleaseEffect(private val mediaActionSound: MediaActionSound) : DisposableEffectResult {
    override fun dispose() {
        mediaActionSound.release()
    }
}
