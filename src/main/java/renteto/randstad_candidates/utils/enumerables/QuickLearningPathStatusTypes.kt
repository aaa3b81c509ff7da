/*
 * Five progress states of a learning unit, where only the one-letter code is public and the id,
 * name and description stay private. By their descriptions, PASSED and FAILED apply only to
 * evaluations, while the first three describe whether a unit was launched and finished.
 */
package renteto.randstad_candidates.utils.enumerables

enum class QuickLearningPathStatusTypes constructor(
  private val pathStatusId: Long,
  val pathStatusValue : String,
  private val pathStatusName : String,
  private val pathStatusDescription : String
) {
  NOTATTEMPTED(1, "N", "not attempted",  "el usuario no ha lanzado la unidad"),
  INCOMPLETE(2, "I",  "Incomplete",  "el usuario ha lanzado la unidad, pero no la ha completado"),
  COMPLETE(3, "C",  "Complete",  "el usuario ha completado la unidad"),
  PASSED(4,"P",  "Passed",  "sólo evaluaciones: el usuario ha aprobado"),
  FAILED(5,"F",  "Failed",  "sólo evaluaciones: el usuario ha suspendido")
}
