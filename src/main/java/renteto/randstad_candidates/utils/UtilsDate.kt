/*
 * Converts date strings between the app's fixed text formats and builds Spanish display text,
 * boolean date checks and month or week boundaries from them. Most methods parse their input
 * through getCalendarFromDate or one of the shared SimpleDateFormat fields. They then read fields
 * through Calendar or threeten LocalDate and rebuild a string. The shared calendar field and the
 * formatter fields are companion-object state used by every caller, and getShiftTimeFormatted
 * changes the time zone of dateFormatHours for all later users. Parse failures are caught in most
 * methods, which then return "", false, an empty list or a fallback such as the current date.
 */
package renteto.randstad_candidates.utils

import android.text.TextUtils
import es.randstad.empleo.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.Objects
import java.util.TimeZone
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import renteto.randstad_candidates.RandstadApplication

/**
 * The abstract class has no members of its own, so all code lives in the companion object and is
 * called as UtilsDate.method.
 */
abstract class UtilsDate {

    companion object {
        /**
         * One Calendar shared by isPastShift, isActualShift and the newsletter methods; each of
         * them sets it to the current time before reading it, so it never carries a value from one
         * call into the next.
         */
        private val calendar: Calendar = Calendar.getInstance()
        /**
         * Default pattern for getCalendarFromDate when no format is given, and the output pattern
         * of getIntervalMonthDates.
         */
        private val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        /**
         * Public and mutable: getShiftTimeFormatted sets its time zone to the device default, and
         * that zone stays in effect for every later parse or format done with this field.
         */
        @get:JvmName("dateFormatHours") val dateFormatHours: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        private val dateFormatDays: SimpleDateFormat = SimpleDateFormat("dd/MM/yyyy")
        /**
         * Date and time pattern used to parse both inputs of dateEqualOrGreaterWithFormat and the
         * second input of dateEqualOrGreater.
         */
        private val killbolDateFormatDays: SimpleDateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm:ss")
        private val dateFormatMyCourses: SimpleDateFormat = SimpleDateFormat("dd-MM-yyyy")
        private val dateFormatHoursMinutes: SimpleDateFormat = SimpleDateFormat("HH:mm")

        /**
         * Turns a spelled-out Spanish date such as "15 marzo 2019" into "2019-3-15T00:00:00". The
         * month and day are not zero-padded, and text with fewer than three words gives "".
         */
        fun formatDateFromString(profileBirth: String): String {
            // Splits on single spaces, so two spaces in a row produce an empty word in the middle;
            // dropLastWhile only removes empty words at the end.
            val profileSplit = profileBirth.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            var profileFormat = ""

            if (profileSplit.size > 2) {
                // Any second word not in this list, including "diciembre" and any misspelling,
                // falls through to "12".
                val month = when (profileSplit[1]) {
                    "enero" -> "1"
                    "febrero" -> "2"
                    "marzo" -> "3"
                    "abril" -> "4"
                    "mayo" -> "5"
                    "junio" -> "6"
                    "julio" -> "7"
                    "agosto" -> "8"
                    "septiembre" -> "9"
                    "octubre" -> "10"
                    "noviembre" -> "11"
                    else -> "12"
                }
                // Words are reordered as year-month-day; a fourth or later word is ignored.
                profileFormat = profileSplit[2] + "-" + month + "-" + profileSplit[0] + "T00:00:00"
            }

            return profileFormat
        }

        fun getKillbolDateFormatDays(): SimpleDateFormat {
            return killbolDateFormatDays
        }

        fun getDateFormatMyCourses(): SimpleDateFormat {
            return dateFormatMyCourses
        }

        fun getDateFormatHoursMinutes(): SimpleDateFormat {
            return dateFormatHoursMinutes
        }

        fun getDateFormatHours(): SimpleDateFormat {
            return dateFormatHours
        }

        fun getDateFormatDays(): SimpleDateFormat {
            return dateFormatDays
        }

        /**
         * Returns the whole days between two instants, truncated toward zero. For example, 36
         * hours apart gives 1, and an end 36 hours before the start gives -1.
         */
        fun datesDaysDifference(startDate: Calendar, endDate: Calendar): Long {
            val different = endDate.timeInMillis - startDate.timeInMillis

            println("startDate : $startDate")
            println("endDate : $endDate")
            println("different : $different")

            val secondsInMilli: Long = 1000
            val minutesInMilli = secondsInMilli * 60
            val hoursInMilli = minutesInMilli * 60
            val daysInMilli = hoursInMilli * 24

            // Plain millisecond division, so a day that is 23 or 25 hours long across a clock
            // change can make the result one lower than the calendar-day count.
            return different / daysInMilli

        }

        fun getDateFormat(): SimpleDateFormat {
            return dateFormat
        }

        /**
         * Builds a new es-ES Locale on each access; every Spanish month and weekday name in this
         * object comes from it.
         */
        val spanishLocale: Locale
            get() = Locale("es", "ES")

        /**
         * Current instant in UTC with milliseconds and a literal Z, for example
         * "2024-03-15T10:20:30.123Z". A new formatter is made on each read, so the shared
         * formatters are not touched.
         */
        val availabilityCurrentDateFormatted: String
            get() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())

        /**
         * Turns "2019-03-05" into "5 marzo 2019" using the Spanish month name. An empty or
         * unparsable input gives "".
         */
        fun getProfileBirthDateFormated(dateToFormat: String): String {
            var dateFormat = ""

            if (!TextUtils.isEmpty(dateToFormat)) {
                try {
                    val calendar = getCalendarFromDate(dateToFormat, null)
                    val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH).toString()
                    val month = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, spanishLocale)
                    val year = calendar.get(Calendar.YEAR).toString()

                    dateFormat = dayOfMonth + " " + month + " " + year

                } catch (e: ParseException) {
                    val error = e.message
                }

            }

            return dateFormat

        }

        /**
         * Month and year of a profile date, for example "marzo 2019"; "" when it is empty or does
         * not parse.
         */
        @JvmStatic
        fun getProfileDateFormated(dateToFormat: String?): String {
            if (TextUtils.isEmpty(dateToFormat)) return ""
            return try {
                val calendar = getCalendarFromDate(dateToFormat!!, null)
                calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, spanishLocale) + " " + calendar.get(Calendar.YEAR)
            } catch (e: ParseException) {
                ""
            }
        }

        /**
         * Whole years and months from the begin date to the end date (today when there is none),
         * for example "2 años 3 meses"; "" when the begin date is empty or the span is under a month.
         */
        @JvmStatic
        fun getProfileDateInterval(beginDate: String?, endDate: String?): String {
            if (TextUtils.isEmpty(beginDate)) return ""
            return try {
                val begin = getCalendarFromDate(beginDate!!, null)
                val end = if (TextUtils.isEmpty(endDate)) Calendar.getInstance() else getCalendarFromDate(endDate!!, null)
                // Months are counted on calendar fields, minus one when the end day of month is
                // before the begin day. For example, begin 2019-01-15 and end 2021-04-10 give 24 +
                // 3 - 1 = 26, shown as 2 years and 2 months.
                val months = (end.get(Calendar.YEAR) - begin.get(Calendar.YEAR)) * 12 + end.get(Calendar.MONTH) - begin.get(Calendar.MONTH) -
                        (if (end.get(Calendar.DAY_OF_MONTH) < begin.get(Calendar.DAY_OF_MONTH)) 1 else 0)
                val resources = RandstadApplication.getContext().resources
                // Parts that are zero are left out, so 12 months shows only the years and 5 months
                // only the months. A negative count, with the end before the begin, also leaves
                // both out and gives "".
                listOfNotNull(
                    if (months / 12 > 0) resources.getQuantityString(R.plurals.profile_date_interval_years, months / 12, months / 12) else null,
                    if (months % 12 > 0) resources.getQuantityString(R.plurals.profile_date_interval_months, months % 12, months % 12) else null
                ).joinToString(" ")
            } catch (e: ParseException) {
                ""
            }
        }

        fun getCalendarFromDate(inDate: String): Calendar {

            return getCalendarFromDate(inDate, null)
        }

        @Throws(ParseException::class)
        fun getCalendarFromDate(inDate: String, format: SimpleDateFormat?): Calendar {

            val calendarDate = Calendar.getInstance()
            // A null format means the shared dateFormat field, so only the date part of the input
            // is used.
            val sdf = format ?: getDateFormat()
            calendarDate.time = sdf.parse(inDate)

            return calendarDate

        }

        fun getShiftDateFormatted(dateToFormat: String): String {
            return getShiftDateFormatted(dateToFormat, false)
        }

        /**
         * Gives "viernes, 15 de marzo de 2024" for "2024-03-15", or "15 marzo 2024" when
         * shortFormat is true. Both variants are "" when the input is empty or unparsable.
         */
        fun getShiftDateFormatted(dateToFormat: String, shortFormat: Boolean): String {
            var dateFormat = ""
            var dateFormatShort = ""

            if (!TextUtils.isEmpty(dateToFormat)) {
                try {
                    val calendar = getCalendarFromDate(dateToFormat, null)
                    val dayOfWeek = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, spanishLocale)
                    val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH).toString()
                    val month = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, spanishLocale)
                    val year = calendar.get(Calendar.YEAR).toString()

                    dateFormatShort = "$dayOfMonth $month $year"
                    dateFormat = "$dayOfWeek, $dayOfMonth de $month de $year"

                } catch (e: ParseException) {
                    val error = e.message
                }

            }

            return if (shortFormat) dateFormatShort else dateFormat

        }

        /**
         * Same as getShiftDateFormatted but without the year: "viernes, 15 de marzo" or, short,
         * "15 de marzo".
         */
        fun getShiftDayOfMonthDateFormatted(dateToFormat: String, shortFormat: Boolean): String {
            var dateFormat = ""
            var dateFormatShort = ""

            if (!TextUtils.isEmpty(dateToFormat)) {
                try {
                    val calendar = getCalendarFromDate(dateToFormat, getDateFormat())
                    val dayOfWeek = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, spanishLocale)
                    val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH).toString()
                    val month = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, spanishLocale)

                    dateFormatShort = "$dayOfMonth de $month"
                    dateFormat = "$dayOfWeek, $dayOfMonth de $month"

                } catch (e: ParseException) {
                    val error = e.message
                }

            }

            return if (shortFormat) dateFormatShort else dateFormat

        }

        /**
         * Returns the day of month and the short Spanish weekday, in that order, for example
         * ["15", and the short name of viernes]. The list is empty when the input is empty or does
         * not parse.
         */
        fun getShiftDay(dateToFormat: String): List<String> {
            val dateShift = ArrayList<String>()
            if (!TextUtils.isEmpty(dateToFormat)) {
                try {
                    val calendar = getCalendarFromDate(dateToFormat, null)
                    dateShift.add(calendar.get(Calendar.DAY_OF_MONTH).toString())
                    dateShift.add(calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, spanishLocale))

                } catch (e: ParseException) {
                    val error = e.message
                }

            }
            return dateShift
        }

        /**
         * Falls back to the current moment, not null, when the input is empty or does not parse,
         * so callers always get a Calendar.
         */
        fun getShiftStartDateCalendar(dateToFormat: String): Calendar {
            var calendarDate = Calendar.getInstance()
            if (!TextUtils.isEmpty(dateToFormat)) {
                try {
                    calendarDate = getCalendarFromDate(dateToFormat, null)

                } catch (e: ParseException) {
                    val error = e.message
                }

            }

            return calendarDate
        }

        /**
         * Formats two full timestamps as "08:00 - 14:30h". It returns "" when either one fails to
         * parse.
         */
        fun getHourMinutes(inDate: String, outDate: String): String {

            var dateStart: Date?
            var dateEnd: Date?

            val dfs = getDateFormatHours().clone() as SimpleDateFormat
            // Parsing and formatting both in UTC carries the clock digits of the input through
            // unchanged, whatever the device zone is.
            dfs.timeZone = TimeZone.getTimeZone("UTC")

            try {
                dateStart = dfs.parse(inDate)
                dateEnd = dfs.parse(outDate)

                val sdf = getDateFormatHoursMinutes().clone() as SimpleDateFormat
                sdf.timeZone = TimeZone.getTimeZone("UTC")

                return if (dateStart != null && dateEnd != null) {
                    sdf.format(dateStart) + " - " + sdf.format(dateEnd) + "h"
                } else {
                    ""
                }

            } catch (e: ParseException) {
                Objects.requireNonNull(e.message)
            }

            return ""
        }

        /**
         * True only when the start is exactly midnight and the end is 23:59 on any day. Both
         * inputs must be full yyyy-MM-dd'T'HH:mm:ss timestamps.
         */
        fun isAllDayTiming(startTime: String, endTime: String): Boolean {

            // The kk pattern counts hours 1 to 24, so midnight prints as "24:00". That is why the
            // start is compared with "24:00" and not "00:00".
            val sdfTime = SimpleDateFormat("kk:mm")

            var startTimeFormatted = ""
            var endTimeFormatted = ""

            if (!TextUtils.isEmpty(startTime)) {
                try {
                    startTimeFormatted = sdfTime.format(getCalendarFromDate(startTime, dateFormatHours).time)

                } catch (e: ParseException) {
                    val error = e.message
                    // A timestamp that does not parse makes the whole check false right away.
                    return false
                }

            }

            if (!TextUtils.isEmpty(endTime)) {
                try {
                    endTimeFormatted = sdfTime.format(getCalendarFromDate(endTime, dateFormatHours).time)

                } catch (e: ParseException) {
                    val error = e.message
                    return false
                }

            }

            // An empty start or end leaves its text as "", so the result is false.
            return startTimeFormatted == "24:00" && endTimeFormatted == "23:59"

        }

        /**
         * Compares only the day of month of the two dates. 2024-03-15 and 2024-04-15 count as the
         * same day.
         */
        fun isSameDayShift(dateShift1: String, dateShift2: String): Boolean {
            // Different starting values make the result false when either input is empty.
            var startShiftDate = 1
            var endShiftDate = 2
            if (!TextUtils.isEmpty(dateShift1) && !TextUtils.isEmpty(dateShift2)) {
                try {
                    startShiftDate = getCalendarFromDate(dateShift1, null).get(Calendar.DAY_OF_MONTH)
                    endShiftDate = getCalendarFromDate(dateShift2, null).get(Calendar.DAY_OF_MONTH)

                } catch (e: ParseException) {
                    val error = e.message
                    return false
                }

            }

            return startShiftDate == endShiftDate

        }

        /**
         * True when the full timestamp is strictly before now. An empty or unparsable input gives
         * false.
         */
        fun isPastShift(dateShift: String): Boolean {
            calendar.time = Date(System.currentTimeMillis())
            var pastDate = false
            if (!TextUtils.isEmpty(dateShift)) {
                try {
                    pastDate = getCalendarFromDate(dateShift, dateFormatHours).before(calendar)

                } catch (e: ParseException) {
                    val error = e.message
                }

            }
            return pastDate
        }

        /**
         * Compares only the day of year with today, so the same date in another year also matches.
         * An empty or unparsable input gives false.
         */
        fun isActualShift(dateShift: String): Boolean {
            calendar.time = Date(System.currentTimeMillis())
            var currentDay = false
            if (!TextUtils.isEmpty(dateShift)) {
                try {
                    currentDay = getCalendarFromDate(dateShift, null).get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR)
                } catch (e: ParseException) {
                    val error = e.message
                }

            }
            return currentDay
        }

        /**
         * Formats the current moment with the caller's pattern in the device default locale.
         */
        fun getTodayWithFormat(pattern: String?): String {
            val c = Calendar.getInstance()
            val date = c.time
            val df = SimpleDateFormat(pattern)
            return df.format(date)
        }

        /**
         * First day of the current month at midnight, for example "01/03/2024 00:00:00". The time
         * text is appended as a literal, not formatted.
         */
        fun getFirstDateInActualMonth(): String {
            val sdf = SimpleDateFormat("dd/MM/yyyy")
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            val dateOut = calendar.time
            return sdf.format(dateOut) + " 00:00:00"
        }

        /**
         * Parses dateText with the caller's pattern and is true when its yyyy-MM-dd day equals
         * today's. Comparing formatted strings drops the time of day.
         */
        fun isActualNewsletter(dateText: String?, pattern: String?): Boolean {
            calendar.time = Date(System.currentTimeMillis())
            var currentDay = false
            if (!TextUtils.isEmpty(dateText)) {
                try {
                    val sdf = SimpleDateFormat(pattern)
                    val sdfNewsletters = SimpleDateFormat("yyyy-MM-dd")
                    val date = sdf.parse(dateText)
                    val currentDate = Date()
                    currentDay = sdfNewsletters.format(date) == sdfNewsletters.format(currentDate)
                } catch (e: ParseException) {
                    val error = e.message
                }

            }
            return currentDay
        }

        /**
         * Re-renders dateText, parsed with the caller's pattern, as a two-digit day and a Spanish
         * month name, for example "05 marzo". It gives "" on empty or unparsable input.
         */
        fun getNewsletterCurrentDate(dateText: String?, pattern: String?): String {
            calendar.time = Date(System.currentTimeMillis())
            var currentDay = ""
            if (!TextUtils.isEmpty(dateText)) {
                try {
                    val loc = Locale("es", "ES")
                    val sdf = SimpleDateFormat(pattern)
                    val sdfNewsletters = SimpleDateFormat("dd MMMM", loc)
                    val date = sdf.parse(dateText)
                    currentDay = sdfNewsletters.format(date)
                } catch (e: ParseException) {
                    val error = e.message
                }

            }
            return currentDay
        }

        /**
         * "2024-03-15" plus a literal midnight time gives "2024-03-15T00:00:00".
         */
        fun getNewsletterDateFromLocal(localDate: LocalDate): String {
            val khronosDateRequestFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            return localDate.format(khronosDateRequestFormatter) + "T00:00:00"
        }

        /**
         * Drops the time from a dd/MM/yyyy HH:mm:ss text: "15/03/2024 10:00:00" becomes
         * "15/03/2024", and it gives "" on failure.
         */
        fun getNewsletterContractDateFormatted(dateText: String?): String {
            calendar.time = Date(System.currentTimeMillis())
            var currentDay = ""
            if (!TextUtils.isEmpty(dateText)) {
                try {
                    val loc = Locale("es", "ES")
                    val sdf = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", loc)
                    val sdfContract = SimpleDateFormat("dd/MM/yyyy", loc)
                    val date = sdf.parse(dateText)
                    currentDay = sdfContract.format(date)
                } catch (e: ParseException) {
                    val error = e.message
                }

            }
            return currentDay
        }

        /**
         * Reorders a dd/MM/yyyy HH:mm:ss text into yyyy-MM-dd: "15/03/2024 10:00:00" becomes
         * "2024-03-15".
         */
        fun getNewsletterFormattedDate(dateText: String?): String {
            calendar.time = Date(System.currentTimeMillis())
            var formatedDate = ""
            if (!TextUtils.isEmpty(dateText)) {
                try {
                    val loc = Locale("es", "ES")
                    val sdf = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", loc)
                    val sdfdateformat = SimpleDateFormat("yyyy-MM-dd", loc)
                    val date = sdf.parse(dateText)
                    formatedDate = sdfdateformat.format(date)
                } catch (e: ParseException) {
                    val error = e.message
                }

            }
            return formatedDate
        }

        /**
         * Returns the two-digit month of a full timestamp: "2024-03-15T10:00:00" gives "03".
         */
        fun getNewsletterBeginMonthDate(dateText: String?): String {
            calendar.time = Date(System.currentTimeMillis())
            var monthBegin = ""
            if (!TextUtils.isEmpty(dateText)) {
                try {
                    val loc = Locale("es", "ES")
                    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", loc)
                    val sdfdateformat = SimpleDateFormat("dd/MM/yyyy", loc)
                    val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
                    val date = sdf.parse(dateText)
                    val formattedDate = sdfdateformat.format(date)
                    // The string goes through Date and dd/MM/yyyy text before threeten parses it.
                    // Only ParseException is caught here, so a threeten parse error would
                    // propagate.
                    val begLocalDate = LocalDate.parse(formattedDate, formatter)
                    monthBegin = String.format("%02d", begLocalDate.monthValue)
                } catch (e: ParseException) {
                    val error = e.message
                }

            }
            return monthBegin
        }

        /**
         * Converts the date part of the input to a LocalDate, or null when the input is empty or
         * does not parse.
         */
        fun getLocalDateDecoratorDate(dateToConvert: String): LocalDate? {
            var localDate: LocalDate? = null
            if (!TextUtils.isEmpty(dateToConvert)) {
                try {
                    val calendar = UtilsDate.getCalendarFromDate(dateToConvert, null)
                    // Calendar months run from 0, LocalDate months from 1, hence the +1.
                    localDate = LocalDate.of(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))
                } catch (e: ParseException) {
                    val error = e.message
                }

            }
            return localDate
        }

        /**
         * Parses dateText with the caller's pattern in the Spanish locale and keeps only the day.
         * It falls back to today when the text is null, empty or unparsable.
         */
        fun getLocalNewsletterDateDecoratorDate(dateText: String?, pattern: String?): LocalDate {

            var date: LocalDate? = null
            if (!(dateText == null || dateText.length <= 0)) {
                try {
                    val sdf = SimpleDateFormat(pattern, spanishLocale)
                    val sdfDate = SimpleDateFormat("yyyy-MM-dd")
                    date = LocalDate.parse(sdfDate.format(sdf.parse(dateText)))
                } catch (e: ParseException) {
                    val error = e.message
                } catch (e: NullPointerException) {
                    val error = e.message
                }

            }
            return date ?: LocalDate.now()
        }

        /**
         * Parses a yyyy-MM-dd'T'HH:mm:ss text and returns the first of its month without
         * zero-padding: "2024-03-15T00:00:00" gives "01/3/2024".
         */
        fun createKillbolFirstDayOfNewsletter(date: String): String {
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
            val localDate = LocalDate.parse(date, formatter)
            return "01/" + localDate.monthValue + "/" + localDate.year
        }

        /**
         * Same result from a dd/MM/yyyy text: "15/03/2024" gives "01/3/2024".
         */
        fun createKillbolFirstDayOfSignActiveDate(date: String): String {
            val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
            val localDate = LocalDate.parse(date, formatter)
            return "01/" + localDate.monthValue + "/" + localDate.year
        }

        /**
         * Looks up a month name in the app's string array by 1-based month. A value outside the
         * array's range throws IndexOutOfBoundsException.
         */
        fun getMonthDisplayName(month: Int): String {
            val stringArray = RandstadApplication.getContext().resources.getStringArray(R.array.payroll_months_array)
            val myArray = stringArray.toList()
            return myArray[month - 1]
        }

        fun getIntervalMonthDates(year: Int, pActualMonth: Int, numberDaysBackAllowed: Int): ArrayList<String> {
            val initEndCalendarSelectedMonth = arrayListOf<String>()
            val initCalendarSelectedMonth = Calendar.getInstance()
            val actualMonth = pActualMonth - 1
            // The day argument only places the calendar for the minimum and maximum queries. A day
            // past the end of the month rolls into the next month under the default lenient
            // calendar, and that month's limits would then be used.
            initCalendarSelectedMonth.set(year, (actualMonth), numberDaysBackAllowed)
            val maxDate = initCalendarSelectedMonth.getActualMaximum(Calendar.DATE)
            val minDate = initCalendarSelectedMonth.getActualMinimum(Calendar.DATE)
            // first calendar on first date
            initCalendarSelectedMonth.set(year, actualMonth, minDate)
            // For year 2024, month 2 the list becomes ["2024-02-01", "2024-02-29"]: the first and
            // last day in yyyy-MM-dd.
            val first = initCalendarSelectedMonth.time
            initEndCalendarSelectedMonth.add(getDateFormat().format(first))

            // second calendar on second date
            initCalendarSelectedMonth.set(year, actualMonth, maxDate)
            val second = initCalendarSelectedMonth.time
            initEndCalendarSelectedMonth.add(getDateFormat().format(second))
            return initEndCalendarSelectedMonth
        }

        /**
         * Today at the picked time as "HH:mmh". Under kk, hour 0 prints as 24, so the replace
         * turns "24:05h" back into "00:05h".
         */
        fun getTimeFormatedFromPicker(hour: Int, minute: Int): String {
            val calendar = Calendar.getInstance()
            calendar.time = Date(System.currentTimeMillis())
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, minute)

            val sdf = SimpleDateFormat("kk:mm")

            return (sdf.format(calendar.time) + "h").replace("24:", "00:")
        }

        /**
         * The month argument is 1-based. Seconds and milliseconds are cleared, so (9, 30, 2024, 3,
         * 15) gives "2024-03-15T09:30:00".
         */
        fun getTimeFormatedFromPicker(hour: Int, minute: Int, year: Int, month: Int, day: Int): String {
            val calendar = Calendar.getInstance()
            calendar.set(year, month - 1, day, hour, minute, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            return getDateFormatHours().format(calendar.time)
        }

        /**
         * Gives "08:00 - 14:30h" from two full timestamps. A missing side is left blank, as in
         * "08:00 - h". It gives "" when both sides are empty or the first parse fails.
         */
        fun getShiftTimeFormatted(inDate: String?, outDate: String?): String {

            val dfs = getDateFormatHours()
            // This sets the zone on the shared dateFormatHours itself, not on a copy, so later
            // users of that field also parse in the device zone.
            dfs.timeZone = TimeZone.getDefault()

            val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
            sdf.timeZone = TimeZone.getDefault()

            var startTime = ""
            var endTime = ""

            try {
                if (inDate != null && inDate.isNotEmpty()) {
                    val dateStart = dfs.parse(inDate)
                    startTime = sdf.format(dateStart)
                }

                if (outDate != null && outDate.isNotEmpty()) {
                    val dateEnd = dfs.parse(outDate)
                    endTime = sdf.format(dateEnd)
                }
            } catch (e: ParseException) {
                val errorMessage = e.message
            }

            // The HH pattern already prints 00 for midnight; the replace only changes a "24:" that
            // appears in the text.
            startTime = startTime.replace("24:", "00:")
            endTime = endTime.replace("24:", "00:")
            return if (startTime.isNotEmpty() || endTime.isNotEmpty()) {
                "$startTime - $endTime" + "h"
            } else {
                ""
            }
        }

        /**
         * The month argument is 1-based: (5, 3, 2024) gives "05/03/2024".
         */
        fun getDateFormattedFromPicker(day: Int, month: Int, year: Int): String {
            val calendar = Calendar.getInstance()
            calendar.set(year, month - 1, day)

            return getDateFormatDays().format(calendar.time)
        }

        /**
         * Full Spanish weekday name of the given calendar, for example "viernes".
         */
        fun getWeekDayFromCalendar(calendar: Calendar): String {
            return calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, spanishLocale)
        }

        /**
         * Parses 1970-01-01 as local midnight. The result is zero only in a UTC zone; in a UTC+1
         * zone it is -3600000.
         */
        fun getDefaultDateInMilis(): Long {
            var time = System.currentTimeMillis()
            try {
                time = getDateFormat().parse("1970-01-01")?.time ?: 0L
            } catch (e: ParseException) {
                val error = e.message
            }

            return time
        }

        /**
         * Current month padded to two digits, "03" for March.
         */
        fun getCurrentMonthNumber(): String {
            val date = Date()
            val cal = Calendar.getInstance()
            cal.time = date
            val month = cal.get(Calendar.MONTH) + 1
            var monthName = month.toString()

            if (month < 10) {
                monthName = "0$month"
            }

            return monthName
        }

        /**
         * Month before the current one, padded: in January it gives "12". The matching year comes
         * from getPreviousMonthsYear.
         */
        fun getPreviousMonthNumber(): String {
            return String.format("%02d", LocalDate.now().minusMonths(1).monthValue)
        }

        fun getPreviousMonthsYear(): String {
            return LocalDate.now().minusMonths(1).year.toString()
        }

        fun getCurrentYear(): String {
            return Calendar.getInstance().get(Calendar.YEAR).toString()
        }

        /**
         * First day of the date's month in ISO form: 2024-02-10 gives "2024-02-01".
         */
        fun getWeekStartDateByMonth(date: LocalDate): String {
            return date.withDayOfMonth(1).toString()
        }

        /**
         * Last day of the date's month: 2024-02-10 gives "2024-02-29".
         */
        fun getWeekEndDateByMonth(date: LocalDate): String {
            return date.plusMonths(1L).withDayOfMonth(1).minusDays(1L).toString()
        }

        /**
         * True when a dd/MM/yyyy HH:mm:ss date falls, both ends included, between the Monday after
         * the current week's Sunday and the Sunday seven days after that Sunday.
         */
        fun isDateInRange(date: String): Boolean {
            val loc = Locale("es", "ES")
            val currentDate = Date()
            val cal = Calendar.getInstance()
            cal.time = currentDate
            // Which Sunday this picks depends on the calendar's first day of the week for the
            // device locale. With a Monday-first week it is the coming Sunday, so the range covers
            // the next week.
            cal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
            cal.add(Calendar.DAY_OF_MONTH, 1)
            val firstDayOfWeek = cal.time
            val calLastDay = Calendar.getInstance()
            calLastDay.time = currentDate
            calLastDay.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
            calLastDay.add(Calendar.DAY_OF_MONTH, 7)
            val lastDayOfWeek = calLastDay.time
            var dateToCheck = ""
            try {
                val sdf = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", loc)
                // Three y letters still print the full four-digit year, so the yyyy-MM-dd threeten
                // parse below accepts the text.
                val sdfdateformat = SimpleDateFormat("yyy-MM-dd", loc)
                val date = sdf.parse(date)
                dateToCheck = sdfdateformat.format(date)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            val sdfdateformat = SimpleDateFormat("yyy-MM-dd")
            val first = sdfdateformat.format(firstDayOfWeek)
            val last = sdfdateformat.format(lastDayOfWeek)
            val dtf = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            val firstDayOfWeekLocalDt = LocalDate.parse(first, dtf)
            val lastDayOfWeekLocalDT = LocalDate.parse(last, dtf)
            // When the input did not parse, dateToCheck is still "" and this parse throws
            // DateTimeParseException.
            val myDate = LocalDate.parse(dateToCheck, dtf)


            return !(myDate.isBefore(firstDayOfWeekLocalDt) || myDate.isAfter(lastDayOfWeekLocalDT))
        }

        /**
         * Inclusive range check on three dd/MM/yyyy HH:mm:ss texts. Any value that does not parse
         * stays as the current moment, and a failing input date also skips parsing the bounds.
         */
        fun isDateInCertainRangeByString(date: String, begDate: String, endDate: String): Boolean {
            val formatter = SimpleDateFormat("dd/MM/yyyy HH:mm:ss")
            var inputDate = Date()
            var beginDate = Date()
            var finalDate = Date()
            try {
                inputDate = formatter.parse(date)
                try {
                    beginDate = formatter.parse(begDate)
                    finalDate = formatter.parse(endDate)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }

            } catch (e: ParseException) {
                e.printStackTrace()
            }

            return !(inputDate.before(beginDate) || inputDate.after(finalDate))
        }

        /**
         * Inclusive: a date equal to either bound counts as in range.
         */
        fun isDateInCertainRange(date: LocalDate, begDate: LocalDate, endDate: LocalDate): Boolean {
            return !(date.isBefore(begDate) || date.isAfter(endDate))
        }

        /**
         * Reformats a date from one caller pattern to another, for example "15/03/2024" from
         * dd/MM/yyyy to yyyy-MM-dd gives "2024-03-15". It gives "" when parsing fails.
         */
        fun getFormattedDateString(dateString: String, sourcePattern: String?, targetPattern: String?): String {
            var formattedDateString = ""

            try {
                val sourceFormatter = SimpleDateFormat(sourcePattern)
                val targetFormatter = SimpleDateFormat(targetPattern)

                formattedDateString = targetFormatter.format(sourceFormatter.parse(dateString))

            } catch (e: ParseException) {
                val errorMessage = e.message
            }

            return formattedDateString
        }

        /**
         * True when the first date, a dd-MM-yyyy at local midnight, is strictly before the second,
         * a yyyy-MM-dd'T'HH:mm:ss moment. It is false on any parse failure.
         */
        fun dateGreater(originalEndDate: String, finalEndDate: String): Boolean {
            var dateGreater = false
            try {
                val sdf1 = SimpleDateFormat("dd-MM-yyyy")
                val sdf2 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                val date1: Date? = sdf1.parse(originalEndDate)
                val date2: Date = sdf2.parse(finalEndDate)
                if (date1 != null && date1.compareTo(date2) < 0) {
                    dateGreater = true
                }
            } catch (ex: ParseException) {
                val error = ex.message
            }
            return dateGreater
        }

        /**
         * True when the first full timestamp is at or after the second. It is false when either
         * one fails to parse.
         */
        fun dateGreaterWithFormat(originalEndDate: String, finalEndDate: String): Boolean {
            var dateGreater = false
            try {
                val date1: Date? = getDateFormatHours().parse(originalEndDate)
                val date2: Date? = getDateFormatHours().parse(finalEndDate)
                if (date1 != null && date1.compareTo(date2) >= 0) {
                    dateGreater = true
                }
            } catch (ex: ParseException) {
                val error = ex.message
            }
            return dateGreater
        }

        /**
         * Both inputs are dd/MM/yyyy HH:mm:ss. The format and parse round trip through dd/MM/yyyy
         * drops the time, so only the days are compared. The result is true when the first day is
         * on or before the second.
         */
        fun dateEqualOrGreaterWithFormat(originalEndDate: String, finalEndDate: String): Boolean {
            var dateGreater = false
            try {
                val formatted = SimpleDateFormat("dd/MM/yyyy")
                val parsedOriginalDate = killbolDateFormatDays.parse(originalEndDate)
                val date1: Date? = getDateFormatDays().parse(formatted.format(parsedOriginalDate))
                val date2: Date?
                val parsedFinalDate = killbolDateFormatDays.parse(finalEndDate)
                date2 = getDateFormatDays().parse(formatted.format(parsedFinalDate))
                if (null != date1) {
                    if (date1.compareTo(date2) < 0 || date1.compareTo(date2) == 0) {
                        dateGreater = true
                    }
                }
            } catch (ex: ParseException) {
                val error = ex.message
            }
            return dateGreater
        }

        /**
         * Same day comparison as dateEqualOrGreaterWithFormat, but both inputs are plain
         * dd/MM/yyyy: "15/03/2024" against "15/03/2024" gives true.
         */
        fun dateEqualOrGreaterWithFormatKillbol(originalEndDate: String, finalEndDate: String): Boolean {
            var dateGreater = false
            try {
                val formatted = SimpleDateFormat("dd/MM/yyyy")
                val parsedOriginalDate = getDateFormatDays().parse(originalEndDate)
                val date1: Date? = getDateFormatDays().parse(formatted.format(parsedOriginalDate))
                val date2: Date?
                val parsedFinalDate = getDateFormatDays().parse(finalEndDate)
                date2 = getDateFormatDays().parse(formatted.format(parsedFinalDate))
                if (null != date1) {
                    if (date1.compareTo(date2) < 0 || date1.compareTo(date2) == 0) {
                        dateGreater = true
                    }
                }
            } catch (ex: ParseException) {
                val error = ex.message
            }
            return dateGreater
        }

        /**
         * Mixed inputs: the first is dd/MM/yyyy and the second dd/MM/yyyy HH:mm:ss. The second's
         * time is dropped before the on-or-before day comparison.
         */
        fun dateEqualOrGreater(originalEndDate: String, finalEndDate: String): Boolean {
            var dateGreater = false
            try {
                val formatted = SimpleDateFormat("dd/MM/yyyy")
                val parsedOriginalDate = getDateFormatDays().parse(originalEndDate)
                val date1: Date? = getDateFormatDays().parse(formatted.format(parsedOriginalDate))
                val date2: Date?
                val parsedFinalDate = killbolDateFormatDays.parse(finalEndDate)
                date2 = getDateFormatDays().parse(formatted.format(parsedFinalDate))
                if (null != date1) {
                    if (date1.compareTo(date2) < 0 || date1.compareTo(date2) == 0) {
                        dateGreater = true
                    }
                }
            } catch (ex: ParseException) {
                val error = ex.message
            }
            return dateGreater
        }

        /**
         * True when the first date, a dd-MM-yyyy at local midnight, is strictly after the second,
         * a yyyy-MM-dd'T'HH:mm:ss moment. It is false on any parse failure.
         */
        fun dateMinor(originalStartDate: String, finalStartDate: String): Boolean {
            var dateMinor = false
            try {
                val sdf1 = SimpleDateFormat("dd-MM-yyyy")
                val sdf2 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                val date1: Date? = sdf1.parse(originalStartDate)
                val date2: Date = sdf2.parse(finalStartDate)
                if (date1 != null && date1.compareTo(date2) > 0) {
                    dateMinor = true
                }
            } catch (ex: ParseException) {
                val error = ex.message
            }
            return dateMinor
        }

        /**
         * Subtracts a day count given as text: ("10/03/2024", "15") gives "24/02/2024". A count
         * that is not a number throws NumberFormatException.
         */
        fun restDaysToDate(originalEndDate: String, numberDays: String): String {
            val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy", spanishLocale)
            val originalEnd = LocalDate.parse(originalEndDate, formatter)
            val newDate = originalEnd.minusDays(numberDays.toLong())
            return newDate.format(formatter)
        }

        /**
         * Turns decimal hours into clock text: "7,5" becomes 7.5, which gives 7 hours, 450 % 60 =
         * 30 minutes and 0 seconds, so "07:30 h.".
         */
        fun mapFloatToDate(input: String): String {
            val inputDot = input.replace(",", ".")
            val dateParser = SimpleDateFormat("HH:mm")
            val hours = inputDot.toFloat().toInt()
            val minutes = (inputDot.toFloat() * 60).toInt() % 60
            val seconds = (inputDot.toFloat() * 3600).toInt() % 60

            val calendar = GregorianCalendar()
            // Only the hour, minute and second of this Date are read back, so the year, month and
            // day arguments do not affect the output.
            calendar.time = Date(0, 0, 0, hours, minutes, seconds)
            // Round to the nearest minute
            var minute = calendar.get(Calendar.SECOND) / 30
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            // The whole-seconds division gives 1 only for 30 or more seconds, so the time is
            // rounded to the nearest minute.
            calendar.add(Calendar.MINUTE, minute)

            val date = calendar.time
            return dateParser.format(date) + " " + "h."
        }

        /**
         * Formats the current month with an English locale, removes dots and uppercases it; the
         * pattern "MMM" in March gives "MAR".
         */
        fun getCurrentMonthFirstChars(pattern: String?): String {
            val calendarNow = Calendar.getInstance()
            return SimpleDateFormat(pattern, Locale("en", "EN"))
                .format(calendarNow.time).replace(".", "").uppercase(Locale.getDefault())
        }

        /**
         * Same as getCurrentMonthFirstChars for the month before: in January it gives December's
         * text.
         */
        fun getPreviousMonthFirstChars(pattern: String?): String {
            val calendarNow = Calendar.getInstance()
            calendarNow.add(Calendar.MONTH, -1)
            return SimpleDateFormat(pattern, Locale("en", "EN"))
                .format(calendarNow.time).replace(".", "").uppercase(Locale.getDefault())
        }


        /**
         * Returns the later of the two dates: dateMinor is true when the first is after the
         * second, and then the second is returned. Each input keeps its own format in the result,
         * the first being dd-MM-yyyy and the second yyyy-MM-dd'T'HH:mm:ss.
         */
        fun getMinorBegDate(firstDate: String, secondDate: String): String {
            return if (UtilsDate.dateMinor(firstDate, secondDate)) secondDate else firstDate
        }

        /**
         * Returns the later of the two dates: dateGreater is true when the first is before the
         * second, and then the second is returned. The formats are as in getMinorBegDate.
         */
        fun getGreaterEndDate(firstDate: String, secondDate: String): String {
            return if (UtilsDate.dateGreater(firstDate, secondDate)) secondDate else firstDate
        }
    }
}
