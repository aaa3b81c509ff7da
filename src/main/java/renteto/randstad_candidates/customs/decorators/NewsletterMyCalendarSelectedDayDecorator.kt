/*
 * Decorates only the given date with a selection circle and text colour that depend on the absence
 * status. A null date never equals a calendar day, so nothing is decorated in that case. The
 * circle starts as the default drawable from init, and decorate replaces it on every call before
 * passing it to the facade.
 */
package renteto.randstad_candidates.customs.decorators

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

import es.randstad.empleo.R

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.newsletters.NewsletterStatusBO

class NewsletterMyCalendarSelectedDayDecorator(private val date: CalendarDay?, private val status: NewsletterStatusBO, private val context:Context) : DayViewDecorator {
    private var drawable: Drawable

    override fun shouldDecorate(calendarDay: CalendarDay) = calendarDay == date

    override fun decorate(dayViewFacade: DayViewFacade) {
        // The mapping is red for "festivo", blue for "completado", green for both "confirmado" and
        // "aprobado", and yellow for "solicitado". Unknown names get the plain default circle.
        status?.let { drawable = when(status?.name) {
            "festivo" -> context.resources.getDrawable(R.drawable.ic_calendar_selection_circle_red, context.theme)
            "completado" -> context.resources.getDrawable(R.drawable.ic_calendar_selection_circle_blue, context.theme)
            "confirmado", "aprobado" -> {
                context.resources.getDrawable(R.drawable.ic_calendar_selection_circle_green, context.theme) }
            "solicitado" -> context.resources.getDrawable(R.drawable.ic_calendar_selection_circle_yellow, context.theme)
            else -> context.resources.getDrawable(R.drawable.ic_calendar_selection_circle, context.theme)
            }
        }
        // Set before the text span, so the circle is applied even when the status adds no colour
        // span.
        dayViewFacade.setSelectionDrawable(drawable)
        // Only "aprobado", "solicitado" and "festivo" change the text colour. "confirmado" and
        // "completado" change only the circle.
        if(status.name=="aprobado")dayViewFacade.addSpan(ForegroundColorSpan(ContextCompat.getColor(RandstadApplication.getContext(), R.color.randstadGreen)))
        else if(status.name=="solicitado")dayViewFacade.addSpan(ForegroundColorSpan(ContextCompat.getColor(RandstadApplication.getContext(), R.color.randstadYellow)))
        else if(status.name=="festivo")dayViewFacade.addSpan(ForegroundColorSpan(ContextCompat.getColor(RandstadApplication.getContext(), R.color.randstadRed70)))
    }

    init { drawable = context.resources.getDrawable(R.drawable.ic_calendar_selection_circle, context.theme) }
}
