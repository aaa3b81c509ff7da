/*
 * Describes disability degrees with a numeric code, a Spanish description and a flag that is false
 * only for NO_HANDICAP, whose code is 99. Two companion maps resolve an entry from either its code
 * or its description.
 */
package renteto.randstad_candidates.utils.enumerables

enum class HandicapTypes(val code: Int, val description: String, val hasHandicap: Boolean) {
    NO_HANDICAP(99, "sin discapacidad", false),
    FROM_0_TO_33(1, "33%-65% sin necesidad de ayuda", true),
    FROM_33_TO_66(2, "33%-65% con necesidad de ayuda", true),
    FROM_66_TO_99(3, "65% o más", true);

    companion object {
        private val map: Map<String, HandicapTypes> = values().associateBy(HandicapTypes::description)
        private val mapCode: Map<Int, HandicapTypes> = values().associateBy(HandicapTypes::code)
        /**
         * An unlisted code such as 0 returns null.
         */
        fun fromCode(key: Int) = mapCode[key]
        /**
         * Needs the exact description, accents included: "65% o más" resolves, but "65% o mas"
         * returns null.
         */
        fun fromDescription(key: String) = map[key]
    }
}
