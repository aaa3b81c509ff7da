/*
 * Persists in-app notification data: a photo upload counter, an integer for the under-level-three
 * date, and the notification list as Gson JSON. Every access goes through getSharedPreference,
 * which opens the store once per instance. It tries an encrypted file first and falls back to
 * plain preferences with the same name if that throws. Writes take a commit flag that picks
 * synchronous commit or background apply, and a null store makes reads return their defaults and
 * writes do nothing.
 */
package renteto.randstad_candidates.utils.managers

import android.content.Context
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import renteto.randstad_candidates.model.notification.NotificationResponseDto

class NotificationsInAppManager(private val context: Context) {
    /**
     * Cached store, filled by the first getSharedPreference call and reused by later calls on this
     * instance.
     */
    private var sharedPreferences: SharedPreferences? = null

    fun resetNotificationsInAppManager(commit: Boolean) {
        getSharedPreference()?.edit()?.clear().setSharedPreferenceEditor(commit)
    }

    private fun getSharedPreference(): SharedPreferences? {
        if (sharedPreferences == null) {
            sharedPreferences = try {
                getSecuredSharedPreference()
            } catch (e: Exception) {
                getUnSecuredSharedPreference()
            }
        }
        return sharedPreferences
    }

    private fun getSecuredSharedPreference(): SharedPreferences {
        // getOrCreate returns the alias of an AES-256-GCM master key in the Android Keystore and
        // creates the key on first use. Key names are encrypted deterministically with AES-256-SIV
        // so lookups still match, and values are encrypted with AES-256-GCM.
        val masterKey: String = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
        return EncryptedSharedPreferences.create(NOTIFICATION_IN_APP, masterKey, this.context, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM)
    }

    private fun getUnSecuredSharedPreference(): SharedPreferences = context.getSharedPreferences(NOTIFICATION_IN_APP, PRIVATE_MODE)

    private fun SharedPreferences.Editor?.setSharedPreferenceEditor(commit: Boolean) {
        if (commit) {
            this?.commit()
        } else {
            this?.apply()
        }
    }

    val photoUploadCount: Int
        get() = getSharedPreference()?.getInt(PHOTO_UPLOAD_COUNT, 0) ?: 0

    /**
     * -1 means no value has been stored, and the setter always saves with apply, not commit.
     */
    var underLevelThreeDate: Int
        get() = getSharedPreference()?.getInt(UNDER_LEVEL_THREE_DATE, -1) ?: -1
        set(value) = getSharedPreference()?.edit().apply { this?.putInt(UNDER_LEVEL_THREE_DATE, value) }.setSharedPreferenceEditor(false)

    fun setPhotoUploadCount(count: Int, commit: Boolean) {
        getSharedPreference()?.edit().apply { this?.putInt(PHOTO_UPLOAD_COUNT, count) }.setSharedPreferenceEditor(commit)
    }

    fun getNotificationsInAppList(): ArrayList<NotificationResponseDto> {
        // Gson returns null for a null string, so when no list has been saved the caller gets a
        // new empty list instead of null.
        val notificationsInAppList: ArrayList<NotificationResponseDto>? = Gson().fromJson(getSharedPreference()?.getString(NOTIFICATION_IN_APP_LIST, null), object : TypeToken<ArrayList<NotificationResponseDto>>() {}.type)
        return notificationsInAppList ?: ArrayList()
    }

    fun setNotificationsInAppList(notificationResponseDto: ArrayList<NotificationResponseDto>, commit: Boolean) {
        val notificationsInAppList: String = Gson().toJson(notificationResponseDto)
        getSharedPreference()?.edit().apply {
            this?.putString(NOTIFICATION_IN_APP_LIST, notificationsInAppList)
        }.setSharedPreferenceEditor(commit)
    }

    companion object {
        private const val PRIVATE_MODE = 0
        private const val NOTIFICATION_IN_APP = "notificationInAppData"
        private const val PHOTO_UPLOAD_COUNT = "notificationInAppPhotoUploadCount"
        private const val UNDER_LEVEL_THREE_DATE = "notificationInAppUnderLevelThreeDate"
        private const val NOTIFICATION_IN_APP_LIST = "notificationsInAppList"
    }
}
