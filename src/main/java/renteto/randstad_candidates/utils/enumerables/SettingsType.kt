/*
 * Entries of the profile settings screen, each pairing a string id, a Spanish display name, a
 * numeric code and a string resource for its label. The companion builds an id-to-constant map
 * once, when the class is first initialized.
 */
package renteto.randstad_candidates.utils.enumerables

import es.randstad.empleo.R

enum class SettingsType(private val id: String, private val displayName: String, private val code: Int, private val textResourceId: Int) {

    EMAIL("1", "email", 1, R.string.profile_settings_email),
    PHONE("2", "teléfono", 2, R.string.profile_settings_phone),
    KEY("3", "clave de firma", 3, R.string.profile_settings_key),
    PASS("4", "contraseña", 4, R.string.profile_settings_pass),
    NOTIFICATIONS("5", "configurar notificaciones", 5, R.string.profile_settings_notifications_set),
    DOCUMENT("6", "documento", 6, R.string.profile_settings_document),
    SHARE("7", "compartir", 7, R.string.profile_settings_share),
    OFFER_VISUALIZATION("8", "configurar visualización", 8, R.string.profile_settings_configure_offer_viasualization);

    companion object {
        private val lookup = HashMap<String, SettingsType>()

        /**
         * Runs once at companion initialization; the ids "1" to "8" are distinct, so each constant
         * gets its own key.
         */
        init {
            for (type in values()) {
                lookup[type.id] = type
            }
        }
    }
}
