/*
 * Gives every day except one date a transparent selection drawable, so selecting any other day
 * shows no visible circle. If the date is null, every day is matched. The drawable is loaded once
 * in init, and status is never read.
 */
package renteto.randstad_candidates.customs.decorators

import android.content.Context
import android.graphics.drawable.Drawable

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

import es.randstad.empleo.R

import renteto.randstad_candidates.model.newsletters.NewsletterStatusBO

class NewsletterMyCalendarSelectedDayBlankDecorator(private val date: CalendarDay?, private val status: NewsletterStatusBO, private val context:Context) : DayViewDecorator {
    private var drawable: Drawable

    /**
     * Inequality test: the given date is the only day left with whatever selection drawable the
     * calendar or other decorators supply.
     */
    override fun shouldDecorate(calendarDay: CalendarDay) = calendarDay != date

    override fun decorate(dayViewFacade: DayViewFacade) {
        dayViewFacade.setSelectionDrawable(drawable)

    }

    init { drawable = context.resources.getDrawable(R.drawable.ic_calendar_selection_circle_transparent, context.theme) }
}
