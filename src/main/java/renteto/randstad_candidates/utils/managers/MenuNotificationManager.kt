/*
 * Stores one notifications flag in its own private preferences file and lets callers choose how
 * each write is saved. Commit true writes synchronously through commit. False uses apply, which
 * updates memory at once and writes to disk in the background. The reset clears the whole file
 * with the same choice.
 */
package renteto.randstad_candidates.utils.managers

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject

class MenuNotificationManager @Inject constructor(private val context: Context) {

    fun resetMenuNotificationManager(commit: Boolean) {
        getSharedPreferenceEditor().edit().clear().setSharedPreferenceEditor(commit)
    }

    private fun getSharedPreferenceEditor(): SharedPreferences = context.getSharedPreferences(FILE_MODE, PRIVATE_MODE)

    private fun SharedPreferences.Editor.setSharedPreferenceEditor(commit: Boolean) {
        if (commit) {
            this.commit()
        } else {
            this.apply()
        }
    }

    val notificationsNotification: Boolean
        get() = getSharedPreferenceEditor().getBoolean(NOTIF_NOTIFICATIONS, false)

    fun setNotificationsNotificationFlag(isNotification: Boolean, commit: Boolean) {
        // The Kotlin scope function apply returns the editor itself, so the write is saved only by
        // the setSharedPreferenceEditor call that follows.
        getSharedPreferenceEditor().edit().apply { putBoolean(NOTIF_NOTIFICATIONS, isNotification) }
                .setSharedPreferenceEditor(commit)
    }

    companion object {
        private const val FILE_MODE = "myNotificationDatas"
        private const val NOTIF_NOTIFICATIONS = "notif_notifications"
        private const val PRIVATE_MODE = 0
    }
}
