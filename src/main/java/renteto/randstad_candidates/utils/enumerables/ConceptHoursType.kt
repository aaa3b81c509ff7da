/*
 * Tags a concept as HOURS or PLUS, using integer codes 1 and 2.
 */
package renteto.randstad_candidates.utils.enumerables

enum class ConceptHoursType constructor(val code: Int) {
  HOURS(1),
  PLUS(2)
}
