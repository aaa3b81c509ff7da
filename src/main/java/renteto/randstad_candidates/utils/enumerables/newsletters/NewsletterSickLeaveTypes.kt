/*
 * Pairs each absence kind with a label and a type/subtype pair; sickness and work accident share
 * type 1 and differ only by subtype.
 */
package renteto.randstad_candidates.utils.enumerables.newsletters

enum class NewsletterSickLeaveTypes(val nameValue: String, val type: Int, val subtype: Int) {
  SICKNESS("enfermedad", 1, 1),
  WORK_ACCIDENT("accidente laboral", 1, 2),
  HOLIDAYS("vacaciones", 2, 1),
  MATERNITY("maternidad/paternidad", 4, 1),
  OTHERS("otras ausencias", 90, 1)
}
