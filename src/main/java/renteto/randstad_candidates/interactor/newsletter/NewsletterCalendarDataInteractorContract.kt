/*
 * Declares callbacks for newsletter calendar data. One delivers calendar entries keyed by
 * LocalDate together with the newsletter list, or an error. The other reports a month's
 * newsletters or that the month had none.
 */
package renteto.randstad_candidates.interactor.newsletter

import java.util.ArrayList
import org.threeten.bp.LocalDate
import renteto.randstad_candidates.model.newsletters.NewsletterDto
import renteto.randstad_candidates.model.newsletters.NewsletterMyCalendarBO

interface NewsletterCalendarDataInteractorContract {

    interface onMonthCalendarDataListener {
        fun onMonthCalendarDataSuccess(calendarData: Map<LocalDate, NewsletterMyCalendarBO>, newsletters: ArrayList<NewsletterDto>)

        fun onMonthCalendarDataError(errorMessage: String, errorCode: String)
    }

    interface onNewsletterMonthResultListener {
        fun onNewsletterMonthResult(newsletters: ArrayList<NewsletterDto>)

        fun onNewsletterMonthNoResult()
    }
}
