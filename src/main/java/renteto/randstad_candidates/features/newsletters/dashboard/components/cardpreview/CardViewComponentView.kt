/*
 * Defines the contract that CardViewComponentPresenter calls to draw a preview card. The presenter
 * makes every decision and passes finished strings, colour resource ids, drawable ids and
 * visibility flags, so an implementation only applies them to widgets. The show-methods toggle
 * whole sections and the set-methods fill text and colours.
 */
package renteto.randstad_candidates.features.newsletters.dashboard.components.cardpreview

import java.util.ArrayList

import renteto.randstad_candidates.model.newsletters.NewsletterStatusBO

interface CardViewComponentView {
    fun setNewsletterDayDetailDate(text: String)
    fun setNewsletterDayDetailClientName(text: String)
    fun setNewsletterDayDetailNoConfirmDateYellowText(text: String)
    /**
     * Receives the whole status object, not a resource id, so the implementation chooses the
     * colour for it.
     */
    fun setNewsletterDayDetailNoConfirmDateYellowTextColor(status: NewsletterStatusBO)
    fun setNewsletterDayDetailCheckInText(text: String)
    fun setNewsletterDayDetailCheckOutHourText(text: String)
    fun setNewsletterDayDetailCheckPauseText(text: String)
    fun setNewsletterDayDetailCheckInTextColor(colorResId: Int)
    fun setNewsletterDayDetailCheckOutHourTextColor(colorResId: Int)
    fun setNewsletterDayDetailCheckPauseTextColor(colorResId: Int)
    fun setNewsletterAbsenceInitText(text: String)
    fun setNewsletterAbsenceEndText(text: String)
    fun setNewsletterAbsenceNoEndTextColor(colorResId: Int)
    fun showNewsletterAbsenceNumberDocsText(visible: Boolean)
    fun setNewsletterAbsenceMultipleNumberDocsText(text: String)
    fun setNewsletterAbsenceSingleNumberDocsText(text: String)
    fun setNewsletterStatusLabel(text: String)
    fun setNewsletterStatusLabelColor(colorResId: Int)
    fun setNewsletterStatusLabelBackgroundColor(drawableId: Int)
    fun showNewsletterAbsenceTypeLayout(visible: Boolean)
    fun setNewsletterAbsenceTypeLabel(text: String)
    fun setNewsletterAbsenceTypeDesc(text: String)
    fun showNewsletterAbsenceDurationLayout(visible: Boolean)
    fun showNewsletterSigningLayout(visible: Boolean)
    fun showNewsletterInformedHoursLayout(visible: Boolean)
    fun showNewsletterWorkedDaysDescLayout(visible: Boolean)
    fun showNewsletterHourDetailNumberConcepts(visible: Boolean)
    fun setNewsletterDayLabel(text: String)
    fun setNewsletterHourDetailNumberConceptsText(text: String)
    fun setCompletedWorkingDayDesc(text: String)
    fun setWorkingDayDesc(text: String)
    /**
     * Gets the hour concept list and the status name together, so list items can be styled for the
     * status. The presenter shows any concepts beyond the first two as a count.
     */
    fun setNewsletterDashboardInformedHourList(hourConceptsList: ArrayList<*>, newsletterState: String)
}
