/*
 * Labels illness categories in Spanish, with type holding the string "1", "2" or "3".
 */
package renteto.randstad_candidates.utils.enumerables

enum class IllnessType(val nameValue: String, val type: String) {
    SICKNESS("enfermedad", "1"),
    WORK_ACCIDENT("accidente laboral", "2"),
    COMMON_SICKNESS("enfermedades", "3")
}
