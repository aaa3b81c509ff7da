/*
 * Decorates only today's cell in a calendar, choosing a selection circle and a text color from the
 * newsletter status name. The circle depends on workedDay first and then on the status, while the
 * text color is picked from the status alone, so the two can disagree. Each decorate call loads a
 * fresh drawable from the context's resources and takes its colors through
 * RandstadApplication.getContext().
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

class NewsletterMyCalendarTodayDecorator(
  private val date: CalendarDay?,
  private val status: NewsletterStatusBO,
  private val context: Context,
  private val workedDay: Boolean
) : DayViewDecorator {

  /**
   * Starts as the plain circle; decorate replaces it before handing it to the view.
   */
  private var drawable: Drawable = context.resources.getDrawable(
    R.drawable.ic_calendar_selection_circle,
    context.theme
  )

  /**
   * Matches against CalendarDay.today() at the time of each call, so the decorated cell follows
   * the device date whenever decorators are re-evaluated.
   */
  override fun shouldDecorate(day: CalendarDay): Boolean = day == CalendarDay.today()

  override fun decorate(view: DayViewFacade) {
    // workedDay false wins before the status is looked at: a "festivo" status with workedDay false
    // gets the plain circle, yet still red text below.
    drawable = when {
      !workedDay -> {
        context.resources.getDrawable(
          R.drawable.ic_calendar_selection_circle,
          context.theme
        )
      }
      status?.name != null -> {
        // Names must match exactly; any other spelling or case falls to the plain circle.
        // "confirmado" and "aprobado" share the green circle.
        when (status.name) {
          "confirmado", "aprobado" -> {
            context.resources.getDrawable(
              R.drawable.ic_calendar_selection_circle_green,
              context.theme
            )
          }
          "completado" -> {
            context.resources.getDrawable(
              R.drawable.ic_calendar_selection_circle_blue,
              context.theme
            )
          }
          "festivo" -> {
            context.resources.getDrawable(
              R.drawable.ic_calendar_selection_circle_red,
              context.theme
            )
          }
          "solicitado" -> {
            context.resources.getDrawable(
              R.drawable.ic_calendar_selection_circle_yellow,
              context.theme
            )
          }
          else -> {
            context.resources.getDrawable(
              R.drawable.ic_calendar_selection_circle,
              context.theme
            )
          }
        }
      }
      else -> {
        context.resources.getDrawable(
          R.drawable.ic_calendar_selection_circle,
          context.theme
        )
      }
    }

    view.setSelectionDrawable(drawable)

    // The text color ignores workedDay; "confirmado" and "completado" get navy text even though
    // their circles are green and blue.
    when (status?.name) {
      "festivo" -> {
        view.addSpan(
          ForegroundColorSpan(
            ContextCompat.getColor(
              RandstadApplication.getContext(),
              R.color.randstadRed70
            )
          )
        )
      }
      "aprobado" -> {
        view.addSpan(
          ForegroundColorSpan(
            ContextCompat.getColor(
              RandstadApplication.getContext(),
              R.color.randstadGreen
            )
          )
        )
      }
      "solicitado" -> {
        view.addSpan(
          ForegroundColorSpan(
            ContextCompat.getColor(
              RandstadApplication.getContext(),
              R.color.randstadYellow
            )
          )
        )
      }
      else -> {
        view.addSpan(
          ForegroundColorSpan(
            ContextCompat.getColor(
              RandstadApplication.getContext(),
              R.color.randstadNavy
            )
          )
        )
      }
    }
  }

}
