/*
 * Colours the day numbers of a set of dates in a MaterialCalendarView according to one absence
 * status. The calendar calls shouldDecorate for each day and applies the spans that decorate adds
 * to every day that passes. The current date passed to the constructor is excluded even when it is
 * in the set.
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
import renteto.randstad_candidates.model.newsletters.NewsletterStatusBO

class NewsletterAbsenceFontColorDecorator(collection: Collection<CalendarDay>,
                                          private val spanType: Int,
                                          val status: NewsletterStatusBO,private val currentDate:CalendarDay) : DayViewDecorator {

    /**
     * Copied into a HashSet so the per-day check in shouldDecorate is a hash lookup, and later
     * changes to the caller's collection do not reach this decorator.
     */
    private val dates: HashSet<CalendarDay> = HashSet(collection)
    private var color: Int = Color.BLUE

    fun setColor(color: Int) {
        this.color = color
    }

    /**
     * Uses CalendarDay equality, so a listed date equal to currentDate gets no span from this
     * decorator.
     */
    override fun shouldDecorate(calendarDay: CalendarDay) = dates.contains(calendarDay)&&calendarDay!=currentDate

    override fun decorate(dayViewFacade: DayViewFacade) {
        // Only three exact, case-sensitive status names add a span. Any other name, such as
        // "completado", leaves the day text in its default colour.
        if(status.name=="aprobado") dayViewFacade.addSpan(ForegroundColorSpan(ContextCompat.getColor(RandstadApplication.getContext(), R.color.randstadGreen)))
        else if(status.name=="solicitado") dayViewFacade.addSpan(ForegroundColorSpan(ContextCompat.getColor(RandstadApplication.getContext(), R.color.randstadYellow)))
        else if(status.name=="festivo") dayViewFacade.addSpan(ForegroundColorSpan(ContextCompat.getColor(RandstadApplication.getContext(), R.color.randstadRed70)))
    }

}
