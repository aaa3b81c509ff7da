package com.zalbetia.dxa.data.crypto.key

import android.content.Context
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.zalbetia.dxa.common.internal.logic.GloballyUniqueId

/**
 * Keeps the database key in preferences encrypted with a master key of the device's key store,
 * creating it on first use. A key the unsecure store already holds is taken over, so a database
 * encrypted with it still opens.
 */
class DbKeySecureStore(private val context: Context, private val unsecureStore: DbKeyUnsecureStore) {

    fun get(): String {
        val preferences = EncryptedSharedPreferences.create(
            context,
            PREFERENCES_NAME,
            MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build(),
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
        return preferences.getString(KEY_NAME, null) ?: (unsecureStore.find() ?: GloballyUniqueId.get()).also {
            preferences.edit().putString(KEY_NAME, it).apply()
        }
    }

    private companion object {
        const val PREFERENCES_NAME = "dxa_db_key_secure"
        const val KEY_NAME = "key"
    }
}
