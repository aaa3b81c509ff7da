/*
 * Fills one dashboard preview card from a CardPreviewModel by pushing strings, colour resource ids
 * and section visibility through CardViewComponentView, which the UI implements. A worked-day
 * model goes through completeDashboardDayDetailCard and an absence model through
 * completeHolidaysDashboardDayDetailCard. Each fills the header (date, capitalised client name,
 * yellow text), decides which sections are visible, and ends by calling loadUiNewsletterState to
 * style the status label. Empty or null hour and description fields become "" or fallback text
 * before they reach the view.
 */
package renteto.randstad_candidates.features.newsletters.dashboard.components.cardpreview

import es.randstad.empleo.R

import java.util.Locale

import renteto.randstad_candidates.model.newsletters.NewsletterStatusBO
import renteto.randstad_candidates.utils.NewsletterUtils
import renteto.randstad_candidates.utils.Utils
import renteto.randstad_candidates.utils.UtilsDate
import renteto.randstad_candidates.utils.UtilsString
import renteto.randstad_candidates.utils.enumerables.AbsenceTypes
import renteto.randstad_candidates.utils.enumerables.IllnessType
import renteto.randstad_candidates.utils.enumerables.newsletters.NewsletterContractType

class CardViewComponentPresenter(private val view: CardViewComponentView) {
    private var absencesTypesList: Array<AbsenceTypes>? = null

    fun setAbsencesTypesList(absencesTypesList: Array<AbsenceTypes>) {
        this.absencesTypesList = absencesTypesList
    }

    /**
     * Null or empty begin, end and break hours become "" before the NewsletterUtils formatters
     * run. The contract type chooses which hour sections are visible.
     */
    fun completeDashboardDayDetailCard(cardPreviewModel: CardPreviewModel.CardPreviewDayWorkedModel) {
        view.setNewsletterDayDetailDate(UtilsDate.getNewsletterCurrentDate(cardPreviewModel.currentDate, "dd/MM/yyyy HH:mm:ss"))
        view.setNewsletterDayDetailClientName(UtilsString.capitalizeFirstLettersInString(cardPreviewModel.clientName))
        // The yellow header text is the status name, or an empty string when the name is null.
        view.setNewsletterDayDetailNoConfirmDateYellowText(if (cardPreviewModel.status.name != null) cardPreviewModel.status.name else "")
        view.setNewsletterDayDetailNoConfirmDateYellowTextColor(cardPreviewModel.status)
        view.setNewsletterDayLabel("día")
        view.setNewsletterDayDetailCheckInText(NewsletterUtils.getStartEndHourString(if (cardPreviewModel.begHour != null && cardPreviewModel.begHour!!.isNotEmpty()) cardPreviewModel.begHour else ""))
        view.setNewsletterDayDetailCheckOutHourText(
            NewsletterUtils.getStartEndHourString(
                if (cardPreviewModel.endHour != null && cardPreviewModel.endHour!!.isNotEmpty()) cardPreviewModel.endHour
                else ""
            )
        )
        view.setNewsletterDayDetailCheckPauseText(NewsletterUtils.getCardViewBreakString(if (cardPreviewModel.breakHour != null && cardPreviewModel.breakHour!!.isNotEmpty()) cardPreviewModel.breakHour else ""))
        // Only a status named exactly "completado" uses the completed description and grey hour
        // text. Every other status uses the plain description and blue hour text.
        if (cardPreviewModel.status.name == "completado") {
            view.setCompletedWorkingDayDesc(
                NewsletterUtils.getWorkedDaysString(
                    if (cardPreviewModel.begHour != null && cardPreviewModel.begHour!!.isNotEmpty()) cardPreviewModel.begHour else "",
                    if (cardPreviewModel.endHour != null && cardPreviewModel.endHour!!.isNotEmpty()) cardPreviewModel.endHour else ""
                )
            )
            setDayDetailInfoTextColor(R.color.randstadNewsletterDetailCardGreyAthens)
        } else {
            view.setWorkingDayDesc(
                NewsletterUtils.getWorkedDaysString(
                    if (cardPreviewModel.begHour != null && cardPreviewModel.begHour!!.isNotEmpty()) cardPreviewModel.begHour else "",
                    if (cardPreviewModel.endHour != null && cardPreviewModel.endHour!!.isNotEmpty()) cardPreviewModel.endHour else ""
                )
            )
            setDayDetailInfoTextColor(R.color.randstadBlue)
        }
        // A worked day hides both absence sections and shows the signing section.
        view.showNewsletterAbsenceTypeLayout(false)
        view.showNewsletterAbsenceDurationLayout(false)
        view.showNewsletterSigningLayout(true)
        // The informed-hours and worked-days visibility is set only for the hour and month
        // contract types. With any other type the code leaves those two sections untouched.
        if (cardPreviewModel.type == NewsletterContractType.TYPE_HOUR.type) {
            if (cardPreviewModel.hourConcepts.isEmpty()) {
                view.showNewsletterInformedHoursLayout(false)
                view.showNewsletterWorkedDaysDescLayout(false)
            } else {
                view.showNewsletterInformedHoursLayout(true)
                view.showNewsletterWorkedDaysDescLayout(false)
                view.setNewsletterDashboardInformedHourList(cardPreviewModel.hourConcepts, cardPreviewModel.status.name)
                // Two concepts are listed; the remaining ones are shown as a count
                if (cardPreviewModel.hourConcepts.size > 2) {
                    view.showNewsletterHourDetailNumberConcepts(true)
                    // With 5 hour concepts this shows "2" concepts in the list and the count "3".
                    view.setNewsletterHourDetailNumberConceptsText(java.lang.String.valueOf(cardPreviewModel.hourConcepts.size - 2))
                } else {
                    view.showNewsletterHourDetailNumberConcepts(false)
                }
            }
        } else if (cardPreviewModel.type == NewsletterContractType.TYPE_MONTH.type) {
            view.showNewsletterInformedHoursLayout(false)
            view.showNewsletterWorkedDaysDescLayout(true)
        }
        // The status label is styled last, from the same status object that coloured the yellow
        // text.
        loadUiNewsletterState(cardPreviewModel.status)
    }

    /**
     * Applies one colour resource to all three hour texts, so check-in, check-out and pause always
     * match.
     */
    private fun setDayDetailInfoTextColor(colorId: Int) {
        view.setNewsletterDayDetailCheckInTextColor(colorId)
        view.setNewsletterDayDetailCheckOutHourTextColor(colorId)
        view.setNewsletterDayDetailCheckPauseTextColor(colorId)
    }

    /**
     * For an absence, the mapped absence description is the yellow header text, and the same
     * description drives the type label and section visibility further down. Dates are parsed with
     * the "yyyy-MM-dd" pattern, not the day card's date-time pattern.
     */
    fun completeHolidaysDashboardDayDetailCard(cardPreviewModel: CardPreviewModel.CardPreviewAbsenceModel) {
        view.setNewsletterDayDetailDate(UtilsDate.getNewsletterCurrentDate(cardPreviewModel.currentDate, "yyyy-MM-dd"))
        view.setNewsletterDayDetailClientName(UtilsString.capitalizeFirstLettersInString(cardPreviewModel.clientName))
        val absenceTypeDesc: String = Utils.getRandstadAbsenceDesc(NewsletterUtils.getAbsenceTypeResult(cardPreviewModel.type))
        view.setNewsletterDayLabel("día de")
        view.setNewsletterDayDetailNoConfirmDateYellowText(absenceTypeDesc)
        view.setNewsletterDayDetailNoConfirmDateYellowTextColor(cardPreviewModel.status)
        // For common sickness, the description comes from the first available source in this
        // order: the text mapped from illnessTypeId when all three fields are present, then
        // illnessTypeDesc, then illnessSubTypeDesc, then the mapped id alone, then the absence
        // type. Each combination of present and absent fields matches exactly one branch.
        if (NewsletterUtils.getAbsenceTypeResult(cardPreviewModel.type) == IllnessType.COMMON_SICKNESS.nameValue) {
            // This mapped text is computed before the checks, even when a later branch uses a
            // lowercased description instead.
            val illnessTypeDesc: String = NewsletterUtils.getIllnessTypeResult(cardPreviewModel.illnessTypeId)
            if (cardPreviewModel.illnessSubTypeDesc != null && !cardPreviewModel.illnessSubTypeDesc!!.isEmpty() && cardPreviewModel.illnessTypeDesc != null && !cardPreviewModel.illnessTypeDesc!!.isEmpty() && cardPreviewModel.illnessTypeId != null && !cardPreviewModel.illnessTypeId!!
                    .isEmpty()
            ) {
                view.setNewsletterAbsenceTypeDesc(illnessTypeDesc)
            } else if (cardPreviewModel.illnessTypeDesc != null && !cardPreviewModel.illnessTypeDesc!!.isEmpty()) {
                view.setNewsletterAbsenceTypeDesc(cardPreviewModel.illnessTypeDesc!!.toLowerCase(Locale.ROOT))
            } else if ((cardPreviewModel.illnessTypeDesc == null || cardPreviewModel.illnessTypeDesc!!.isEmpty()) && cardPreviewModel.illnessSubTypeDesc != null && !cardPreviewModel.illnessSubTypeDesc!!
                    .isEmpty()
            ) {
                view.setNewsletterAbsenceTypeDesc(cardPreviewModel.illnessSubTypeDesc!!.toLowerCase(Locale.ROOT))
            } else if ((cardPreviewModel.illnessSubTypeDesc == null || cardPreviewModel.illnessSubTypeDesc!!
                    .isEmpty()) &&
                (cardPreviewModel.illnessTypeDesc == null || cardPreviewModel.illnessTypeDesc!!.isEmpty()) &&
                (cardPreviewModel.illnessTypeId != null && !cardPreviewModel.illnessTypeId!!.isEmpty())
            ) {
                view.setNewsletterAbsenceTypeDesc(illnessTypeDesc)
            } else if ((cardPreviewModel.illnessSubTypeDesc == null || cardPreviewModel.illnessSubTypeDesc!!
                    .isEmpty()) &&
                (cardPreviewModel.illnessTypeDesc == null || cardPreviewModel.illnessTypeDesc!!.isEmpty()) &&
                (cardPreviewModel.illnessTypeId == null || cardPreviewModel.illnessTypeId!!.isEmpty())
            ) {
                view.setNewsletterAbsenceTypeDesc(NewsletterUtils.getAbsenceTypeResult(cardPreviewModel.type))
            }
        } else {
            view.setNewsletterAbsenceTypeDesc(NewsletterUtils.getAbsenceTypeResult(cardPreviewModel.type))
        }
        view.setNewsletterAbsenceInitText(UtilsDate.getNewsletterCurrentDate(cardPreviewModel.begDate, "yyyy-MM-dd"))
        // An absence without an end date shows fixed text in grey. Otherwise the formatted end
        // date is shown in blue.
        if (!cardPreviewModel.hasEndDate) {
            view.setNewsletterAbsenceEndText("sin fecha de fin")
            view.setNewsletterAbsenceNoEndTextColor(R.color.randstadNewsletterDetailCardGreyAthens)
        } else {
            view.setNewsletterAbsenceEndText(UtilsDate.getNewsletterCurrentDate(cardPreviewModel.endDate, "yyyy-MM-dd"))
            view.setNewsletterAbsenceNoEndTextColor(R.color.randstadBlue)
        }
        // numberDocs is a string parsed with toInt, so non-numeric text throws here. "0" hides the
        // count, "1" uses the singular setter and "3" uses the plural one.
        if (cardPreviewModel.numberDocs.toInt() > 0) {
            view.showNewsletterAbsenceNumberDocsText(true)
            if (cardPreviewModel.numberDocs.toInt() > 1) {
                view.setNewsletterAbsenceMultipleNumberDocsText(cardPreviewModel.numberDocs)
            } else {
                view.setNewsletterAbsenceSingleNumberDocsText(cardPreviewModel.numberDocs)
            }
        } else {
            view.showNewsletterAbsenceNumberDocsText(false)
        }
        // Holidays ("vacaciones") hide the type row. Any other description, such as "ausencia",
        // gets the label "tipo ausencia:".
        if (absenceTypeDesc == "vacaciones") {
            view.showNewsletterAbsenceTypeLayout(false)
        } else {
            view.setNewsletterAbsenceTypeLabel("tipo $absenceTypeDesc:")
            view.showNewsletterAbsenceTypeLayout(true)
        }
        // The duration section is hidden only when the description is exactly "ausencia".
        view.showNewsletterAbsenceDurationLayout(absenceTypeDesc != "ausencia")
        view.showNewsletterSigningLayout(false)
        view.showNewsletterInformedHoursLayout(false)
        view.showNewsletterWorkedDaysDescLayout(false)
        loadUiNewsletterState(cardPreviewModel.status)
    }

    /**
     * Sets the status label's text, text colour and background from one NewsletterStatusBO, so all
     * three always describe the same state.
     */
    private fun loadUiNewsletterState(newsletterState: NewsletterStatusBO) {
        view.setNewsletterStatusLabel(newsletterState.name)
        view.setNewsletterStatusLabelColor(newsletterState.textColorId)
        view.setNewsletterStatusLabelBackgroundColor(newsletterState.drawableId)
    }
}
