/*
 * Stateless helpers for the newsletter screens: they decide whether signing or early payroll
 * applies, map absence and illness type ids to display names, and turn HHmm strings into Spanish
 * labels. Other helpers pick the calendar entry for a selected day and build DTOs and client
 * lists. Date comparisons are left to UtilsDate, and the candidate id and localized strings come
 * from RandstadApplication.
 */
package renteto.randstad_candidates.utils

import com.prolificinteractive.materialcalendarview.CalendarDay

import es.randstad.empleo.R

import java.text.DecimalFormat
import java.util.Locale

import org.threeten.bp.LocalDate

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.newsletters.NewsletterAbsenceInfoBO
import renteto.randstad_candidates.model.newsletters.NewsletterDashboardHoursCommentsDto
import renteto.randstad_candidates.model.newsletters.NewsletterDto
import renteto.randstad_candidates.model.newsletters.NewsletterMyCalendarBO
import renteto.randstad_candidates.utils.enumerables.AbsenceTypes
import renteto.randstad_candidates.utils.enumerables.IllnessType

abstract class NewsletterUtils {

    companion object {

        /**
         * A null newsletter, or one with neither a sign flag of 1 nor a sign date, gives false. A
         * flag of 1 gives true without checking any date.
         */
        fun isSignActive(newsletterDto: NewsletterDto?): Boolean {

            var isSignActive = false

            if (newsletterDto != null) {
                if (newsletterDto.propietarioParte?.signActiveChk == 1) {
                    isSignActive = true
                } else if (!newsletterDto.propietarioParte?.signActiveDate.isNullOrEmpty()) {

                    // The sign date is cut from "dd/MM/yyyy HH:mm:ss" to "dd/MM/yyyy" before it is
                    // changed to the Killbol form, so the two values are compared by day only.
                    val killBolFirstDayInString = UtilsDate.createKillbolFirstDayOfNewsletter(newsletterDto.begDate).toString()

                    val killBolSignActiveFirstDayInString = UtilsDate
                        .createKillbolFirstDayOfSignActiveDate(
                            UtilsDate.getFormattedDateString(
                                newsletterDto.propietarioParte?.signActiveDate.toString(),
                                "dd/MM/yyyy HH:mm:ss",
                                "dd/MM/yyyy"
                            )
                        )

                    // Active only when the sign activation day is not equal to or after the newsletter's first day
                    if (!UtilsDate.dateEqualOrGreaterWithFormatKillbol(killBolSignActiveFirstDayInString, killBolFirstDayInString)) {
                        isSignActive = true
                    }
                }
            }
            return isSignActive
        }

        /**
         * Checks every enum value, so if several share the id the last one wins. An id that
         * matches nothing returns an empty string.
         */
        fun getAbsenceTypeResult(typeId: String): String {

            var absenceTypeResult = ""
            AbsenceTypes.values().forEach {
                if (it.type.toString() == typeId) {
                    absenceTypeResult = it.nameValue
                }
            }

            return absenceTypeResult
        }

        fun getDashboardHoursCommentDtoByContract(
            contractId: String,
            clientName: String,
            timestamp: Int,
            newDashboardTimestamp: Long,
            startHour: Int,
            endHour: Int

        ): NewsletterDashboardHoursCommentsDto {

            // Arguments are positional, and the candidate id from the application sits between
            // newDashboardTimestamp and contractId, so the order must match the DTO constructor.
            return NewsletterDashboardHoursCommentsDto(
                clientName,
                timestamp,
                newDashboardTimestamp,
                RandstadApplication.candidateId,
                contractId,
                startHour,
                endHour
            )
        }

        /**
         * Starts from an empty string and takes each endDate unless
         * UtilsDate.dateGreaterWithFormat reports the current value as greater. An empty list
         * returns "".
         */
        fun getLastContractDate(newsletterResult: ArrayList<NewsletterDto>): String {

            var finalDate = ""

            newsletterResult.forEach {
                if (!UtilsDate.dateGreaterWithFormat(finalDate, it.endDate)) {
                    finalDate = it.endDate
                }
            }

            return finalDate
        }

        fun getIllnessTypeResult(typeId: String): String {
            var illnessTypeResult: String

            // Any id that is neither sickness nor work accident, including an empty one, falls
            // back to common sickness.
            illnessTypeResult = when (typeId) {
                IllnessType.SICKNESS.type -> IllnessType.SICKNESS.nameValue
                IllnessType.WORK_ACCIDENT.type -> IllnessType.WORK_ACCIDENT.nameValue
                else -> IllnessType.COMMON_SICKNESS.nameValue

            }

            return illnessTypeResult
        }

        /**
         * Expects at least four characters in HHmm form: "0830" gives "08:30 h.", while an empty
         * value gives the "sin informar" text.
         */
        fun getStartEndHourString(hour: String): String {

            return if (hour.isEmpty()) "sin informar" else {

                val hourString = hour.substring(0, 2)
                val minutesString = hour.substring(2, 4)

                "$hourString:$minutesString h."
            }
        }

        fun getCardViewBreakString(breakHour: String): String {

            return when {
                // "0000" is tested before the empty check and means no break, while "0045" would
                // give "00:45 h.".
                breakHour == "0000" -> {
                    "sin pausa"
                }
                breakHour.isEmpty() -> {
                    "sin informar"
                }
                else -> {
                    val hourString = breakHour.substring(0, 2)
                    val minutesString = breakHour.substring(2, 4)

                    "$hourString:$minutesString h."
                }
            }
        }


        fun getWorkedDaysString(
            begHour: String,
            endHour: String
        ): String {

            // One non-empty hour is enough to count the day as worked.
            return if (begHour.isNotEmpty() || endHour.isNotEmpty()) {
                "hoy sí trabajas."
            } else {
                "hoy no trabajas."
            }
        }

        /**
         * Gives true if any entry's newsletter has the early payroll flag set to true. Null
         * newsletters are skipped, and an empty map gives false.
         */
        fun checkEarlyPayroll(calendarData: Map<LocalDate, NewsletterMyCalendarBO>): Boolean {
            var earlyPayroll = false
            calendarData.entries.forEach {
                if (it.value.newsletter != null) {
                    if (it.value.newsletter?.propietarioParte?.isEarlyPayrollChk == true) {
                        earlyPayroll = true
                    }
                }
            }
            return earlyPayroll
        }

        fun getRandstadAbsencesMessage(errorMessage: String): String {

            val messageToReplace = RandstadApplication.context.getString(R.string.newsletter_sick_leave_error_message_there_is_absence_in_selected_date)
            var randstadErrorMessage = errorMessage

            // Only an exact match with the localized server message is replaced; any other message
            // is returned unchanged.
            if (randstadErrorMessage == messageToReplace) {
                randstadErrorMessage = RandstadApplication.context.getString(R.string.newsletter_sick_leave_error_message_there_is_absence_in_selected_date_response)
            }

            return randstadErrorMessage
        }

        /**
         * Each entry must have a non-null propietarioParte and a non-empty clientName. Otherwise
         * the !! or substring call throws.
         */
        fun getClientContractList(clientContractList: ArrayList<NewsletterDto>): String {
            val clientInfoList = mutableListOf<String>()

            clientContractList.forEach {
                val candidateId = "${RandstadApplication.candidateId}"
                val contractId = "${it.propietarioParte!!.contractId}"
                // Capitalises only the first letter, so "ACME CORP" becomes "Acme corp".
                val clientName = it.propietarioParte!!.clientName.substring(
                    0,
                    1
                ).uppercase(Locale.ROOT) + it.propietarioParte!!.clientName.substring(1).lowercase(Locale.ROOT)
                val clientBO = NewsletterAbsenceInfoBO(candidateId, contractId, clientName)

                clientInfoList.add(clientBO.toString())
            }

            // Entries whose toString text is the same appear once. The result looks like "[a,b]",
            // and an empty input gives "[]".
            val clientInfoListString = clientInfoList.distinct().joinToString(
                prefix = "[",
                postfix = "]",
                separator = ","
            )

            return clientInfoListString
        }

        fun getSelectedDayNewsletterBO(
            selectedDate: CalendarDay,
            monthlyNewsletter: ArrayList<NewsletterMyCalendarBO>
        ): NewsletterMyCalendarBO? {
            var selectedDateNewsletterBO: NewsletterMyCalendarBO? = null

            // Pads month and day to two digits, so month 3 and day 7 become "03" and "07". This
            // makes the built string match the decoratorDate text "<year>-03-07".
            val f = DecimalFormat("00")
            val hour = f.format(selectedDate.month)
            val day = f.format(selectedDate.day)

            // Checks the whole list and keeps the last match; if no entry matches, the function
            // returns null.
            monthlyNewsletter.forEach { newsletter ->
                if (newsletter.decoratorDate.toString() == "${selectedDate.year}-$hour-$day") {
                    selectedDateNewsletterBO = newsletter
                }
            }

            return selectedDateNewsletterBO
        }

        /**
         * Gives true only for an absence of work-accident type whose begDate, parsed with the
         * given pattern, is the selected day. A begDate that cannot be parsed gives false.
         */
        fun getIsFirstDayOfAccident(selectedDate: CalendarDay, newsletterBO: NewsletterMyCalendarBO): Boolean {
            var isFirstDayOfAccident = false
            if (newsletterBO.absenceChk == true) {
                if (newsletterBO.illnessTypeId == IllnessType.WORK_ACCIDENT.type) {
                    val beginDate =
                        UtilsDate.getLocalNewsletterDateDecoratorDate(newsletterBO.begDate, "yyyy-MM-dd'T'HH:mm:ss")
                    if (beginDate != null) {
                        if (beginDate == selectedDate.date && newsletterBO.illnessTypeId == IllnessType.WORK_ACCIDENT.type) {
                            isFirstDayOfAccident = true
                        }
                    }
                }
            }
            return isFirstDayOfAccident
        }
    }
}
