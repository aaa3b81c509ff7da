// Stand-in for material-calendarview 2.x (not served by any registry here): week day labels from
// an array of seven, Monday first.
package com.prolificinteractive.materialcalendarview.format;

import org.threeten.bp.DayOfWeek;

public class ArrayWeekDayFormatter {
  private final CharSequence[] weekDayLabels;

  public ArrayWeekDayFormatter(CharSequence[] weekDayLabels) {
    if (weekDayLabels == null || weekDayLabels.length != 7) {
      throw new IllegalArgumentException("Seven week day labels are needed");
    }
    this.weekDayLabels = weekDayLabels;
  }

  public CharSequence format(DayOfWeek dayOfWeek) {
    return weekDayLabels[dayOfWeek.getValue() - 1];
  }
}
