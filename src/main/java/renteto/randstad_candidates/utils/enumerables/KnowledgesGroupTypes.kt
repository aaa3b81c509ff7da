/*
 * Lists knowledge group kinds with a private Spanish label and integer codes 1 to 5 in declaration
 * order. The trailing comma after the last entry is legal Kotlin.
 */
package renteto.randstad_candidates.utils.enumerables

enum class KnowledgesGroupTypes(private val displayName: String, val code: Int) {
    STUDY_LEVELS("Estudios", 1),
    COURSES("Cursos", 2),
    LANGUAGES("Idiomas", 3),
    KNOWLEDGES("Conocimientos", 4),
    KNOWLEDGES_CONTRACT_PRACTICES("Conocimientos prácticos", 5),
}
