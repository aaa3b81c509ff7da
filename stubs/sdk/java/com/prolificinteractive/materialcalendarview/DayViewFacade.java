// Stand-in for material-calendarview 2.x (not served by any registry here): the decoration a
// DayViewDecorator gives its days: spans over the day number and the drawable shown when the day
// is selected.
package com.prolificinteractive.materialcalendarview;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public class DayViewFacade {
  final List<Object> spans = new ArrayList<>();
  Drawable selectionDrawable;

  DayViewFacade() {
  }

  public void addSpan(Object span) {
    spans.add(span);
  }

  public void setSelectionDrawable(Drawable drawable) {
    selectionDrawable = drawable;
  }
}
