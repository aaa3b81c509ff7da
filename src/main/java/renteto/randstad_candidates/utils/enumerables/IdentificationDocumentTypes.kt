/*
 * Enumerates identity document types, each with a string id, a label and an integer code equal to
 * the id.
 */
package renteto.randstad_candidates.utils.enumerables

enum class IdentificationDocumentTypes(val id: String, val type: String, val code: Int) {

    NIF("1", "NIF", 1),
    PASSPORT("2", "pasaporte", 2),
    NIE("3", "NIE", 3);

    companion object {
        private val lookup = HashMap<String, IdentificationDocumentTypes>()

        init {
            for (types in values()) {
                lookup[types.id] = types
            }
        }

        /**
         * Takes a nullable id. No null key is stored, so both null and an unknown id such as "4"
         * return null.
         */
        operator fun get(id: String?): IdentificationDocumentTypes? = lookup[id]
    }
}
