/*
 * Builds a rolling window of thirteen months, running from the current month (offset 0) back to
 * the same month a year earlier (offset 12). Each entry's Spanish "month year" label, two-digit
 * month and four-digit year come from three helper functions that read the device clock. Entries
 * and labels are computed once when first loaded and keep those months for the rest of the
 * process.
 */
package renteto.randstad_candidates.utils.enumerables

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

enum class MonthList(val nameValue: String, val month: String, val year: String) {
    MONTH1(VALUE_MONTH_ACTUAL, monthDate(0), yearDate(0)),
    MONTH2(VALUE_MONTH_2, monthDate(1), yearDate(1)),
    MONTH3(VALUE_MONTH_3, monthDate(2), yearDate(2)),
    MONTH4(VALUE_MONTH_4, monthDate(3), yearDate(3)),
    MONTH5(VALUE_MONTH_5, monthDate(4), yearDate(4)),
    MONTH6(VALUE_MONTH_6, monthDate(5), yearDate(5)),
    MONTH7(VALUE_MONTH_7, monthDate(6), yearDate(6)),
    MONTH8(VALUE_MONTH_8, monthDate(7), yearDate(7)),
    MONTH9(VALUE_MONTH_9, monthDate(8), yearDate(8)),
    MONTH10(VALUE_MONTH_10, monthDate(9), yearDate(9)),
    MONTH11(VALUE_MONTH_11, monthDate(10), yearDate(10)),
    MONTH12(VALUE_MONTH_12, monthDate(11), yearDate(11)),
    MONTH13(VALUE_MONTH_13, monthDate(12), yearDate(12))
}

/**
 * Offsets 0 to 12 feed MONTH1 to MONTH13 in the enum above.
 */
val VALUE_MONTH_ACTUAL: String = monthName(0)
val VALUE_MONTH_2: String = monthName(1)
val VALUE_MONTH_3: String = monthName(2)
val VALUE_MONTH_4: String = monthName(3)
val VALUE_MONTH_5: String = monthName(4)
val VALUE_MONTH_6: String = monthName(5)
val VALUE_MONTH_7: String = monthName(6)
val VALUE_MONTH_8: String = monthName(7)
val VALUE_MONTH_9: String = monthName(8)
val VALUE_MONTH_10: String = monthName(9)
val VALUE_MONTH_11: String = monthName(10)
val VALUE_MONTH_12: String = monthName(11)
val VALUE_MONTH_13: String = monthName(12)

/**
 * Subtracts the offset from the current month number and wraps once: month 3 with offset 5 gives
 * -2, which becomes 10 of the previous year and yields "octubre" with that year. A larger offset,
 * such as 13 in January, leaves a month of zero or below, which matches no branch and returns an
 * empty string.
 */
fun monthName(index: Int): String {
    val yearDate = SimpleDateFormat(
        "yyyy", Locale.getDefault())
    val monthDate = SimpleDateFormat(
        "MM", Locale.getDefault())
    val currentDate = Calendar.getInstance().time

    var year = yearDate.format(currentDate).toInt()
    var month = monthDate.format(currentDate).toInt() - index
    var retValue = ""
    if (month <= 0) {
        month += 12
        year--
    }
    when (month) {
        1 -> retValue = "enero $year"
        2 -> retValue = "febrero $year"
        3 -> retValue = "marzo $year"
        4 -> retValue = "abril $year"
        5 -> retValue = "mayo $year"
        6 -> retValue = "junio $year"
        7 -> retValue = "julio $year"
        8 -> retValue = "agosto $year"
        9 -> retValue = "septiembre $year"
        10 -> retValue = "octubre $year"
        11 -> retValue = "noviembre $year"
        12 -> retValue = "diciembre $year"
    }
    return retValue
}

/**
 * Uses the same single wrap and pads to two digits: month 11 with offset 2 gives "09", and month 2
 * with offset 4 gives -2 + 12, which is "10".
 */
fun monthDate(monthIndex: Int): String {
    val monthDate = SimpleDateFormat(
        "MM", Locale.getDefault())
    val currentDate = Calendar.getInstance().time
    val monthIndexText = monthDate.format(currentDate).toInt() - monthIndex
    when {
        monthIndexText <= 0 -> when {
            (monthIndexText + 12) <= 9 -> return "0${monthIndexText + 12}"
            else -> return "${monthIndexText + 12}"
        }
        monthIndexText <= 9 -> return "0${monthIndexText}"
        else -> return "$monthIndexText"
    }

}

/**
 * Returns the previous year exactly when the subtraction reaches zero or below. This matches the
 * wrap in monthName and monthDate, so the three fields of an entry agree.
 */
fun yearDate(monthindex: Int): String {
    val yearDate = SimpleDateFormat(
        "yyyy", Locale.getDefault())
    val monthDate = SimpleDateFormat(
        "MM", Locale.getDefault())
    val currentDate = Calendar.getInstance().time

    val year = yearDate.format(currentDate).toInt()
    val month = monthDate.format(currentDate).toInt() - monthindex
    return when {
        month <= 0 -> "${year - 1}"
        else -> "$year"
    }
}
