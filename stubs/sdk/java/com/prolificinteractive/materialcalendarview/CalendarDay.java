// Stand-in for material-calendarview 2.x (com.prolificinteractive), whose 2.x API no registry here
// serves: one day of the calendar, on org.threeten.bp.LocalDate. Months run 1 to 12.
package com.prolificinteractive.materialcalendarview;

import android.os.Parcel;
import android.os.Parcelable;

import org.threeten.bp.LocalDate;

public final class CalendarDay implements Parcelable {
  private final LocalDate date;

  private CalendarDay(LocalDate date) {
    this.date = date;
  }

  public static CalendarDay today() {
    return new CalendarDay(LocalDate.now());
  }

  public static CalendarDay from(int year, int month, int day) {
    return new CalendarDay(LocalDate.of(year, month, day));
  }

  /** Null for a null date. */
  public static CalendarDay from(LocalDate date) {
    return date == null ? null : new CalendarDay(date);
  }

  public LocalDate getDate() {
    return date;
  }

  public int getYear() {
    return date.getYear();
  }

  public int getMonth() {
    return date.getMonthValue();
  }

  public int getDay() {
    return date.getDayOfMonth();
  }

  public boolean isBefore(CalendarDay other) {
    return date.isBefore(other.date);
  }

  public boolean isAfter(CalendarDay other) {
    return date.isAfter(other.date);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof CalendarDay && date.equals(((CalendarDay) other).date);
  }

  @Override
  public int hashCode() {
    return date.hashCode();
  }

  @Override
  public String toString() {
    return "CalendarDay{" + getYear() + "-" + getMonth() + "-" + getDay() + "}";
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeInt(getYear());
    out.writeInt(getMonth());
    out.writeInt(getDay());
  }

  public static final Creator<CalendarDay> CREATOR = new Creator<CalendarDay>() {
    @Override
    public CalendarDay createFromParcel(Parcel in) {
      return from(in.readInt(), in.readInt(), in.readInt());
    }

    @Override
    public CalendarDay[] newArray(int size) {
      return new CalendarDay[size];
    }
  };
}
