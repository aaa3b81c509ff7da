package com.zalbetia.dxa.data.crypto.key

import android.content.Context
import com.zalbetia.dxa.common.internal.logic.GloballyUniqueId

/**
 * Keeps the database key in the app's private preferences, creating it on first use.
 */
class DbKeyUnsecureStore(private val context: Context) {

    fun get(): String {
        val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        return preferences.getString(KEY_NAME, null) ?: GloballyUniqueId.get().also {
            preferences.edit().putString(KEY_NAME, it).apply()
        }
    }

    /**
     * The key kept here, or null when none has been created yet.
     */
    fun find(): String? =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).getString(KEY_NAME, null)

    private companion object {
        const val PREFERENCES_NAME = "dxa_db_key"
        const val KEY_NAME = "key"
    }
}
