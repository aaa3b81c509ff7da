/*
 * Pairs a string id with a Spanish year-range label, for example MEDIUM with "30".
 */
package renteto.randstad_candidates.utils.enumerables

enum class ExperienceValueTypes(
    val id: String,
    val value: String
) {

    LOW("17", "0 a 4 años"),
    MEDIUM("30", "4 a 6 años"),
    HIGH("31", "más de 6 años")
}
