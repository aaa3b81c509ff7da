/*
 * Broadcast receiver that copies the "notification_flag" boolean extra into Compose state, using
 * false when the extra is absent. It then passes that same value to MenuNotificationManager with a
 * second argument of true.
 */
package renteto.randstad_candidates.ui.components.tabbar

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.compose.runtime.MutableState

import renteto.randstad_candidates.utils.managers.MenuNotificationManager

class NotificationFlagReceiver(
  private val menuNotificationManager: MenuNotificationManager,
  private val hasNewNotifications: MutableState<Boolean>
) : BroadcastReceiver() {
  override fun onReceive(context: Context, intent: Intent) {
    hasNewNotifications.value = intent.getBooleanExtra("notification_flag", false)
    menuNotificationManager.setNotificationsNotificationFlag(hasNewNotifications.value, true)
  }
}
