// Stand-in for material-calendarview 2.x (com.prolificinteractive), whose 2.x API no registry here
// serves. Written from the app's calls: a month grid under an optional top bar (previous, title,
// next) and a row of week day labels. A tap picks a day unless the selection mode is NONE; picks
// and month changes go to the listeners; the decorators' spans and selection drawables are applied
// to the days they choose. Views that a subclass adds go below the grid.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prolificinteractive.materialcalendarview.format.ArrayWeekDayFormatter;
import com.prolificinteractive.materialcalendarview.format.MonthArrayTitleFormatter;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.TextStyle;
import org.threeten.bp.temporal.WeekFields;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Months change here only through the arrows, goToPrevious, goToNext and setCurrentDate; the
 * library's calendar can also be paged by swiping.
 */
public class MaterialCalendarView extends LinearLayout {
  public static final int SELECTION_MODE_NONE = 0;
  public static final int SELECTION_MODE_SINGLE = 1;

  private static final int WEEKS = 6;

  private final List<DayViewDecorator> decorators = new ArrayList<>();
  private final LinearLayout topBar;
  private final TextView previousButton;
  private final TextView titleView;
  private final TextView nextButton;
  private final TextView[] weekDayViews = new TextView[7];
  private final LinearLayout[] weekRows = new LinearLayout[WEEKS];
  private final TextView[] dayViews = new TextView[WEEKS * 7];
  private final Drawable defaultSelection;
  private final DayOfWeek firstDayOfWeek = WeekFields.of(Locale.getDefault()).getFirstDayOfWeek();
  private final State state = new State();

  private LocalDate shownMonth = LocalDate.now().withDayOfMonth(1);
  private CalendarDay selectedDate;
  private int selectionMode = SELECTION_MODE_SINGLE;
  private boolean dynamicHeight;
  private boolean pagingEnabled = true;
  private OnDateSelectedListener dateListener;
  private OnMonthChangedListener monthListener;
  private MonthArrayTitleFormatter titleFormatter;
  private ArrayWeekDayFormatter weekDayFormatter;

  public MaterialCalendarView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);

    topBar = new LinearLayout(context);
    topBar.setGravity(Gravity.CENTER_VERTICAL);
    previousButton = cell(context, "‹");
    previousButton.setOnClickListener(v -> {
      if (pagingEnabled) {
        goToPrevious();
      }
    });
    titleView = cell(context, "");
    nextButton = cell(context, "›");
    nextButton.setOnClickListener(v -> {
      if (pagingEnabled) {
        goToNext();
      }
    });
    topBar.addView(previousButton, new LayoutParams(0, dp(48), 1f));
    topBar.addView(titleView, new LayoutParams(0, dp(48), 5f));
    topBar.addView(nextButton, new LayoutParams(0, dp(48), 1f));
    addView(topBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

    LinearLayout weekDayRow = new LinearLayout(context);
    for (int i = 0; i < 7; i++) {
      weekDayViews[i] = cell(context, "");
      weekDayRow.addView(weekDayViews[i], new LayoutParams(0, dp(32), 1f));
    }
    addView(weekDayRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

    for (int week = 0; week < WEEKS; week++) {
      weekRows[week] = new LinearLayout(context);
      for (int i = 0; i < 7; i++) {
        TextView day = cell(context, "");
        day.setOnClickListener(v -> onDayTapped((CalendarDay) v.getTag()));
        dayViews[week * 7 + i] = day;
        weekRows[week].addView(day, new LayoutParams(0, dp(44), 1f));
      }
      addView(weekRows[week], new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    GradientDrawable circle = new GradientDrawable();
    circle.setShape(GradientDrawable.OVAL);
    // The selection circle is always this translucent blue here, while the library tints its
    // default selection with the theme's accent colour unless a selection colour is set.
    circle.setColor(Color.argb(0x55, 0x21, 0x75, 0xD9));
    defaultSelection = circle;
    render();
  }

  public void setTopbarVisible(boolean visible) {
    topBar.setVisibility(visible ? VISIBLE : GONE);
  }

  /** With dynamic height the grid has only the weeks of the shown month, else always six. */
  public void setDynamicHeightEnabled(boolean enabled) {
    dynamicHeight = enabled;
    render();
  }

  /** Whether the top bar's arrows change the month; goToPrevious and goToNext always do. */
  public void setPagingEnabled(boolean enabled) {
    pagingEnabled = enabled;
  }

  public boolean isPagingEnabled() {
    return pagingEnabled;
  }

  public void setSelectionMode(int mode) {
    selectionMode = mode;
  }

  public int getSelectionMode() {
    return selectionMode;
  }

  public CalendarDay getSelectedDate() {
    return selectedDate;
  }

  /** Selects the day (null clears the selection) without telling the date listener. */
  public void setSelectedDate(CalendarDay day) {
    selectedDate = day;
    render();
  }

  /** The first day of the shown month. */
  public CalendarDay getCurrentDate() {
    return CalendarDay.from(shownMonth);
  }

  /** Shows the month of the day, telling the month listener when the month changes. */
  public void setCurrentDate(CalendarDay day) {
    if (day != null) {
      showMonth(day.getDate().withDayOfMonth(1));
    }
  }

  public void goToPrevious() {
    showMonth(shownMonth.minusMonths(1));
  }

  public void goToNext() {
    showMonth(shownMonth.plusMonths(1));
  }

  public void setOnDateChangedListener(OnDateSelectedListener listener) {
    dateListener = listener;
  }

  public void setOnMonthChangedListener(OnMonthChangedListener listener) {
    monthListener = listener;
  }

  public void setTitleFormatter(MonthArrayTitleFormatter formatter) {
    titleFormatter = formatter;
    render();
  }

  public void setWeekDayFormatter(ArrayWeekDayFormatter formatter) {
    weekDayFormatter = formatter;
    render();
  }

  public void addDecorator(DayViewDecorator decorator) {
    if (decorator != null) {
      decorators.add(decorator);
      render();
    }
  }

  public void removeDecorator(DayViewDecorator decorator) {
    decorators.remove(decorator);
    render();
  }

  public void removeDecorators() {
    decorators.clear();
    render();
  }

  /** Asks every decorator again, for when their data changed. */
  public void invalidateDecorators() {
    render();
  }

  public State state() {
    return state;
  }

  private void showMonth(LocalDate firstOfMonth) {
    if (firstOfMonth.equals(shownMonth)) {
      return;
    }
    shownMonth = firstOfMonth;
    render();
    if (monthListener != null) {
      monthListener.onMonthChanged(this, CalendarDay.from(shownMonth));
    }
  }

  private void onDayTapped(CalendarDay day) {
    if (day == null || selectionMode == SELECTION_MODE_NONE) {
      return;
    }
    selectedDate = day;
    render();
    if (dateListener != null) {
      dateListener.onDateSelected(this, day, true);
    }
  }

  private void render() {
    CalendarDay month = CalendarDay.from(shownMonth);
    titleView.setText(titleFormatter != null ? titleFormatter.format(month)
        : shownMonth.getMonth().getDisplayName(TextStyle.FULL_STANDALONE, Locale.getDefault())
            + " " + shownMonth.getYear());
    for (int i = 0; i < 7; i++) {
      DayOfWeek dayOfWeek = firstDayOfWeek.plus(i);
      weekDayViews[i].setText(weekDayFormatter != null ? weekDayFormatter.format(dayOfWeek)
          : dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault()));
    }

    List<DayViewFacade> facades = new ArrayList<>();
    for (DayViewDecorator decorator : decorators) {
      DayViewFacade facade = new DayViewFacade();
      decorator.decorate(facade);
      facades.add(facade);
    }

    int offset = (shownMonth.getDayOfWeek().getValue() - firstDayOfWeek.getValue() + 7) % 7;
    int length = shownMonth.lengthOfMonth();
    int weeks = (offset + length + 6) / 7;
    for (int index = 0; index < dayViews.length; index++) {
      TextView view = dayViews[index];
      int dayOfMonth = index - offset + 1;
      if (dayOfMonth < 1 || dayOfMonth > length) {
        view.setTag(null);
        view.setText("");
        view.setBackground(null);
        view.setSelected(false);
        continue;
      }
      CalendarDay day = CalendarDay.from(shownMonth.withDayOfMonth(dayOfMonth));
      SpannableString text = new SpannableString(String.valueOf(dayOfMonth));
      Drawable selection = defaultSelection;
      for (int i = 0; i < decorators.size(); i++) {
        if (decorators.get(i).shouldDecorate(day)) {
          DayViewFacade facade = facades.get(i);
          for (Object span : facade.spans) {
            text.setSpan(span, 0, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
          }
          if (facade.selectionDrawable != null) {
            selection = facade.selectionDrawable;
          }
        }
      }
      boolean selected = day.equals(selectedDate);
      view.setTag(day);
      view.setText(text);
      view.setSelected(selected);
      view.setBackground(selected ? selection : null);
    }
    for (int week = 0; week < WEEKS; week++) {
      weekRows[week].setVisibility(!dynamicHeight || week < weeks ? VISIBLE : GONE);
    }
  }

  private TextView cell(Context context, String text) {
    TextView view = new TextView(context);
    view.setGravity(Gravity.CENTER);
    view.setText(text);
    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    view.setTextColor(Color.argb(0xDE, 0, 0, 0));
    return view;
  }

  private int dp(int value) {
    return Math.round(value * getResources().getDisplayMetrics().density);
  }

  /** The calendar's settings, changed through edit()...commit(). */
  public final class State {
    private boolean cacheCalendarPosition = true;

    public StateBuilder edit() {
      return new StateBuilder(cacheCalendarPosition);
    }
  }

  public final class StateBuilder {
    private boolean cacheCalendarPosition;

    StateBuilder(boolean cacheCalendarPosition) {
      this.cacheCalendarPosition = cacheCalendarPosition;
    }

    /** Whether the calendar keeps its shown month across a state change; kept as given. */
    public StateBuilder isCacheCalendarPositionEnabled(boolean enabled) {
      cacheCalendarPosition = enabled;
      return this;
    }

    /**
     * Only the flag is stored here, and nothing is rebuilt; the library's commit rebuilds the
     * calendar from the edited state.
     */
    public void commit() {
      state.cacheCalendarPosition = cacheCalendarPosition;
    }
  }
}
