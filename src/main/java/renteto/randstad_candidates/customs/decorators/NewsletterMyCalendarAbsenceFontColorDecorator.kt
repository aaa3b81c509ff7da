/*
 * Colours the day numbers of every listed date according to one absence status, with no date
 * excluded. The calendar checks each day against the set through shouldDecorate and applies the
 * single span built by decorate to each match.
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

class NewsletterMyCalendarAbsenceFontColorDecorator(collection: Collection<CalendarDay>,
                                                private val spanType: Int,val status: NewsletterStatusBO) : DayViewDecorator {

    /**
     * Copied into a HashSet, so membership checks are hash lookups and the caller's collection can
     * change without affecting the decoration.
     */
    private val dates: HashSet<CalendarDay> = HashSet(collection)
    private var color: Int = Color.BLUE

    fun setColor(color: Int) {
        this.color = color
    }

    /**
     * Includes today when it is listed.
     */
    override fun shouldDecorate(calendarDay: CalendarDay) = dates.contains(calendarDay)

    override fun decorate(dayViewFacade: DayViewFacade) {
        // Green for "aprobado", yellow for "solicitado", red for "festivo". Any other status name
        // adds no span, so those dates keep the default text colour.
        if(status.name=="aprobado")dayViewFacade.addSpan(ForegroundColorSpan(ContextCompat.getColor(RandstadApplication.getContext(), R.color.randstadGreen)))
        else if(status.name=="solicitado")dayViewFacade.addSpan(ForegroundColorSpan(ContextCompat.getColor(RandstadApplication.getContext(), R.color.randstadYellow)))
        else if(status.name=="festivo")dayViewFacade.addSpan(ForegroundColorSpan(ContextCompat.getColor(RandstadApplication.getContext(), R.color.randstadRed70)))
    }

}
