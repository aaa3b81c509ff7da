// Stand-in for spinnerdatepicker (com.tsongkha), which no registry here serves: day, month and
// year spinners that only let a date between the minimum and the maximum be set. Months are 0-based,
// as in java.util.Calendar.
package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class DatePicker extends LinearLayout {
  /** Told of each change of the date. */
  interface OnDateChangedListener {
    void onDateChanged(DatePicker view);
  }

  private final NumberPicker dayPicker;
  private final NumberPicker monthPicker;
  private final NumberPicker yearPicker;
  private final String[] monthNames = DateFormatSymbols.getInstance().getShortMonths();
  private final Calendar minDate;
  private final Calendar maxDate;
  private Calendar date;
  private OnDateChangedListener listener;

  DatePicker(Context context, Calendar minDate, Calendar maxDate, Calendar date,
      boolean showDaySpinner) {
    super(context);
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER);
    this.minDate = minDate;
    this.maxDate = maxDate.before(minDate) ? minDate : maxDate;
    // The spinners always run day, month, year, while the library orders them by the locale's date
    // format.
    dayPicker = spinner(context);
    monthPicker = spinner(context);
    yearPicker = spinner(context);
    dayPicker.setVisibility(showDaySpinner ? VISIBLE : GONE);
    NumberPicker.OnValueChangeListener onChange = (picker, oldValue, newValue) -> {
      int year = yearPicker.getValue();
      int month = monthPicker.getValue();
      int lastDay = new GregorianCalendar(year, month, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
      setDate(year, month, Math.min(dayPicker.getValue(), lastDay));
    };
    dayPicker.setOnValueChangedListener(onChange);
    monthPicker.setOnValueChangedListener(onChange);
    yearPicker.setOnValueChangedListener(onChange);
    setDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
  }

  public int getYear() {
    return date.get(Calendar.YEAR);
  }

  public int getMonth() {
    return date.get(Calendar.MONTH);
  }

  public int getDayOfMonth() {
    return date.get(Calendar.DAY_OF_MONTH);
  }

  /** Sets the date, moved inside the minimum and maximum when it falls outside. */
  public void updateDate(int year, int month, int dayOfMonth) {
    setDate(year, month, dayOfMonth);
  }

  void setOnDateChangedListener(OnDateChangedListener listener) {
    this.listener = listener;
  }

  private void setDate(int year, int month, int dayOfMonth) {
    Calendar wanted = new GregorianCalendar(year, month, dayOfMonth);
    date = wanted.before(minDate) ? (Calendar) minDate.clone()
        : wanted.after(maxDate) ? (Calendar) maxDate.clone() : wanted;
    refreshSpinners();
    if (listener != null) {
      listener.onDateChanged(this);
    }
  }

  private void refreshSpinners() {
    int year = getYear();
    int month = getMonth();
    boolean minYear = year == minDate.get(Calendar.YEAR);
    boolean maxYear = year == maxDate.get(Calendar.YEAR);
    boolean minMonth = minYear && month == minDate.get(Calendar.MONTH);
    boolean maxMonth = maxYear && month == maxDate.get(Calendar.MONTH);

    setRange(yearPicker, minDate.get(Calendar.YEAR), maxDate.get(Calendar.YEAR), null);
    int firstMonth = minYear ? minDate.get(Calendar.MONTH) : 0;
    int lastMonth = maxYear ? maxDate.get(Calendar.MONTH) : 11;
    setRange(monthPicker, firstMonth, lastMonth,
        Arrays.copyOfRange(monthNames, firstMonth, lastMonth + 1));
    setRange(dayPicker, minMonth ? minDate.get(Calendar.DAY_OF_MONTH) : 1,
        maxMonth ? maxDate.get(Calendar.DAY_OF_MONTH) : date.getActualMaximum(Calendar.DAY_OF_MONTH),
        null);
    yearPicker.setValue(year);
    monthPicker.setValue(month);
    dayPicker.setValue(getDayOfMonth());
  }

  private static void setRange(NumberPicker picker, int min, int max, String[] names) {
    picker.setDisplayedValues(null);
    picker.setMinValue(min);
    picker.setMaxValue(max);
    picker.setDisplayedValues(names);
    // Wrapping is always off here, while the library lets the day and month spinners wrap except
    // where the minimum or maximum date limits them.
    picker.setWrapSelectorWheel(false);
  }

  private NumberPicker spinner(Context context) {
    NumberPicker picker = new NumberPicker(context);
    picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    addView(picker, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    return picker;
  }
}
