/*
 * Pairs language level labels with integer codes that do not follow level order: INITIAL is 5 and
 * MID_HIGH is 6.
 */
package renteto.randstad_candidates.utils.enumerables

enum class LanguagesLevels(val level: String, val code: Int) {
    INITIAL("A1 inicial", 5),
    BASIC("A2 básico", 1),
    MID("B1 intermedio", 2),
    MID_HIGH("B2 intermedio alto", 6),
    HIGH("C1 avanzado", 3),
    NATIVE("C2 bilingüe", 4);

    companion object {
        /**
         * Scans linearly by code: invoke(6) returns MID_HIGH, and an unknown code returns null.
         */
        operator fun invoke(code: Int) = LanguagesLevels.values().firstOrNull { it.code == code }

        /**
         * Matches only the full label, so "B1 intermedio" resolves but "B1" returns null.
         */
        fun getLanguageByName(name: String) = values().firstOrNull { it.level == name }
    }
}
