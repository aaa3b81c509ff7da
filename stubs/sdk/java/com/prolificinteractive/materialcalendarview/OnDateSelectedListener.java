// Stand-in for material-calendarview 2.x (not served by any registry here): told when the user
// picks a day.
package com.prolificinteractive.materialcalendarview;

public interface OnDateSelectedListener {
  void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected);
}
