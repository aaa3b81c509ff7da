// Stand-in for spinnerdatepicker (com.tsongkha), which no registry here serves: a dialog holding a
// DatePicker; OK hands the set date (month 0-based) to the callback, cancel hands nothing.
package com.tsongkha.spinnerdatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ContextThemeWrapper;

import java.text.DateFormat;
import java.util.Calendar;

public class DatePickerDialog extends AlertDialog implements DialogInterface.OnClickListener {

  public interface OnDateSetListener {
    void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
  }

  private final DatePicker datePicker;
  private final OnDateSetListener callback;
  private final boolean showTitle;

  DatePickerDialog(Context context, int spinnerTheme, OnDateSetListener callback,
      Calendar defaultDate, Calendar minDate, Calendar maxDate, boolean showTitle,
      boolean showDaySpinner) {
    super(context);
    this.callback = callback;
    this.showTitle = showTitle;
    Context pickerContext =
        spinnerTheme != 0 ? new ContextThemeWrapper(context, spinnerTheme) : context;
    datePicker = new DatePicker(pickerContext, minDate, maxDate, defaultDate, showDaySpinner);
    datePicker.setOnDateChangedListener(view -> updateTitle());
    setView(datePicker);
    setButton(BUTTON_POSITIVE, context.getText(android.R.string.ok), this);
    setButton(BUTTON_NEGATIVE, context.getText(android.R.string.cancel), this);
    updateTitle();
  }

  public DatePicker getDatePicker() {
    return datePicker;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    if (which == BUTTON_POSITIVE && callback != null) {
      datePicker.clearFocus();
      callback.onDateSet(datePicker, datePicker.getYear(), datePicker.getMonth(),
          datePicker.getDayOfMonth());
    }
  }

  private void updateTitle() {
    if (showTitle) {
      Calendar date = Calendar.getInstance();
      date.clear();
      date.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
      setTitle(DateFormat.getDateInstance(DateFormat.LONG).format(date.getTime()));
    }
  }
}
