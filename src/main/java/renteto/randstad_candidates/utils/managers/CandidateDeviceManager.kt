/*
 * Keeps a device token and a numeric device id in an encrypted SharedPreferences file. Each setter
 * opens its own editor and writes it with commit or apply, as the caller chooses. isUpdatedNeeded
 * compares a token against the stored one, and resetManager wipes both values.
 */
package renteto.randstad_candidates.utils.managers

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import javax.inject.Inject

class CandidateDeviceManager @Inject constructor(context: Context) {
    private var mSharedPreferences: SharedPreferences = securedSharedPreference(context)
    private fun securedSharedPreference(context: Context): SharedPreferences {
        val masterKey =
            MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()
        return EncryptedSharedPreferences.create(
            context,
            "preferenceDeviceManagerData",
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    fun resetManager(confirm: Boolean) {
        val editor = mSharedPreferences.edit()
        editor.clear()
        setSharedPreferenceEditor(editor, confirm)
    }

    private fun setSharedPreferenceEditor(editor: SharedPreferences.Editor, confirm: Boolean) {
        // commit() writes synchronously and apply() in the background; either way later reads see
        // the new value at once.
        if (confirm) {
            editor.commit()
        } else {
            editor.apply()
        }
    }

    fun setDeviceToken(deviceToken: String?, confirm: Boolean) {
        val editor = mSharedPreferences.edit()
        editor.putString(PREFERENCE__DEVICE_TOKEN, deviceToken)
        setSharedPreferenceEditor(editor, confirm)
    }

    /**
     * Empty string when nothing is stored, so before the first setDeviceToken any non-empty token
     * passed to isUpdatedNeeded gives true.
     */
    private val deviceToken: String
        get() = mSharedPreferences.getString(PREFERENCE__DEVICE_TOKEN, "").toString()

    fun setDeviceId(deviceId: Long, confirm: Boolean) {
        val editor = mSharedPreferences.edit()
        editor.putLong(PREFERENCE__DEVICE_ID, deviceId)
        setSharedPreferenceEditor(editor, confirm)
    }

    fun getDeviceId(): Long {
        // -1 marks an id that was never stored or was cleared.
        return mSharedPreferences.getLong(PREFERENCE__DEVICE_ID, -1L)
    }

    fun isUpdatedNeeded(deviceCandidateToken: String): Boolean =
        deviceCandidateToken != deviceToken

    companion object {
        private const val PREFERENCE__DEVICE_TOKEN = "preferenceDeviceManagerDeviceToken"
        private const val PREFERENCE__DEVICE_ID = "preferenceDeviceManagerDeviceId"
    }

}
