/*
 * Mutable holder pairing an optional date and an optional shift with three boolean flags, all
 * settable after construction.
 */
package renteto.randstad_candidates.model.planday

import org.threeten.bp.LocalDate

class MyScheduleShiftBO {
  @JvmField var decoratorDate: LocalDate? = null
  @JvmField var shiftDto: ShiftDto? = null
  @JvmField var isDayHeader: Boolean = false
  var isHasDayChilds: Boolean = false
  @JvmField var isActualDay: Boolean = false

  constructor()

  /**
   * Leaves decoratorDate null and sets both remaining flags to false.
   */
  constructor(shiftDto: ShiftDto?, isDayHeader: Boolean) {
    this.shiftDto = shiftDto
    this.isDayHeader = isDayHeader

    this.isHasDayChilds = false
    this.isActualDay = false
  }
}
