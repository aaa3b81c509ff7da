/*
 * Maps experience filter ids to a Spanish label, an integer code equal to the id, and a string
 * resource. Three ids ("-1", "0" and "15") all mean no experience and share one label and
 * resource.
 */
package renteto.randstad_candidates.utils.enumerables

import es.randstad.empleo.R

enum class ExperienceTypes(val id: String, val text: String, val code: Int, val stringResourceId: Int) {

    EXPERIENCE_NONE_0("-1", "sin experiencia", -1, R.string.filter_experience_no),
    EXPERIENCE_NONE_1("0", "sin experiencia", 0, R.string.filter_experience_no),
    EXPERIENCE_NONE_2("15", "sin experiencia", 15, R.string.filter_experience_no),
    EXPERIENCE_LESS_THAN_1("16", "menos de 1 año", 16, R.string.filter_experience_less_than_one),
    EXPERIENCE_1_TO_3("17", "de 1 a 3 años", 17, R.string.filter_experience_one_to_three),
    EXPERIENCE_MORE_THAN_3("18", "más de 3 años", 18, R.string.filter_experience_more_than_three)
    ;

    companion object {
        /**
         * Filled once when the companion initialises, keyed by id. get("15") returns
         * EXPERIENCE_NONE_2, and an unlisted id such as "14" returns null.
         */
        private val lookup = HashMap<String, ExperienceTypes>()
        init {
            for (types in ExperienceTypes.values()) {
                lookup[types.id] = types
            }
        }
        operator fun get(id: String) = lookup[id]
    }
}
