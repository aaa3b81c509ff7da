/*
 * Marks a set of dates, apart from today, with navy day text and one to three line background
 * spans in a single colour. The number of lines comes from spanType, and the companion offsets
 * spread the lines sideways. decorate builds the spans once from the current field values, and the
 * calendar applies them to every day accepted by shouldDecorate.
 */
package renteto.randstad_candidates.customs.decorators

import android.graphics.Color
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

import es.randstad.empleo.R

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.features.customs.PlanDayMyScheduleLineBackgroundSpan
import renteto.randstad_candidates.model.newsletters.NewsletterStatusBO

class NewsletterMyCalendarDecorator(collection: Collection<CalendarDay>,
                                    private val spanType: Int,val status: NewsletterStatusBO) : DayViewDecorator {

    private val dates: HashSet<CalendarDay> = HashSet(collection)
    /**
     * Read when decorate runs. A setColor call therefore affects only spans built by a later
     * decorate call, and without it the lines stay blue.
     */
    private var color: Int = Color.BLUE

    fun setColor(color: Int) {
        this.color = color
    }

    /**
     * CalendarDay.today() is evaluated on each check, so the excluded day follows the device clock
     * rather than the moment of construction.
     */
    override fun shouldDecorate(calendarDay: CalendarDay) = dates.contains(calendarDay) && calendarDay != CalendarDay.today()

    override fun decorate(dayViewFacade: DayViewFacade) {
        dayViewFacade.addSpan(ForegroundColorSpan(ContextCompat.getColor(RandstadApplication.getContext(), R.color.randstadNavy)))
        // For example, spanType 3 or 5 gives lines at offsets 0, -20 and 20, and spanType 2 gives
        // lines at -10 and 10. A value of 1, 0 or a negative number draws one line using the
        // span's own default position.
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

    companion object {
        // Horizontal offsets of the line spans when several are drawn on one day
        private val xTripleOffsets = intArrayOf(0, -20, 20)
        private val xDualOffsets = intArrayOf(-10, 10)
    }
}
