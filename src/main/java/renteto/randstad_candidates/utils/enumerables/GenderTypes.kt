package renteto.randstad_candidates.utils.enumerables

/**
 * Candidate sex as the profile services take it: id and code are the sexId ("0" man, "1" woman),
 * desc the text shown in the spinners.
 */
enum class GenderTypes(val id: String, val code: String, val desc: String) {
    MALE("0", "0", "Hombre"),
    FEMALE("1", "1", "Mujer");

    companion object {
        /**
         * Null for a text that is no gender description.
         */
        fun fromDesc(desc: String): GenderTypes? = values().firstOrNull { it.desc == desc }
    }
}
