package renteto.randstad_candidates.interactor.newsletter

import java.util.ArrayList

interface NewsletterCalendarDataInteractorContract {

    interface onMonthCalendarDataListener {
        fun onMonthCalendarDataSuccess(calendarData: Map<*, *>, newsletters: ArrayList<*>)

        fun onMonthCalendarDataError(errorMessage: String, errorCode: String)
    }

    /**
     * Has no error callback. An empty result goes to onNewsletterMonthNoResult.
     */
    interface onNewsletterMonthResultListener {
        fun onNewsletterMonthResult(newsletters: ArrayList<*>)

        fun onNewsletterMonthNoResult()
    }
}
