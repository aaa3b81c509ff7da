/*
 * Gives each monthly comment category a private title and an integer type: 1, 2 or 5.
 */
package renteto.randstad_candidates.utils.enumerables.newsletters

enum class NewsletterMonthCommentTypes(
  private val title: String,
  val type: Int
) {
  WORKED_DATE("Horario y horas informadas", 1),
  ABSENCE_DATE("Absentismos y ausencias", 2),
  MONTHLY_REPORT("Informe mensual", 5);
}
