// Stand-in for material-calendarview 2.x (not served by any registry here): decides which days it
// decorates and fills a DayViewFacade with the decoration.
package com.prolificinteractive.materialcalendarview;

public interface DayViewDecorator {
  boolean shouldDecorate(CalendarDay day);

  void decorate(DayViewFacade view);
}
