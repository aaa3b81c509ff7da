package renteto.randstad_candidates.model.newsletters

import com.prolificinteractive.materialcalendarview.CalendarDay

/**
 * One calendar day and the time-sheet status that the calendar decorators draw on it.
 */
class NewsletterDayStatusBO(val day: CalendarDay, val status: NewsletterStatusBO)
