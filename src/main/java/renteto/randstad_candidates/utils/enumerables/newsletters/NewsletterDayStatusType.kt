/*
 * Gives each day status a private label, a numeric status and a comment type; status 1 is shared
 * by NOT_CONFIRMED and ABSENCE_CONFIRMED, so status alone cannot tell them apart.
 */
package renteto.randstad_candidates.utils.enumerables.newsletters

enum class NewsletterDayStatusType(
  private val nameValue: String,
  val status: Int,
  val commentType: Int
) {
  NOT_CONFIRMED("No confirmado", 1, 2),
  CONFIRMED("Confirmado", 2, 1),
  COMPLETED("Completado / Bloqueado", 3, 1),
  ABSENCE_PENDING("Ausencia solicitada", 0, 2),
  ABSENCE_CONFIRMED("Ausencia confirmada", 1, 2)
}
