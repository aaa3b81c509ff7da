package renteto.randstad_candidates.utils.enumerables

/**
 * Arguments are evaluated once, when the enum class initializes, so month and year stay fixed for
 * the life of the process even after the calendar month changes. Offsets run 0 to 12.
 */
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
