/*
 * Converts dates and times between the API's "yyyy-MM-dd'T'HH:mm:ss" strings, Spanish display
 * text, java.util Date/Calendar and threeten LocalDate values. It also turns hour amounts written
 * as decimals into hour and minute text. It builds date ranges for pickers and payroll filters
 * from the current clock. The payroll interval goes from getIntervalDateString to getIntervalDate,
 * which builds start and end strings through the same-year or different-year helpers and
 * getMonthByName, then parses them with the inherited getDateFormat. Formatters are created inside
 * each call; the only field is the Spanish locale.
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
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

object KUtilsDate : UtilsDate() {

    /**
     * Spain-Spanish locale, so MMMM patterns give Spanish month names such as "marzo". Parsing
     * display text only works when it was written with the same locale.
     */
    private val LOCALE_DEFAULT = Locale("es", "ES")

    /**
     * Splits decimal hours at the dot. The integer part is printed as written, and the fraction
     * becomes minutes. Example: "7.5" gives fraction 0.5, times 60 is 30, so the result is "7 h. y
     * 30 min.". A null input gives "0 h.".
     */
    fun mapKillbolToHoursAndMinutes(killbols: String?): String =
        killbols?.split(".")?.let {
            // A value without decimal part counts as zero minutes
            val decimal = "0.${it.getOrNull(1) ?: 0}"
            // The hour text is not parsed, so "07.5" keeps its leading zero in the output.
            val hours = it[0] ?: 0
            // Rounds the fraction to two decimals before converting. Example: "7.333" becomes
            // 0.33, times 60 is 19.8, truncated to 19 minutes.
            val minutes = ((decimal.toFloat() * 100.0).roundToInt() / 100.0)
            if (minutes == 0.0){
                "$hours h."
            } else {
                "$hours h. y ${(minutes * 60).toInt()} min."
            }
        } ?: "0 h."



    /**
     * Empty or null input gives "". Integer text is formatted through the inherited
     * getFormattedDateString. Any other text, such as "8.5", goes to the inherited mapFloatToDate.
     */
    fun mapKillbolToHHmm(stringkillbolsDate: String?): String {
        return if (stringkillbolsDate.isNullOrEmpty()) {
            ""
        } else {
            if (stringkillbolsDate.toIntOrNull() != null) {
                 // Only one or two digits with a value from 1 to 24 are read as a bare hour. "0",
                 // or a longer value such as "830", is read with the HHmm pattern.
                 if (stringkillbolsDate.length <= 2 && stringkillbolsDate.toIntOrNull() in 1..24) {
                    getFormattedDateString(stringkillbolsDate, "HH", "HH:mm") + " h."
                } else {
                    getFormattedDateString(stringkillbolsDate, "HHmm", "HH:mm") + " h."
                }
            } else {
                mapFloatToDate(stringkillbolsDate)
            }
        }
    }

    /**
     * Returns the month (1 to 12) of beginDate as read by the caller's inputPattern. Empty text,
     * or text that fails to parse, gives 0.
     */
    fun getNewsletterBeginMonthDate(beginDate: String, inputPattern: SimpleDateFormat): Int {
        val calTo = Calendar.getInstance()
        val date = Date(System.currentTimeMillis())
        calTo.time = date

        try {
            if (!TextUtils.isEmpty(beginDate)) {
                val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
                // Converts the Date to a LocalDate by writing it as dd/MM/yyyy and reading it
                // back, so the day is taken in the default time zone.
                return LocalDate.parse(
                    SimpleDateFormat("dd/MM/yyyy", LOCALE_DEFAULT).format(inputPattern.parse(beginDate)),
                    formatter
                ).monthValue
            }
        } catch (e: ParseException) {
            // Only ParseException is caught. Execution then falls through to the 0 result.
            e.message
        }
        return 0
    }

    /**
     * Same steps as the month version, but returns the four-digit year. Empty or unparseable input
     * gives 0.
     */
    fun getNewsletterBeginYearDate(beginDate: String, inputPattern: SimpleDateFormat): Int {
        val calTo = Calendar.getInstance()
        val date = Date(System.currentTimeMillis())
        calTo.time = date
        try {
            if (!TextUtils.isEmpty(beginDate)) {
                val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
                return LocalDate.parse(
                    SimpleDateFormat("dd/MM/yyyy", LOCALE_DEFAULT).format(inputPattern.parse(beginDate)),
                    formatter
                ).year
            }
        } catch (e: ParseException) {
            e.message
        }
        return 0
    }



    /**
     * Turns decimal hours into the minute part, rounding to the nearest minute on the seconds.
     * Example: 1.5 gives 90 total minutes, rest 30, and 0 seconds, so the result is 30.
     */
    private fun getResMinutesNewsletter(minutesOpen: Float): Int {
        val cal = GregorianCalendar()
        val minutes = (minutesOpen * 60).toInt()
        val minutesRest = minutes % 60
        val seconds = (minutesOpen * 3600).toInt()
        val secondsRest = seconds % 60
        cal.time = Date(0, 0, 0, minutesOpen.toInt(), minutesRest, secondsRest)
        // Seconds from 0 to 29 give 0 and seconds from 30 to 59 give 1, so the minute is rounded
        // up from half a minute.
        val remainder = cal.get(Calendar.SECOND) / 30
        // Seconds and milliseconds are cleared before the extra minute is added, so only whole
        // minutes remain.
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0
        cal.add(Calendar.MINUTE, remainder)
        return cal[Calendar.MINUTE]
    }

    /**
     * Total minutes in the decimal hours, truncated. Example: 2.75 gives 165.
     */
    private fun getResHoursNewsletter(minutesWorker: Float) =
        (minutesWorker * 60).toInt()

    /**
     * Integer division of the total minutes. Example: 2.75 hours gives 165 / 60, which is 2. Use
     * it with the minutes method below to get the rest.
     */
    fun mapFloatToIntHoursNewsletterConcept(minutesWorker: Float) =
        getResHoursNewsletter(minutesWorker) / 60


    fun mapFloatToIntRestMinutesNewsletterConcept(minutesRest: Float) =
        getResMinutesNewsletter(minutesRest)

    /**
     * Both ends are included, one entry per day. Example: 1 to 3 March gives three dates. If start
     * is after end, the list is empty.
     */
    fun allDatesBetweenDates(startDate: LocalDate, endDate: LocalDate): ArrayList<LocalDate> {
        var currentDate = startDate
        val togglesDates: ArrayList<LocalDate> = ArrayList()
        while (currentDate <= endDate) {
            togglesDates.add(currentDate)
            currentDate = currentDate.plusDays(1)
        }
        return togglesDates
    }

    /**
     * Returns the earlier of two API timestamps, written back in the same pattern. If they are
     * equal, the first is returned. Text that does not match the pattern throws ParseException.
     */
    fun getNewsletterMinorDate(firstDate: String, secondDate: String): String {
        var result = ""
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", LOCALE_DEFAULT)
        val date1 = sdf.parse(firstDate)
        val date2 = sdf.parse(secondDate)
        if (date1 != null && date2 != null) {
            result = when {
                date1.before(date2) -> {
                    sdf.format(date1)
                }
                date1.after(date2) -> {
                    sdf.format(date2)
                }
                else -> {
                    sdf.format(date1)
                }
            }
        }
        return result
    }

    /**
     * Reads "mm:ss" text and returns its minute field. Example: "05:30" gives 5. Text that does
     * not match throws.
     */
    fun getTimeMinutes(time: String): Int {
        var result = 0
        val sdf = SimpleDateFormat("mm:ss", LOCALE_DEFAULT)
        val hourDate = sdf.parse(time)
        if (hourDate != null) {
            val date = Calendar.getInstance()
            date.time = hourDate
            result = date.get(Calendar.MINUTE)
        }
        return result
    }

    /**
     * Same parse as getTimeMinutes, but returns the seconds. Example: "05:30" gives 30.
     */
    fun getTimeSeconds(time: String): Int {
        var result = 0
        val sdf = SimpleDateFormat("mm:ss", LOCALE_DEFAULT)
        val hourDate = sdf.parse(time)
        if (hourDate != null) {
            val date = Calendar.getInstance()
            date.time = hourDate
            result = date.get(Calendar.SECOND)
        }
        return result
    }

    /**
     * Returns the later of two API timestamps. If they are equal, the second is returned. Text
     * that does not match throws ParseException.
     */
    fun getNewsletterMajorDate(firstDate: String, secondDate: String): String {
        var result = ""
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", LOCALE_DEFAULT)
        val date1 = sdf.parse(firstDate)
        val date2 = sdf.parse(secondDate)
        if (date1 != null && date2 != null) {
            result = when {
                date1.after(date2) -> {
                    sdf.format(date1)
                }
                date1.before(date2) -> {
                    sdf.format(date2)
                }
                else -> {
                    sdf.format(date2)
                }
            }
        }
        return result
    }

    /**
     * Spanish long birthday text, for example "05 de marzo de 1990". getBirthDateFromString and
     * the wizard methods read this same pattern.
     */
    fun getBirthDate(birthDate: Date): String =
        SimpleDateFormat("dd 'de' MMMM 'de' yyyy", LOCALE_DEFAULT).format(birthDate)

    /**
     * Day without padding, then month name and year, for example "5 de marzo, 2024".
     */
    fun getWordpressPostDate(endDate: Date): String =
        SimpleDateFormat("d 'de' MMMM',' yyyy", LOCALE_DEFAULT).format(endDate)

    /**
     * 1 is Monday through 7 for Sunday, as in threeten DayOfWeek.getValue, unlike
     * Calendar.DAY_OF_WEEK. Other numbers give "".
     */
    fun getDayFromNumberDay(numberDay: Int) = when (numberDay) {
        1 -> "lunes"
        2 -> "martes"
        3 -> "miércoles"
        4 -> "jueves"
        5 -> "viernes"
        6 -> "sábado"
        7 -> "domingo"
        else -> ""
    }


    /**
     * Zero-based: 0 is Monday and 6 is Sunday. X stands for Wednesday, so "M" is only Tuesday.
     * Out-of-range values give "".
     */
    fun getDayLetterFromNumberDay(day: Int) = when (day) {
        0 -> "L"
        1 -> "M"
        2 -> "X"
        3 -> "J"
        4 -> "V"
        5 -> "S"
        6 -> "D"
        else -> ""
    }

    /**
     * Uses the device locale, unlike the Spanish-locale formatters in this object.
     */
    fun getDateFormattedDDMMYYYY(dateSelected: Date): String =
        SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(dateSelected)

    /**
     * A null date gives null without formatting.
     */
    fun convertDateToStringWithFormat(date: Date?, format: String): String? =
        date?.let {
            SimpleDateFormat(format, Locale.getDefault()).format(date)
        }

    /**
     * Whole days, truncated toward zero. Example: 36 hours apart gives 1, and an end before the
     * start gives a negative count.
     */
    fun getDaysBetweenDates(start: Date, end: Date): Int {
        val diffInMillis: Long = end.time - start.time
        return TimeUnit.DAYS.convert(diffInMillis, TimeUnit.MILLISECONDS).toInt()
    }

    /**
     * Keeps only the calendar day and returns it as an API timestamp at midnight. The string
     * passes through the inherited getCalendarFromDate, then fields are rebuilt with padding. Only
     * ParseException becomes "".
     */
    fun getDatePickerWithHoursFormatted(date: Date?): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd", UtilsDate.spanishLocale)
        return try {
            val formattedDate: String = sdf.format(date)
            val cal = getCalendarFromDate(formattedDate, null)
            var day = cal.get(Calendar.DAY_OF_MONTH).toString()
            // Pads single digits, so day 5 becomes "05". The month is padded the same way below.
            if (day.toInt() < 10) {
                day = "0$day"
            }
            var month = (cal.get(Calendar.MONTH) + 1).toString()
            if (month.toInt() < 10) {
                month = "0$month"
            }
            val year = cal.get(Calendar.YEAR).toString()
            "$year-$month-${day}T00:00:00"
        } catch (e: ParseException) {
            ""
        }
    }

    /**
     * Month name and year, for example "marzo 2024". The name comes from Calendar.getDisplayName
     * in Spanish.
     */
    fun getProfileDatePickerMonthAndYearFormated(dateSelected: Date): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd", UtilsDate.spanishLocale)
        return try {
            val formattedDate: String = sdf.format(dateSelected)
            val cal = getCalendarFromDate(formattedDate, null)
            val month = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, UtilsDate.spanishLocale)
            val year = cal.get(Calendar.YEAR).toString()
            "$month $year"
        } catch (e: ParseException) {
            ""
        }
    }

    /**
     * Same output as the profile date-picker version, but the input is an API timestamp.
     */
    fun getProfileDocumentsMonthAndYearFormatted(dateSelected: String): String {
        val initialFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        // This parse is outside the try, so malformed text throws instead of giving "".
        val date = initialFormat.parse(dateSelected)
        val sdf = SimpleDateFormat("yyyy-MM-dd", UtilsDate.spanishLocale)
        return try {
            val formattedDate: String = sdf.format(date)
            val cal = getCalendarFromDate(formattedDate, null)
            val month = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, UtilsDate.spanishLocale)
            val year = cal.get(Calendar.YEAR).toString()
            "$month $year"
        } catch (e: ParseException) {
            ""
        }
    }

    /**
     * "MM-yyyy" with the month padded, for example "03-2024". The %02d on the year changes nothing
     * for four-digit years.
     */
    fun getCourseDocumentMonthAndYearFormatted(date: Date): String {
        val calendar = Calendar.getInstance()
        calendar.time = date

        val month = String.format("%02d", calendar.get(Calendar.MONTH) + 1)
        val year = String.format("%02d", calendar.get(Calendar.YEAR))

        return "$month-$year"
    }

    /**
     * Reads the Spanish birthday text written by getBirthDate. Text that does not match throws
     * ParseException.
     */
    fun getBirthDateFromString(stringDate: String): Date {
        val df = SimpleDateFormat("dd 'de' MMMM 'de' yyyy", LOCALE_DEFAULT)
        return df.parse(stringDate) ?: Date()
    }

    /**
     * Device-locale "dd/MM/yyyy". Text that does not match throws.
     */
    fun getDateFromStringWithDDMMYYYY(stringDate: String): Date {
        val df = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        return df.parse(stringDate)
    }

    /**
     * Device-locale API timestamp. Text that does not match throws.
     */
    fun getHourDateFromString(stringDate: String): Date {
        val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        return df.parse(stringDate)
    }

    /**
     * Reads the text as UTC, so "2024-01-01" with a "yyyy-MM-dd" format is midnight UTC, not local
     * midnight. A parse failure gives null.
     */
    fun parseStringToDate(dateString: String, format: String): Date? {
        return try {
            val simpleDateFormat = SimpleDateFormat(format, LOCALE_DEFAULT)
            simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            simpleDateFormat.parse(dateString)
        } catch (e: ParseException) {
            "Error parsing date: ${e.message}"
            null
        }
    }

    /**
     * Calendar.add clamps the day to the end of the target month. Example: 31 January plus 1 month
     * gives the last day of February.
     */
    fun addMonthsToDate(date: Date, months: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.MONTH, months)
        return calendar.time
    }

    /**
     * Keeps the local calendar day but moves it to midnight UTC. The zone is set only after
     * formatting, so the string uses the local day and the parse reads it as UTC.
     */
    fun getUTCDate(date: Date): Date {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val stringDate = simpleDateFormat.format(date)
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        return simpleDateFormat.parse(stringDate)
    }

    fun getDateFromMilis(dateInMilis: Long): Date {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = dateInMilis
        return calendar.time
    }

    /**
     * Two entries: the current year first, then the year before, as text.
     */
    fun getDocumentsPayrollSpinnerYears(): List<String> {
        val calFrom = Calendar.getInstance()
        val date = Date(System.currentTimeMillis())
        calFrom.time = date
        // add current year
        val years = mutableListOf<String>()
        years.add(calFrom.get(Calendar.YEAR).toString())
        // add previous year
        val previousYear = calFrom.get(Calendar.YEAR) - 1
        years.add(previousYear.toString())
        return years
    }

    /**
     * Expects months to hold at least 12 names, January first. For the current year it keeps
     * January through the current month. For any other year it keeps the current month through
     * December. Example: in April, the current year gives January to April and another year gives
     * April to December.
     */
    fun getDocumentsPayrollsSpinnerMonths(months: List<String>, year: Int): List<String> {
        val calFrom = Calendar.getInstance()
        val date = Date(System.currentTimeMillis())
        calFrom.time = date

        val finalMonth: Int = if (calFrom.get(Calendar.YEAR) == year) (calFrom.get(Calendar.MONTH) + 1) else 12
        val initialMonth: Int = if (calFrom.get(Calendar.YEAR) == year) 0 else calFrom.get(Calendar.MONTH)

        val filteredMonths = mutableListOf<String>()
        for (i in initialMonth until finalMonth) {
            filteredMonths.add(months[i])
        }
        return filteredMonths
    }

    /**
     * Same range as getIntervalDate, written with the inherited getDateFormat.
     */
    fun getIntervalDateString(monthsFull: List<String>, year: String, selectedMonth: String?): Pair<String, String> {
        val dates = getIntervalDate(monthsFull, year, selectedMonth)
        return Pair(
            getDateFormat().format(dates.first),
            getDateFormat().format(dates.second)
        )
    }

    /**
     * Builds start and end strings for a year and an optional month name, then parses both. Month
     * and day are not zero-padded, for example "2024-3-01".
     */
    fun getIntervalDate(monthsFull: List<String>, year: String, selectedMonth: String?): Pair<Date, Date> {
        val calFrom = Calendar.getInstance()
        val date = Date(System.currentTimeMillis())
        calFrom.time = date

        val calTo = Calendar.getInstance()
        // Sets calTo to the first day of the selected month, so getActualMaximum later gives that
        // month's length. Without a month, calTo stays at now.
        selectedMonth?.let { calTo.set(year.toInt(), getMonthByName(it, monthsFull).toInt() - 1, 1) }

        val initialDate = getInitialDate(monthsFull, selectedMonth, year, calFrom)
        val finalDate = getFinalDate(monthsFull, selectedMonth, year, calFrom, calTo)

        return try {
            val iniDate = getDateFormat().parse(initialDate)
            calTo.time = iniDate
            val fiDate = getDateFormat().parse(finalDate)
            Pair(iniDate, fiDate)
        } catch (e: ParseException) {
            // On a parse failure, both ends are the current time.
            e.message
            Pair(Date(), Date())
        }
    }

    /**
     * Picks the helper by whether the selected year is the current year.
     */
    private fun getInitialDate(monthsFull: List<String>, selectedMonth: String?, selectedYear: String, calFrom: Calendar): String {
        return if (calFrom.get(Calendar.YEAR) == selectedYear.toInt()) {
            getInitialDateSameYear(monthsFull, selectedMonth, selectedYear)
        } else {
            getInitialDateDifferentYear(monthsFull, selectedMonth, selectedYear, calFrom)
        }
    }

    /**
     * With a month, the start is the first day of that month. Without one, it is 1 January.
     */
    private fun getInitialDateSameYear(monthsFull: List<String>, selectedMonth: String?, selectedYear: String): String {
        return if (selectedMonth != null) {
            val monthNumber = getMonthByName(selectedMonth, monthsFull)
            "$selectedYear-$monthNumber-01"
        } else {
            "$selectedYear-01-01"
        }
    }

    /**
     * Without a month, the start is the first day of the current month number in the selected
     * year. This matches where the other-year month list begins.
     */
    private fun getInitialDateDifferentYear(monthsFull: List<String>, selectedMonth: String?, selectedYear: String, calFrom: Calendar): String {
        return if (selectedMonth != null) {
            val monthNumber = getMonthByName(selectedMonth, monthsFull)
            "$selectedYear-$monthNumber-01"
        } else {
            val currentMonth = (calFrom.get(Calendar.MONTH) + 1).toString()
            "$selectedYear-$currentMonth-01"
        }
    }

    /**
     * Picks the end-date helper by comparing the selected year with the current year, as
     * getInitialDate does.
     */
    private fun getFinalDate(monthsFull: List<String>, selectedMonth: String?, selectedYear: String, calFrom: Calendar, calTo: Calendar): String {
        return if (calFrom.get(Calendar.YEAR) == selectedYear.toInt()) {
            getFinalDateSameYearSelected(monthsFull, selectedMonth, selectedYear, calFrom, calTo)
        } else {
            getFinalDateDifferentYearSelected(monthsFull, selectedMonth, selectedYear, calTo)
        }
    }

    /**
     * With a month, the end is that month's last day, taken from calTo set in getIntervalDate.
     * Without one, it is 31 December.
     */
    private fun getFinalDateDifferentYearSelected(monthsFull: List<String>, selectedMonth: String?, selectedYear: String, calTo: Calendar): String {
        return if (selectedMonth != null) {
            val monthNumber = getMonthByName(selectedMonth, monthsFull)
            "$selectedYear-$monthNumber-${calTo.getActualMaximum(Calendar.DAY_OF_MONTH)}"
        } else {
            "$selectedYear-12-31"
        }
    }

    /**
     * Without a month, the end is the last day of the current month, taken from calFrom. So the
     * current year runs from 1 January to the end of this month.
     */
    private fun getFinalDateSameYearSelected(monthsFull: List<String>, selectedMonth: String?, selectedYear: String, calFrom: Calendar, calTo: Calendar): String {
        return if (selectedMonth != null) {
            val monthNumber = getMonthByName(selectedMonth, monthsFull)
            "$selectedYear-$monthNumber-${calTo.getActualMaximum(Calendar.DAY_OF_MONTH)}"
        } else {
            val currentMonth = (calFrom.get(Calendar.MONTH) + 1).toString()
            "$selectedYear-$currentMonth-${calFrom.getActualMaximum(Calendar.DAY_OF_MONTH)}"
        }
    }

    /**
     * Returns the 1-based position of the first name that matches, unpadded, such as "3". A name
     * that is not found gives the list size plus one, so 12 names give "13".
     */
    private fun getMonthByName(selectedMonth: String, monthsFull: List<String>): String {
        var value = 1
        monthsFull.forEach {
            if (it == selectedMonth) return value.toString()
            value += 1
        }
        return value.toString()
    }

    /**
     * Today's local date as "yyyy-MM-dd".
     */
    fun getDocumentPayrollEndDate(): String {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val currentDateTime = LocalDateTime.now()
        return currentDateTime.format(formatter)
    }

    /**
     * Goes back one year and moves to the first day of that month. Example: the 17th of a month
     * gives the 1st of the same month a year earlier. LocalDate.toString also gives yyyy-MM-dd.
     */
    fun getDocumentPayrollStartDate(): String {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val currentDateTime = LocalDate.parse(getDocumentPayrollEndDate(), formatter)
        val currentDateTimeAux = currentDateTime.minusYears(1).withDayOfMonth(1)
        return currentDateTimeAux.toString()
    }

    /**
     * Day and Spanish month name, for example "05 de marzo".
     */
    fun getDayOfMonthFormattedDate(date: Date): String =
        SimpleDateFormat("dd 'de' MMMM", UtilsDate.spanishLocale).format(date)

    /**
     * Turns "dd/MM/yyyy" into an API timestamp at 00:00:00. Null gives null. Text that does not
     * match throws ParseException.
     */
    fun getStringDateFormatted(dateOfBirth: String?): String? {
        val fromDF =
            SimpleDateFormat("dd/MM/yyyy", LOCALE_DEFAULT)
        val date = dateOfBirth?.let { fromDF.parse(it) }
        val toAPIDF = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", LOCALE_DEFAULT)
        return date?.let { toAPIDF.format(it) }
    }

    /**
     * Builds "marzo_2024_" followed by the current milliseconds, so each call gives a different
     * result. The date is read through the inherited getCalendarFromDate.
     */
    fun getMonthYearAndTimestampFormatted(payrollDate: String): String {
        val monthFormat =
            SimpleDateFormat("MMMM", LOCALE_DEFAULT)
        val yearFormat =
            SimpleDateFormat("yyyy", LOCALE_DEFAULT)
        val simpleDateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", LOCALE_DEFAULT)
        val calendar = getCalendarFromDate(payrollDate, simpleDateFormat)
        val millis = System.currentTimeMillis()
        return monthFormat.format(calendar.time)+"_" +
                "${yearFormat.format(calendar.time)}_$millis"
    }

    /**
     * Only the date fields are changed, so the current time of day is kept. On 29 February, the
     * lenient calendar moves a non-leap target year to 1 March before the day is subtracted.
     */
    fun getUntilCalendarInMillis(): Long {
        val calendarTo = Calendar.getInstance()
        calendarTo.set(
            calendarTo[Calendar.YEAR] - 16,
            calendarTo[Calendar.MONTH],
            calendarTo[Calendar.DATE]
        )
        // The maximum date is the day before today, 16 years ago
        calendarTo.add(Calendar.DATE, -1)
        return calendarTo.timeInMillis
    }

    /**
     * As with the 16-year limit, the current time of day is kept.
     */
    fun getFromCalendarInMillis(): Long {
        val calendarTo = Calendar.getInstance()
        // The minimum date is today, 80 years ago
        calendarTo.set(
            calendarTo[Calendar.YEAR] - 80,
            calendarTo[Calendar.MONTH],
            calendarTo[Calendar.DATE]
        )
        return calendarTo.timeInMillis
    }

    /**
     * Goes back the given number of years, then one more day. Calendar.add turns 29 February into
     * 28 February in a non-leap year before the day is subtracted.
     */
    fun getTodayDateMinusYears(subtract: Int): Date {
        val toCal = Calendar.getInstance()
        toCal.add(Calendar.YEAR, -subtract)
        toCal.add(Calendar.DATE, -1)
        return toCal.time
    }

    /**
     * Tomorrow at the current time, written with the inherited getDateFormat.
     */
    fun toDateNotification(): String {
        val calToDate = Calendar.getInstance()
        calToDate.add(Calendar.DATE, 1)
        return getDateFormat().format(calToDate.time)
    }

    /**
     * Two months back, with the day clamped. Example: 30 April gives the last day of February.
     */
    fun fromDateNotification(): String {
        val calFromDate: Calendar = Calendar.getInstance()
        calFromDate.add(Calendar.MONTH, -2)
        return getDateFormat().format(calFromDate.time)
    }

    /**
     * Returns a string resource id, not text. Only 1 selects the singular form; 0 and negative
     * values use the plural.
     */
    fun getDayUnitString(days: Int) =
        if (days == 1) {
            R.string.newsletter_day_single
        } else {
            R.string.newsletter_day_multiple
        }

    /**
     * True when the text is a date in the birthday display format (getBirthDate).
     */
    fun isValidDateToShow(date: String): Boolean =
        SimpleDateFormat("dd 'de' MMMM 'de' yyyy", LOCALE_DEFAULT).apply { isLenient = false }
            .parse(date, java.text.ParsePosition(0)) != null

    /**
     * A birthday as the API gives it (yyyy-MM-dd'T'HH:mm:ss) in the display format; null when it
     * does not parse.
     */
    fun getWizardMinBirthDayToShow(birthday: String): String? =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", LOCALE_DEFAULT).parse(birthday, java.text.ParsePosition(0))?.let { getBirthDate(it) }

    /**
     * A displayed birthday back in the API format; null when it does not parse.
     */
    fun getWizardMinBirthDayFormatted(birthday: String): String? =
        SimpleDateFormat("dd 'de' MMMM 'de' yyyy", LOCALE_DEFAULT).parse(birthday, java.text.ParsePosition(0))
            ?.let { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", LOCALE_DEFAULT).format(it) }
}
