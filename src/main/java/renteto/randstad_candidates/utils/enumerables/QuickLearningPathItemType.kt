/*
 * Two path item kinds, lesson and evaluation, each with a private numeric id, a public one-letter
 * code, and a private name and description.
 */
package renteto.randstad_candidates.utils.enumerables

enum class QuickLearningPathItemType constructor(
    private val pathStatusId: Long,
    val pathStatusValue : String,
    private val pathStatusName : String,
    private val pathStatusDescription : String
) {
    LESSON(1, "L", "lección",  "el usuario visualizará un video"),
    EVALUATION(2, "E",  "evaluación",  "el usuario visualizará una evaluación");
}
