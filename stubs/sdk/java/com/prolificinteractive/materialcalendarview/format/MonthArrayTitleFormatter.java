// Stand-in for material-calendarview 2.x (not served by any registry here): the month title from
// an array of twelve month labels, followed by the year.
package com.prolificinteractive.materialcalendarview.format;

import com.prolificinteractive.materialcalendarview.CalendarDay;

public class MonthArrayTitleFormatter {
  private final CharSequence[] monthLabels;

  public MonthArrayTitleFormatter(CharSequence[] monthLabels) {
    if (monthLabels == null || monthLabels.length < 12) {
      throw new IllegalArgumentException("Twelve month labels are needed");
    }
    this.monthLabels = monthLabels;
  }

  public CharSequence format(CalendarDay day) {
    return monthLabels[day.getMonth() - 1] + " " + day.getYear();
  }
}
