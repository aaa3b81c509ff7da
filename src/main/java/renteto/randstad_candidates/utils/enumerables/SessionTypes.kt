/*
 * Sign-in methods, each with a string id, a display name and a numeric code exposed to Java as a
 * plain field.
 */
package renteto.randstad_candidates.utils.enumerables

/** 'EMAIL/LINKEDIN/FB/GOOGLE' */
enum class SessionTypes(private val id: String, private val displayName: String, @JvmField val code: Int) {

    /**
     * Code does not always match id: GOOGLE has id "3" but code 5.
     */
    EMAIL("0", "EMAIL", 0), LINKEDIN("1", "LINKEDIN", 1), FB("2", "FACEBOOK", 2), GOOGLE(
        "3", "GOOGLE", 5
    );

    companion object {
        private val lookup = HashMap<String, SessionTypes>()

        init {
            for (key in SessionTypes.values()) {
                lookup[key.id] = key
            }
        }
    }
}
