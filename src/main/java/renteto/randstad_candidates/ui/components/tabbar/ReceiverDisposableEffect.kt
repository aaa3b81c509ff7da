/*
 * Disposal result that unregisters the notification receiver; the receiver must already be
 * registered on this same context.
 */
package renteto.randstad_candidates.ui.components.tabbar

import android.content.Context

import androidx.compose.runtime.DisposableEffectResult

class ReceiverDisposableEffect(
  private val context: Context,
  private val receiver: NotificationFlagReceiver
) : DisposableEffectResult {
  override fun dispose() {
    context.unregisterReceiver(receiver)
  }
}
