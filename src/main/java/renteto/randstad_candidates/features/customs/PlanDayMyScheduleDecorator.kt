/*
 * Puts one, two or three dots of one colour under each day in a fixed set, with the number of dots
 * chosen by spanType.
 */
package renteto.randstad_candidates.features.customs

import android.graphics.Color

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

class PlanDayMyScheduleDecorator(dates: Collection<CalendarDay>, private val spanType: Int) : DayViewDecorator {

  companion object {
    /**
     * Offsets added to each dot's centre x: three dots sit at the centre and 20 to either side,
     * two dots 10 to either side.
     */
    private val xTripleOffsets = intArrayOf(-0, -20, +20)
    private val xDualOffsets = intArrayOf(-10, +10)
  }

  private val DEFAULT_COLOR = Color.BLUE
  private val DEFAULT_SPANTYPE = 1
  private var color: Int = DEFAULT_COLOR
  /**
   * Copied into a HashSet so that shouldDecorate is a hash lookup.
   */
  private val dates: HashSet<CalendarDay> = HashSet(dates)

  /**
   * Affects only spans built by later decorate calls, since each span keeps the colour it was
   * created with.
   */
  fun setColor(color: Int) {
    this.color = color
  }

  override fun shouldDecorate(day: CalendarDay?): Boolean = dates.contains(day)

  override fun decorate(dayViewFacade: DayViewFacade) {
    // Any spanType of 3 or more gives three dots and 2 gives two; every other value, including 0
    // and negatives, gives one centred dot.
    if (spanType >= 3) {
      dayViewFacade.addSpan(PlanDayMyScheduleLineBackgroundSpan(color, xTripleOffsets[0]))
      dayViewFacade.addSpan(PlanDayMyScheduleLineBackgroundSpan(color, xTripleOffsets[1]))
      dayViewFacade.addSpan(PlanDayMyScheduleLineBackgroundSpan(color, xTripleOffsets[2]))
    } else if (spanType == 2) {
      dayViewFacade.addSpan(PlanDayMyScheduleLineBackgroundSpan(color, xDualOffsets[0]))
      dayViewFacade.addSpan(PlanDayMyScheduleLineBackgroundSpan(color, xDualOffsets[1]))
    } else {
      dayViewFacade.addSpan(PlanDayMyScheduleLineBackgroundSpan(color))
    }
  }
}
