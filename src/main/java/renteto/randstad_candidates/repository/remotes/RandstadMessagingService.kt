/*
 * Receives Firebase push messages and messaging-token refreshes. A message is shown as a system
 * notification only when its data carries a non-empty message and type and a candidate is logged
 * in. After the notification is shown, a local broadcast tells in-app listeners that one arrived.
 * New tokens are forwarded to AppsFlyer for uninstall tracking.
 */
package renteto.randstad_candidates.repository.remotes

import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.utils.managers.NotificationsManager

class RandstadMessagingService : FirebaseMessagingService() {

    companion object {
        const val PUSH_NOTIFICATION_TYPE = "PushNotificationType"
        const val PUSH_MESSAGE = "message"
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token);
    }
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // The checks short-circuit left to right, so the login state is read only for messages
        // that passed both data checks.
        if (checkMessageReceived(remoteMessage) && checkTypeReceived(remoteMessage) && checkUserPreferences()) {
            NotificationsManager.displayPushNotification(RandstadApplication.context, remoteMessage)
            sendMessage(true)
        }
    }

    private fun sendMessage(notificationFlag: Boolean) {
        // LocalBroadcastManager delivers only inside this app's process; receivers must register
        // for this exact action and read the boolean extra under the same key.
        val intent = Intent("notification_flag_update")
        intent.putExtra("notification_flag", notificationFlag)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }


    private fun checkMessageReceived(message: RemoteMessage): Boolean = !getPushMessage(message).isNullOrEmpty()

    private fun checkTypeReceived(message: RemoteMessage): Boolean = !getPushNotificationType(message).isNullOrEmpty()

    /**
     * These keys are literals equal to PUSH_MESSAGE and PUSH_NOTIFICATION_TYPE, so changing the
     * constants alone won't change what is read.
     */
    private fun getPushMessage(message: RemoteMessage): String? = message.data["message"]

    private fun getPushNotificationType(message: RemoteMessage): String? = message.data["PushNotificationType"]

    /**
     * A logged-in session whose candidateId is -1 still blocks display.
     */
    private fun checkUserPreferences(): Boolean = RandstadApplication.logged && RandstadApplication.candidateId != -1L

}
