/*
 * Lists the three actions that can be taken on a shift.
 */
package renteto.randstad_candidates.utils.enumerables.planday

enum class PlanDayShiftActionTypes(value: String) {
  ACCEPT("ACCEPT"),
  REJECT("REJECT"),
  CANCEL("CANCEL")
}
