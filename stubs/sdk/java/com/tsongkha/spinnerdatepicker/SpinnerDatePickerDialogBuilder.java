// Stand-in for spinnerdatepicker (com.tsongkha), which no registry here serves: builds the
// DatePickerDialog. Dates are year, 0-based month and day; out-of-range days roll over as in
// java.util.Calendar (day 32 of January is February 1).
package com.tsongkha.spinnerdatepicker;

import android.content.Context;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class SpinnerDatePickerDialogBuilder {
  private Context context;
  private DatePickerDialog.OnDateSetListener callback;
  private int spinnerTheme;
  private boolean showTitle = true;
  private boolean showDaySpinner = true;
  private Calendar defaultDate = today();
  private Calendar minDate = new GregorianCalendar(1900, Calendar.JANUARY, 1);
  private Calendar maxDate = new GregorianCalendar(2100, Calendar.DECEMBER, 31);

  public SpinnerDatePickerDialogBuilder context(Context context) {
    this.context = context;
    return this;
  }

  public SpinnerDatePickerDialogBuilder callback(DatePickerDialog.OnDateSetListener callback) {
    this.callback = callback;
    return this;
  }

  public SpinnerDatePickerDialogBuilder spinnerTheme(int spinnerTheme) {
    this.spinnerTheme = spinnerTheme;
    return this;
  }

  public SpinnerDatePickerDialogBuilder showTitle(boolean showTitle) {
    this.showTitle = showTitle;
    return this;
  }

  public SpinnerDatePickerDialogBuilder showDaySpinner(boolean showDaySpinner) {
    this.showDaySpinner = showDaySpinner;
    return this;
  }

  public SpinnerDatePickerDialogBuilder defaultDate(int year, int monthIndexedFromZero, int day) {
    defaultDate = new GregorianCalendar(year, monthIndexedFromZero, day);
    return this;
  }

  public SpinnerDatePickerDialogBuilder minDate(int year, int monthIndexedFromZero, int day) {
    minDate = new GregorianCalendar(year, monthIndexedFromZero, day);
    return this;
  }

  public SpinnerDatePickerDialogBuilder maxDate(int year, int monthIndexedFromZero, int day) {
    maxDate = new GregorianCalendar(year, monthIndexedFromZero, day);
    return this;
  }

  public DatePickerDialog build() {
    if (context == null) {
      throw new IllegalArgumentException("Context must not be null");
    }
    // Unlike the library's builder, which also throws IllegalArgumentException when maxDate is not
    // after minDate, this stub checks only the context and passes crossed or equal bounds on to
    // the dialog unchecked.
    return new DatePickerDialog(context, spinnerTheme, callback, defaultDate, minDate, maxDate,
        showTitle, showDaySpinner);
  }

  private static Calendar today() {
    Calendar now = Calendar.getInstance();
    return new GregorianCalendar(now.get(Calendar.YEAR), now.get(Calendar.MONTH),
        now.get(Calendar.DAY_OF_MONTH));
  }
}
