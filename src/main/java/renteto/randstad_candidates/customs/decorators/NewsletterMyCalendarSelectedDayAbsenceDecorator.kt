/*
 * Styles a single date by its absence status, with a coloured selection circle and, for three
 * statuses, a matching text colour. shouldDecorate accepts only the given date, so a null date
 * matches no day. init loads the default circle, and each decorate call picks a drawable from the
 * status name.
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

class NewsletterMyCalendarSelectedDayAbsenceDecorator(private val date: CalendarDay?, private val status: NewsletterStatusBO, private val context:Context) : DayViewDecorator {
    private var drawable: Drawable

    override fun shouldDecorate(calendarDay: CalendarDay) = calendarDay == date

    override fun decorate(dayViewFacade: DayViewFacade) {
        // "festivo" gives red, "completado" blue, "confirmado" or "aprobado" green, and
        // "solicitado" yellow. Any other name falls back to the default circle loaded in init.
        status?.let { drawable = when(status?.name) {
            "festivo" -> context.resources.getDrawable(R.drawable.ic_calendar_selection_circle_red, context.theme)
            "completado" -> context.resources.getDrawable(R.drawable.ic_calendar_selection_circle_blue, context.theme)
            "confirmado", "aprobado" -> {
                context.resources.getDrawable(R.drawable.ic_calendar_selection_circle_green, context.theme) }
            "solicitado" -> context.resources.getDrawable(R.drawable.ic_calendar_selection_circle_yellow, context.theme)
            else -> context.resources.getDrawable(R.drawable.ic_calendar_selection_circle, context.theme)
            }
        }
        dayViewFacade.setSelectionDrawable(drawable)
        // The text colour covers fewer statuses than the circle. "completado" and "confirmado" get
        // a coloured circle but keep the default text colour.
        if(status.name=="aprobado")dayViewFacade.addSpan(ForegroundColorSpan(ContextCompat.getColor(RandstadApplication.getContext(), R.color.randstadGreen)))
        else if(status.name=="solicitado")dayViewFacade.addSpan(ForegroundColorSpan(ContextCompat.getColor(RandstadApplication.getContext(), R.color.randstadYellow)))
        else if(status.name=="festivo")dayViewFacade.addSpan(ForegroundColorSpan(ContextCompat.getColor(RandstadApplication.getContext(), R.color.randstadRed70)))
    }

    init { drawable = context.resources.getDrawable(R.drawable.ic_calendar_selection_circle, context.theme) }
}
