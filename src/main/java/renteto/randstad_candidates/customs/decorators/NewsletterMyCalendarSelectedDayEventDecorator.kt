/*
 * Marks calendar days from a fixed set with one, two or three line-background spans in one color,
 * the count chosen by spanType. Color starts as blue until setColor changes it. addMode decides
 * whether only the current date matches or every listed date except it, so two instances with
 * opposite modes over the same set never mark the same day.
 */
package renteto.randstad_candidates.customs.decorators

import android.graphics.Color

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

import renteto.randstad_candidates.features.customs.PlanDayMyScheduleLineBackgroundSpan
import renteto.randstad_candidates.model.newsletters.NewsletterStatusBO

class NewsletterMyCalendarSelectedDayEventDecorator(
  dates: Collection<CalendarDay?>?,
  private val spanType: Int,
  val status: NewsletterStatusBO,
  private var currentDate: CalendarDay
) : DayViewDecorator {

  private var addMode = false
  private var color = Color.BLUE
  /**
   * Null entries are dropped and duplicates collapse; a null collection gives an empty set, so
   * shouldDecorate then returns false for every day.
   */
  var dates = HashSet<CalendarDay>(dates.orEmpty().filterNotNull())
    private set

  fun setColor(color: Int) {
    this.color = color
  }

  fun setCurrentDate(currentDate: CalendarDay) {
    this.currentDate = currentDate
  }

  fun setAddMode(addMode: Boolean) {
    this.addMode = addMode
  }

  /**
   * Example: dates {4th, 5th} and currentDate the 5th; with addMode true only the 5th matches,
   * with it false only the 4th.
   */
  override fun shouldDecorate(day: CalendarDay): Boolean = if (addMode) {
    dates.contains(day) && day == currentDate
  } else {
    dates.contains(day) && day != currentDate
  }

  override fun decorate(view: DayViewFacade) {
    // A spanType of 3 or more gives three spans and 2 gives two; any other value, including 0 or a
    // negative one, gives a single span built without an offset.
    if (spanType >= 3) {
      view.addSpan(PlanDayMyScheduleLineBackgroundSpan(color, xTripleOffsets[0]))
      view.addSpan(PlanDayMyScheduleLineBackgroundSpan(color, xTripleOffsets[1]))
      view.addSpan(PlanDayMyScheduleLineBackgroundSpan(color, xTripleOffsets[2]))
    } else if (spanType == 2) {
      view.addSpan(PlanDayMyScheduleLineBackgroundSpan(color, xDualOffsets[0]))
      view.addSpan(PlanDayMyScheduleLineBackgroundSpan(color, xDualOffsets[1]))
    } else {
      view.addSpan(PlanDayMyScheduleLineBackgroundSpan(color))
    }
  }

  companion object {
    /**
     * The three-span offsets hold one centred value and two symmetric ones, and the two-span
     * offsets sit symmetric around zero.
     */
    private val xTripleOffsets = intArrayOf(0, -20, 20)
    private val xDualOffsets = intArrayOf(-10, 10)
  }

}
