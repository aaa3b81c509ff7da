/*
 * Wraps the week calendar layout, exposing its MaterialCalendarView under a LinearLayout root.
 * inflate creates the view without attaching it, adds it to parent when asked, and passes it to
 * bind, which requires the calendar to be present before building the instance.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import es.randstad.empleo.R;

public final class NewsletterWeekCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCalendarView newsletterWeekCalendar;

  private NewsletterWeekCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCalendarView newsletterWeekCalendar) {
    this.rootView = rootView;
    this.newsletterWeekCalendar = newsletterWeekCalendar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsletterWeekCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps its layout params but defers attaching to the check below; a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.newsletter_week_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsletterWeekCalendarBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.newsletter_week_calendar;
      MaterialCalendarView newsletterWeekCalendar = ViewBindings.findChildViewById(rootView, id);
      if (newsletterWeekCalendar == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after the calendar is found, so a root of another type
      // throws ClassCastException here.
      return new NewsletterWeekCalendarBinding((LinearLayout) rootView, newsletterWeekCalendar);
    }
    // Reached only through the break, with id set to the calendar id, the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
